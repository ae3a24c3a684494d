/*
 * Checks how getApiUrl joins a base address, a stored api key and the parameters. Each part is
 * appended after '&'. The key is added only when one is saved under R.string.skey in the userlogin
 * preferences. Empty or null parameters add nothing.
 */
package com.garbelor.syl.lib.api.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.garbelor.syl.insoftb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlUtilTest {

    private static final String URL = "http://127.0.0.1:8080/insoftb/UserInface/login?";

    @Test
    public void withoutStoredKey() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(URL + "&a=1&b=2", ApiUrlUtil.getApiUrl(ctx, URL, "a=1&b=2"));
        assertEquals(URL, ApiUrlUtil.getApiUrl(ctx, URL, ""));
        assertEquals(URL, ApiUrlUtil.getApiUrl(ctx, URL, null));
    }

    @Test
    public void withKeyStoredAsLoginStoresIt() {
        Context ctx = RuntimeEnvironment.getApplication();
        // As LoginActivity.HttpSuccess writes it.
        ctx.getSharedPreferences("userlogin", Context.MODE_PRIVATE).edit()
                .putString(ctx.getString(R.string.skey), "k1").apply();

        // With key k1 and parameters a=1, the key comes first, giving the base followed by
        // "&apikey=k1&a=1".
        assertEquals(URL + "&apikey=k1&a=1", ApiUrlUtil.getApiUrl(ctx, URL, "a=1"));
        assertEquals(URL + "&apikey=k1", ApiUrlUtil.getApiUrl(ctx, URL, null));
    }
}
