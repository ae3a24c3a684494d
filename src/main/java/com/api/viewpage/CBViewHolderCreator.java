package com.api.viewpage;

/**
 * 创建ViewHolder的对象，内部创建Holder
 * */
public interface CBViewHolderCreator<Holder> {
    /**
     * 创建ViewHolder对象，需要实现Holder接口
     * @return
     */
    public Holder createHolder();
}
