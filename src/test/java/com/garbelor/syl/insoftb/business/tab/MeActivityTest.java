/*
 * Drives the Me tab through five cases against the test server's seeded account: the logged-in
 * display, the redirect when there is no session, both sign-out paths and the hotline row. Login,
 * screen start, clicks and the next-screen checks all go through AppTest helpers. The balances
 * arrive asynchronously, so the display test polls before it reads any field.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.app.Activity;
import android.content.Intent;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.insoftb.business.module.basic.mine.MyAccountActivity;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeActivityTest extends AppTest {

    @Test
    public void meShowsTheUserAndStoreNamesAndBothBalances() {
        login("alice", "123456");
        final MeActivity me = start(MeActivity.class, new Intent());
        // Polls on the cash text alone, and reads the names and the goods balance only after it
        // appears.
        waitFor(() -> "50.00".equals(text(me, R.id.tv_cash)));
        assertEquals("alice", text(me, R.id.username));
        assertEquals("丽丝服饰店", text(me, R.id.name));
        assertEquals("30.00", text(me, R.id.tv_goods));
    }

    @Test
    public void withoutASessionMeSendsToTheLoginScreen() {
        // There is no login call first, so the screen starts without a session.
        MeActivity me = start(MeActivity.class, new Intent());
        waitForToast("登录已失效，请重新登录");
        next(me, LoginActivity.class);
        assertTrue(me.isFinishing());
    }

    /** 重新登录 on Me, then 退出登录 on My account: each forgets the account and its credentials. */
    @Test
    public void signingOutFromMeOrMyAccountOpensAnEmptyLoginScreen() {
        // Pass 0 uses 重新登录 on Me itself, and pass 1 first opens My account and uses its 退出登录. Each
        // pass logs in again because the previous pass cleared the account.
        for (int way = 0; way < 2; way++) {
            login("alice", "123456");
            MeActivity me = start(MeActivity.class, new Intent());
            Activity screen = me;
            int button = R.id.re_change_account;
            if (way == 1) {
                click(me, R.id.myAccount);
                screen = next(me, MyAccountActivity.class);
                button = R.id.logout;
            }
            click(screen, button);
            LoginActivity login = next(screen, LoginActivity.class);
            assertTrue(screen.isFinishing());
            assertEquals("", text(login, R.id.etUsername));
            assertEquals("", text(login, R.id.etPassword));
            // Clearing the text fields is not enough: the stored CustomerAccountModel rows in the
            // app's FinalDb must also be gone.
            assertTrue(JwApplication.getFinalDb().findAll(CustomerAccountModel.class).isEmpty());
        }
    }

    @Test
    public void theHotlineRowCallsItsNumber() {
        login("alice", "123456");
        MeActivity me = start(MeActivity.class, new Intent());
        click(me, R.id.rlServiceHotLine);
        Intent call = shadowOf(me).getNextStartedActivity();
        // ACTION_CALL places the call directly, not through the dialer as ACTION_DIAL would.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel://10086", call.getDataString());
    }
}
