package com.garbelor.syl.insoftb.business.module.basic;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.TabHostActivity;
import com.garbelor.syl.insoftb.business.module.test.ModuleNameActivity;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.lib.api.core.jwutil.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    @Test
    public void loginStoresTheAccountAndKeyAndOpensTheFourTabs() {
        TabHostActivity tabs = login("alice", "123456");
        String[] screens = {"HomeActivity", "OrderListActivity", "MessageActivity", "MeActivity"};
        for (int i = 0; i < 4; i++) {
            // Tab tags run MENU1 to MENU4, each checked against the screen name in the same slot
            // of the array.
            TabHost.TabSpec spec = shadowOf(tabs.getTabHost()).getSpecByTag("MENU" + (i + 1));
            assertTrue(shadowOf(spec).getContentAsIntent().getComponent().getClassName().endsWith(screens[i]));
        }
        List<CustomerAccountModel> accounts = JwApplication.getFinalDb().findAll(CustomerAccountModel.class);
        assertEquals("alice", accounts.get(0).getUser_name());
        // The account's preferential value must come out as 0.9, compared within 1e-9 because it
        // is a double.
        assertEquals(0.9, accounts.get(0).getPreferential(), 1e-9);
        // The session key lives in its own preferences file, userlogin, not in the one
        // SharedPreferencesUtils uses.
        String key = RuntimeEnvironment.getApplication().getSharedPreferences("userlogin", Context.MODE_PRIVATE).getString("skey", "");
        assertTrue(key.length() > 0);
        // The user name is read back through SharedPreferencesUtils, whose String default makes it
        // read as a string.
        assertEquals("alice", SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "username", ""));
        assertEquals("", SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "userPassword", "")); // kept nowhere

        login("bob", "654321"); // only the new account's row is kept
        accounts = JwApplication.getFinalDb().findAll(CustomerAccountModel.class);
        assertEquals(1, accounts.size());
        assertEquals("bob", accounts.get(0).getUser_name());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.etUsername, "");
        click(login, R.id.btnLogin);
        // These two checks toast at once on the click, so the latest toast can be read without
        // waiting.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etUsername, "alice");
        type(login, R.id.etPassword, "");
        click(login, R.id.btnLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPassword, "wrong");
        click(login, R.id.btnLogin);
        // The wrong password needs a server reply, so the test waits for the third toast instead
        // of reading the latest one.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.shownToastCount() == 3;
            }
        });
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(JwApplication.getFinalDb().findAll(CustomerAccountModel.class).isEmpty());
    }

    @Test
    public void tryingTheAppOpensTheSkeletonScreenWhereAPullAddsRows() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.experience);
        final ModuleNameActivity module = next(login, ModuleNameActivity.class);
        final ListView list = (ListView) module.findViewById(R.id.xlistview);
        // beginRefreshing starts the load without a drag, and the wait below passes once the
        // adapter holds five rows.
        module.beginRefreshing();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 5;
            }
        });
    }
}
