package com.garbelor.syl.insoftb.business;

import android.app.TabActivity;
import android.os.Bundle;
import android.widget.TabHost;

import com.garbelor.syl.insoftb.R;

/**
 * Base of the tab screen. onCreate sets the tab layout (TabHost @android:id/tabhost with its
 * TabWidget and FrameLayout), keeps the TabHost in mTabHost and then lets the subclass add its
 * tabs in initTabs.
 */
public abstract class JwTabActivity extends TabActivity {

    // TabActivity's own field is private, so subclasses use this one.
    protected TabHost mTabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before getTabHost, which looks up the TabHost with the id
        // @android:id/tabhost inside it.
        setContentView(R.layout.activity_tab_host);
        mTabHost = getTabHost();
        // mTabHost must be set before the subclass adds its tabs.
        initTabs();
    }

    /**
     * 添加各个tab
     */
    public abstract void initTabs();
}
