package com.garbelor.syl.insoftb.business.module.news;

import com.garbelor.syl.lib.api.component.viewcontroller.UrlWebViewActivity;

/**
 * 新闻详情: shows the page at the "htmlurl" extra, titled by the "title" extra, as the library's
 * web view screen does.
 */
public class NewsDetailActivity extends UrlWebViewActivity {
}
