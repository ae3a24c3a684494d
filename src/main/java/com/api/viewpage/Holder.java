package com.api.viewpage;

import android.content.Context;
import android.view.View;

/**
 * One page of a ConvenientBanner: makes the page's view once, then shows a datum in it.
 */
public interface Holder<T> {
    /**
     * 创建页面的View
     */
    View createView(Context context);

    /**
     * 在页面上显示第position项数据
     */
    void updateUI(Context context, int position, T data);
}
