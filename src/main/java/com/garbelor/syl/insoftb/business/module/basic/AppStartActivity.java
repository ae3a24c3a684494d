/*
 * Full-screen splash screen that hides the navigation bar, shows its layout for two seconds, then
 * opens the login screen and closes itself.
 */
package com.garbelor.syl.insoftb.business.module.basic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;

public class AppStartActivity extends JwActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setHideNavigationBar(true);
        setContentView(R.layout.activity_app_start);

        // onCreate runs on the main thread, so this Handler posts there; the delayed callback is
        // never removed and still fires if the user leaves within the 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from login does not
                // return to it.
                finish();
            }
        }, 2000L);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating any items leaves the options menu empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
