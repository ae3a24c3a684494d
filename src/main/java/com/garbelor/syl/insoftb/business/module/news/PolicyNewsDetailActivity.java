/*
 * Shows one PreferentialModel's date and introduce text, taken from the launching intent.
 */
package com.garbelor.syl.insoftb.business.module.news;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.PreferentialModel;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;

public class PolicyNewsDetailActivity extends JwActivity {


    @Bind(R.id.tv_creatdate)
    TextView tvCreatdate;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    PreferentialModel preferentialModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_news_detail);
        // Binding comes after setContentView because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        setTitle("详情");
        // If the extra is absent, getSerializableExtra returns null and the setText calls below
        // throw a NullPointerException.
        preferentialModel = (PreferentialModel) getIntent().getSerializableExtra(StaticStrUtils.baseItem);
        tvCreatdate.setText(preferentialModel.getCreate_dates());
        tvIntroduce.setText(preferentialModel.getIntroduce());
    }
}
