package com.garbelor.syl.insoftb;

import com.garbelor.syl.lib.api.core.base.GarbelorApplication;

import net.tsz.afinal.FinalDb;

/**
 * The app's Application object. It keeps itself and the one FinalDb in which the logged-in
 * account (CustomerAccountModel) is stored, so screens reach both through the static getters.
 */
public class JwApplication extends GarbelorApplication {

    /**
     * Set in onCreate and static, so code without a Context can reach the app.
     */
    private static JwApplication instance = null;

    // 本地数据库（保存登录账户）
    private static FinalDb finalDb = null;

    @Override
    public void onCreate() {
        // super.onCreate sets GarbelorApplication.getAppSelf and the image loader first.
        super.onCreate();
        instance = this;
        // Opened after instance is set; getFinalDb and getInstance both return null until onCreate
        // has run.
        finalDb = FinalDb.create(this, DB_NAME);
    }

    public static JwApplication getInstance() {
        return instance;
    }

    /**
     * The one database of the app, opened in onCreate under GarbelorApplication.DB_NAME.
     */
    public static FinalDb getFinalDb() {
        return finalDb;
    }
}
