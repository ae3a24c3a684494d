/*
 * Exercises NewVersion against the test server's update/version.json. The first test accepts the
 * offer for the newer version and checks the file written to external storage and the install
 * intent. It then raises the installed versionCode to 2 and checks that no offer appears. The
 * second test stops the server before accepting, so the download fails, and checks the error toast
 * and that the progress dialog closes. Dialogs are found by title through latest, which polls
 * until the newest alert dialog is showing.
 */
package com.garbelor.syl.lib.api.core.autoupdate.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.garbelor.syl.insoftb.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library's update check against the server's update/version.json (versionCode 2, 1.1.0). */
public class NewVersionTest extends AppTest {

    @Test
    public void aHigherVersionIsOfferedDownloadedAndInstalledTheSameOneIsNot() throws Exception {
        // Storage is reported as mounted so the download can write into the external storage
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A plain Activity is enough to host the dialogs and record the started install intent.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        NewVersion check = new NewVersion(screen, server.baseUrl() + "update/", "version.json");

        check.checkUpdateVersion(); // the app is versionCode 1 (manifest)
        AlertDialog offer = latest("软件更新");
        String text = ((TextView) offer.findViewById(android.R.id.message)).getText().toString();
        // The message must carry both version names on consecutive lines as well as the change
        // notes.
        assertTrue(text, text.contains("当前版本：1.0\n发现新版本：1.1.0") && text.contains("修复若干问题"));
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AlertDialog done = latest("下载通知");
        File apk = new File(Environment.getExternalStorageDirectory(), "app-update.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8)
                .startsWith("stand-in APK, version 1.1.0"));
        // Confirming this dialog starts the install, and the looper is drained so the started
        // intent is recorded before it is read.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Canonical paths are compared so that different spellings of the same file still match.
        assertEquals(apk.getCanonicalPath(), new File(install.getData().getPath()).getCanonicalPath());

        // installed as versionCode 2 now: the same version is not offered
        PackageInfo info = shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName());
        // Changing versionCode on the package manager's own PackageInfo makes the next check see
        // the app as version 2.
        info.versionCode = 2;
        // Recorded dialogs are cleared so that a null latest dialog below shows that no new offer
        // appeared.
        ShadowAlertDialog.reset();
        check.checkUpdateVersion();
        // Waits up to ten seconds for the reply to post work to the main looper, shown by the
        // looper no longer being idle. Without this wait, a missing dialog could just mean the
        // reply had not arrived yet.
        long end = System.currentTimeMillis() + 10000; // until the reply is handed to the main looper
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFailedDownloadClosesItsProgressDialog() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new NewVersion(screen, server.baseUrl() + "update/", "version.json").checkUpdateVersion();
        AlertDialog offer = latest("软件更新");
        // The server is stopped after the offer but before the click, so only the download fails.
        server.stop(); // the network goes before the download
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("自动更新出现异常,请您到官网下载");
        // The latest dialog is now the download's progress dialog, and after the failure it must
        // not be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Polls until the newest alert dialog is showing with the given title, then returns that
     * dialog.
     */
    private static AlertDialog latest(final String title) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                return d != null && d.isShowing() && title.equals(shadowOf(d).getTitle().toString());
            }
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
