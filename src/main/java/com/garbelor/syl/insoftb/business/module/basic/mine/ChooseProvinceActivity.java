/*
 * Province selection list screen; both overrides only call the JwListActivity versions and add
 * nothing of their own.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.os.Bundle;

import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;

/**
 * 省份选择
 */
public class ChooseProvinceActivity extends JwListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListViewController() {
        super.initListViewController();
    }
}
