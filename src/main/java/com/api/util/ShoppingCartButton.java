/*
 * A vertical cart button built entirely in code: the cart drawable as background, a small red
 * circular badge at the top right, and a caption below. setNum drives the badge: any text other
 * than "0" shows it, and "0" hides it. Until setNum is called, the badge shows as an empty circle.
 */
package com.api.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbelor.syl.insoftb.R;

public class ShoppingCartButton extends LinearLayout {
    TextView textView;
    String num = "0";

    public ShoppingCartButton(Context context) {
        super(context);
        LinearLayout.LayoutParams layoutParamsRoot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsRoot.gravity = Gravity.CENTER;
        setLayoutParams(layoutParamsRoot);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.ic_shopping_cart_1);
        // These sizes are raw pixels, so the badge's on-screen size depends on screen density.
        LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(25, 25);
        layoutParamsTextView.gravity = Gravity.RIGHT;
        textView = new TextView(context);
        textView.setLayoutParams(layoutParamsTextView);
        textView.setBackgroundResource(R.drawable.circle_red);//设置圆形
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setTextSize(10);//10sp
        textView.setGravity(Gravity.CENTER);//文字居中
        addView(textView);
        // The word under the badge says what the button is
        TextView word = new TextView(context);
        word.setText("购物车");
        word.setTextColor(Color.parseColor("#0D47A1"));
        word.setTextSize(10);
        addView(word);
    }

    /**
     * 设置购物车圆形提示数量
     *
     * @param num
     */
    public void setNum(String num) {
        this.num = num;
        // The comparison is exact text, so "00" still shows the badge; a null num throws.
        if (!num.equals("0")) {
            textView.setText(num);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
