package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.insoftb.business.tab.MeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyAccountActivityTest extends AppTest {

    /** Taps the title bar's 完成. */
    static void done(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "完成", View.FIND_VIEWS_WITH_TEXT);
        // found.get(0) throws IndexOutOfBoundsException when no view shows 完成, which fails the
        // test.
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the edit page from a row, types the value and taps 完成. */
    static EditPageActivity edit(Activity from, int row, String value) {
        click(from, row);
        EditPageActivity edit = next(from, EditPageActivity.class);
        type(edit, R.id.et_change_content, value);
        done(edit);
        return edit;
    }

    @Test
    public void profileEditsAreKeptByTheServerAndShownOnMyAccountAndMe() {
        login("alice", "123456");
        MeActivity me = start(MeActivity.class, new Intent());
        click(me, R.id.myAccount);
        final MyAccountActivity account = next(me, MyAccountActivity.class);
        // The first name arrives from the server, so the test waits for it before editing.
        waitFor(() -> "丽丝服饰店".equals(text(account, R.id.tv_change_userName)));

        EditPageActivity empty = edit(account, R.id.re_name, "");
        assertEquals("内容不能为空！！！", ShadowToast.getTextOfLatestToast());
        // An empty value is refused with a toast and the page stays open.
        assertFalse(empty.isFinishing());

        int[] rows = {R.id.re_name, R.id.re_cellphone, R.id.re_email, R.id.re_qq};
        int[] shown = {R.id.tv_change_userName, R.id.tv_change_cellphone, R.id.tv_change_mail, R.id.tv_change_qq};
        String[] values = {"丽丝新店", "13911112222", "lisi@example.com", "20002"};
        for (int i = 0; i < 4; i++) {
            final EditPageActivity edit = edit(account, rows[i], values[i]);
            // The page closes only after the server accepts the change, so the wait comes before
            // the toast and the shown text are checked.
            waitFor(edit::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals(values[i], text(account, shown[i]));
        }
        assertEquals("丽丝新店", text(account, R.id.userName));
        // The Me screen started before the edits shows the new name too, beside the login name.
        assertEquals("alice 丽丝新店", text(me, R.id.username) + " " + text(me, R.id.name));

        // A fresh account screen reloads from the server, showing the changes were stored there
        // and not only drawn on the old screen.
        final MyAccountActivity again = start(MyAccountActivity.class, new Intent());
        waitFor(() -> "丽丝新店".equals(text(again, R.id.tv_change_userName)));
        for (int i = 1; i < 4; i++) {
            assertEquals(values[i], text(again, shown[i]));
        }

        for (String label : new String[]{"备注", "所在地区"}) { // the other labels' done closes the page too
            EditPageActivity page = start(EditPageActivity.class, new Intent().putExtra("baseItem", label));
            type(page, R.id.et_change_content, "x");
            done(page);
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Fills the three password fields in order and taps 完成.
     */
    private static void password(Activity amend, String old, String fresh, String repeat) {
        type(amend, R.id.password, old);
        type(amend, R.id.newPassword, fresh);
        type(amend, R.id.reNewPassword, repeat);
        done(amend);
    }

    @Test
    public void aPasswordChangeChecksItsFieldsAndOnlyTheNewPasswordLogsIn() {
        login("alice", "123456");
        MyAccountActivity account = start(MyAccountActivity.class, new Intent());
        click(account, R.id.amendPassword);
        final AmendPasswordActivity amend = next(account, AmendPasswordActivity.class);
        for (int id : new int[]{R.id.password, R.id.newPassword, R.id.reNewPassword}) { // typed digits show as dots
            assertTrue(((TextView) amend.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        // Each rule is tried in turn: empty new password, mismatched repeat, then a wrong old
        // password, which only the server can judge, so its toast is awaited.
        password(amend, "123456", "", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        password(amend, "123456", "112233", "112234");
        assertEquals("新密码不一致！", ShadowToast.getTextOfLatestToast());
        password(amend, "999999", "112233", "112233");
        waitForToast("原密码不正确");
        password(amend, "123456", "112233", "112233");
        waitFor(amend::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        // The old password must now fail, and the new one must reach the tab host, which login
        // asserts.
        LoginActivity old = start(LoginActivity.class, new Intent());
        type(old, R.id.etUsername, "alice");
        type(old, R.id.etPassword, "123456");
        click(old, R.id.btnLogin);
        waitForToast("用户名或密码错误");
        login("alice", "112233");
    }
}
