package com.garbelor.syl.insoftb.config.jsonclass;

/**
 * Description : 商品分类 (one node of the flat category list); pid is the parent's id, 0 for a
 * top-level category.
 */
public class ProductTypeModel {

    private int id;
    /**
     * A category's children are the entries whose pid equals its id; pid 0 puts an entry at the
     * top.
     */
    private int pid;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }
}
