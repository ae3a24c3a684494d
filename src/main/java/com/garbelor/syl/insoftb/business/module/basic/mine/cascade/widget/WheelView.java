package com.garbelor.syl.insoftb.business.module.basic.mine.cascade.widget;

import android.content.Context;
import android.view.View;

/**
 * The wheel view that the wheel listeners name. No screen shows a wheel, so it holds nothing.
 */
public class WheelView extends View {

    /**
     * Only the Context constructor is given, so this view cannot be inflated from XML.
     */
    public WheelView(Context context) {
        super(context);
    }
}
