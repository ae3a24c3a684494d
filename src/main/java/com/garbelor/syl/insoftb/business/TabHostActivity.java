/*
 * Host screen that builds four tabs, each launching its own activity through an Intent, and
 * publishes itself through a static field. Tab tags and indicators share the same MENU labels.
 */
package com.garbelor.syl.insoftb.business;

import android.content.Intent;
import android.os.Bundle;

import com.garbelor.syl.insoftb.business.tab.HomeActivity;
import com.garbelor.syl.insoftb.business.tab.MeActivity;
import com.garbelor.syl.insoftb.business.tab.MessageActivity;
import com.garbelor.syl.insoftb.business.tab.OrderListActivity;

public class TabHostActivity extends JwTabActivity {
    /**
     * Shared across the process; initTabs assigns it, so it points at the most recent instance
     * whose tabs were built, and setSelf can overwrite it with any instance.
     */
    public static TabHostActivity self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the static field, which need not be the instance this is called on.
     */
    public TabHostActivity getSelf() {
        return self;
    }

    public void setSelf(TabHostActivity self) {
        TabHostActivity.self = self;
    }

    @Override
    public void initTabs() {
        self = this;
        // The order of these addTab calls fixes the tab positions, MENU1 first through MENU4 last.
        mTabHost.addTab(mTabHost.newTabSpec("MENU1")
                .setIndicator("MENU1")
                .setContent(new Intent(this, HomeActivity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("MENU2")
                .setIndicator("MENU2")
                .setContent(new Intent(this, OrderListActivity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("MENU3")
                .setIndicator("MENU3")
                .setContent(new Intent(this, MessageActivity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("MENU4")
                .setIndicator("MENU4")
                .setContent(new Intent(this, MeActivity.class)));
    }
}
