package com.api.viewpage;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面翻转控件: shows one page at a time, each made by a Holder from the creator given to setPages.
 * Once startTurning is called it turns to the next page by itself, and a horizontal swipe turns
 * it by hand. A row of dots over the bottom edge marks the current page.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * 翻页效果
     */
    public enum Transformer {
        /**
         * The new page slides in from the side it is turned from.
         */
        DefaultTransformer
    }

    /**
     * Only its size is used, for the number of dots; null until setPages, so a setPageIndicator
     * call made before it builds no dots.
     */
    private List<T> mDatas;
    private int[] page_indicatorId;
    private ArrayList<ImageView> mPointViews = new ArrayList<ImageView>();
    // The pages, all added at once; only the current one is visible.
    private FrameLayout pageFrame;
    // 翻页指示器的点
    private LinearLayout loPageTurningPoint;
    private Transformer transformer;
    private int currentItem = 0;

    private long autoTurningTime;
    private boolean turning = false;
    // Whether turning was on when a touch began, so it resumes when the touch ends.
    private boolean canTurn = false;
    private float downX;
    private int touchSlop;
    private Handler timeHandler = new Handler();

    /**
     * Reposts itself after each turn, so the one post made by startTurning keeps turning every
     * autoTurningTime ms until stopTurning clears turning and removes the pending post.
     */
    private Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (turning) {
                // showPage wraps the index, so from the last page this goes to the first: with 3
                // pages, position 3 becomes 0.
                showPage(currentItem + 1, 1);
                timeHandler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The distance a finger may move before a touch counts as a swipe, scaled to the screen
        // density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        pageFrame = new FrameLayout(context);
        addView(pageFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loPageTurningPoint = new LinearLayout(context);
        loPageTurningPoint.setOrientation(LinearLayout.HORIZONTAL);
        loPageTurningPoint.setGravity(Gravity.CENTER);
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_PARENT_BOTTOM);
        pointParams.addRule(CENTER_HORIZONTAL);
        pointParams.bottomMargin = 10;
        addView(loPageTurningPoint, pointParams);
    }

    /**
     * Makes one page per datum, each by its own holder, and shows the first. Calling it again
     * replaces the pages.
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator<? extends Holder<T>> holderCreator, List<T> datas) {
        this.mDatas = datas;
        pageFrame.removeAllViews();
        // Reset before the loop, which uses it to choose the visible page; the dots read it
        // afterwards.
        currentItem = 0;
        for (int i = 0; i < datas.size(); i++) {
            Holder<T> holder = holderCreator.createHolder();
            View page = holder.createView(getContext());
            holder.updateUI(getContext(), i, datas.get(i));
            // Pages other than the current one are GONE, so they take no room and draw nothing.
            page.setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
            pageFrame.addView(page, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // The dots follow the new page count.
        if (page_indicatorId != null) {
            setPageIndicator(page_indicatorId);
        }
        return this;
    }

    /**
     * 设置翻页指示器: one dot per page, page_indicatorId[0] for the others and
     * page_indicatorId[1] for the current page.
     */
    public ConvenientBanner<T> setPageIndicator(int[] page_indicatorId) {
        loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        this.page_indicatorId = page_indicatorId;
        // Called before setPages: keeps the ids only, and setPages builds the dots once the data
        // is known.
        if (mDatas == null) {
            return this;
        }
        for (int count = 0; count < mDatas.size(); count++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(5, 0, 5, 0);
            mPointViews.add(pointView);
            loPageTurningPoint.addView(pointView);
        }
        setPointViews();
        return this;
    }

    /**
     * 设置翻页效果
     */
    public ConvenientBanner<T> setPageTransformer(Transformer transformer) {
        this.transformer = transformer;
        return this;
    }

    /**
     * 开始自动翻页: turns to the next page every autoTurningTime ms, from the last page back to
     * the first. Calling it again restarts the count.
     */
    public void startTurning(long autoTurningTime) {
        // Stopping first keeps a single post of the task pending; otherwise a second call would
        // turn two pages per period.
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        timeHandler.postDelayed(adSwitchTask, autoTurningTime);
    }

    private void stopTurning() {
        turning = false;
        timeHandler.removeCallbacks(adSwitchTask);
    }

    /**
     * Shows the page at position (wrapping round both ends); direction 1 turns forward, -1 back.
     */
    private void showPage(int position, int direction) {
        int count = pageFrame.getChildCount();
        // With no page or one page there is nothing to turn to; this also keeps the modulo below
        // from dividing by zero.
        if (count < 2) {
            return;
        }
        // Java's % keeps the sign of the left side, so count is added back: with count 3, position
        // -1 gives (-1 + 3) % 3 = 2, and position 3 gives 0.
        int next = (position % count + count) % count;
        // Read while currentItem still names the page being left.
        View from = pageFrame.getChildAt(currentItem);
        View to = pageFrame.getChildAt(next);
        from.setVisibility(View.GONE);
        to.setVisibility(View.VISIBLE);
        if (transformer == Transformer.DefaultTransformer) {
            // The page starts one page width to the side (direction 1 right, -1 left) and slides
            // to its place in 300 ms; with no transformer set the pages swap without animation.
            Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, direction,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            slide.setDuration(300);
            to.startAnimation(slide);
        }
        // Updated before setPointViews, which marks the dot at currentItem.
        currentItem = next;
        setPointViews();
    }

    private void setPointViews() {
        if (page_indicatorId == null) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            // Index 1 marks the current page and index 0 the others, so the array needs at least
            // two entries.
            mPointViews.get(i).setImageResource(i == currentItem ? page_indicatorId[1] : page_indicatorId[0]);
        }
    }

    /**
     * A touch holds the automatic turning until it ends; a horizontal swipe longer than the touch
     * slop turns one page, leftwards to the next and rightwards to the previous.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // Saved before stopTurning clears turning, so UP or CANCEL knows whether to
                // resume.
                canTurn = turning;
                stopTurning();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has gone past the slop, a scrolling parent is told not to take
                // over the gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                // A finger moving left gives a negative dx and turns to the next page.
                if (dx < -touchSlop) {
                    showPage(currentItem + 1, 1);
                } else if (dx > touchSlop) {
                    showPage(currentItem - 1, -1);
                }
                // Restarting waits a full period from now, so a page turned by hand stays up for
                // the whole interval.
                if (canTurn) {
                    startTurning(autoTurningTime);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (canTurn) {
                    startTurning(autoTurningTime);
                }
                break;
        }
        // Claiming every event from DOWN on makes MOVE, UP and CANCEL come to this view.
        return true;
    }
}
