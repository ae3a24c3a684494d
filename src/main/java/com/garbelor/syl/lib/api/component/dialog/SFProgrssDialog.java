/*
 * Builds a titleless dialog in code, with no layout resource: a horizontal row holding an
 * indeterminate spinner and a message label. createProgrssDialog is a plain factory, and
 * setMessage returns the dialog so it can be chained before show.
 */
package com.garbelor.syl.lib.api.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框: a spinner with a message.
 */
public class SFProgrssDialog extends Dialog {

    private TextView tvMsg;

    public SFProgrssDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView, or the dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, for example 32 px at density 2.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        tvMsg = new TextView(context);
        tvMsg.setPadding(pad, 0, 0, 0);
        layout.addView(tvMsg);
        setContentView(layout);
    }

    public static SFProgrssDialog createProgrssDialog(Context context) {
        return new SFProgrssDialog(context);
    }

    public SFProgrssDialog setMessage(String strMessage) {
        tvMsg.setText(strMessage);
        return this;
    }
}
