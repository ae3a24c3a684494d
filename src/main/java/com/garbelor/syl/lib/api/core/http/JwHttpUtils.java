package com.garbelor.syl.lib.api.core.http;

import android.content.Context;

import com.garbelor.syl.lib.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Synchronous HTTP helpers; call them off the main thread (AsyncTask.doInBackground).
 */
public class JwHttpUtils {

    /**
     * 10 s each for connecting and for reading; shared by every instance.
     */
    private static int iTimeout = 10000;

    private Context context;

    public JwHttpUtils(Context context) {
        this.context = context;
    }

    /**
     * POSTs json as the request body and returns the reply's text. When the request fails (no
     * connection or an HTTP error status) it returns the "network error" text for the screen to
     * show.
     */
    public String PostUrlApiJsonStr(String sUrl, String json) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(sUrl).openConnection();
            conn.setConnectTimeout(iTimeout);
            conn.setReadTimeout(iTimeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // A null json sends an empty body.
            byte[] body = (json == null ? "" : json).getBytes("UTF-8");
            // The body goes out with a Content-Length of exactly body.length bytes, unbuffered and
            // unchunked.
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            // Any status outside 200-299, e.g. 404 gives 4, returns the error text without reading
            // the body.
            if (conn.getResponseCode() / 100 != 2) {
                // A caller tells failure from a reply only by comparing with
                // R.string.isErrorIntent.
                return context.getString(R.string.isErrorIntent);
            }
            InputStream in = conn.getInputStream();
            try {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) != -1) {
                    buf.write(b, 0, n);
                }
                // Decoded as UTF-8 whatever charset the reply names.
                return buf.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return context.getString(R.string.isErrorIntent);
        } finally {
            if (conn != null) {
                // Runs on every path, error returns included.
                conn.disconnect();
            }
        }
    }
}
