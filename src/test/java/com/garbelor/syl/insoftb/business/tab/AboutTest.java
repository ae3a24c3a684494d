/*
 * Checks that the about row on the Me screen, for a logged-in user, starts the news detail screen
 * with a title beginning with 关于 and with the about page address as the htmlurl extra.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.content.Intent;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.news.NewsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me → 关于 opens the news page on the about address (checked, never loaded). */
public class AboutTest extends AppTest {

    @Test
    public void aboutOpensTheNewsPageWithItsTitleAndAddress() {
        login("alice", "123456");
        MeActivity me = start(MeActivity.class, new Intent());
        click(me, R.id.aboutYDH);
        // Robolectric keeps a record of started activities, and the intent is taken from that
        // record.
        Intent started = shadowOf(me).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        // Only the prefix is compared, so the rest of the title text may change without failing
        // the test.
        assertTrue(started.getStringExtra("title").startsWith("关于"));
        assertEquals("http://about.example/index.html", started.getStringExtra("htmlurl"));
    }
}
