package com.garbelor.syl.lib.api.component.viewcontroller.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新/上拉加载基类: a vertical LinearLayout holding a header label, the refreshable view and a
 * footer label. Dragging down while the view is at its top, or up while it is at its bottom, shows
 * the matching label; letting go past the threshold calls the listener and keeps the label
 * showing until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Which pulls the view answers to.
     */
    public enum Mode {
        /** 不可拉动 */
        DISABLED,
        /** 下拉刷新和上拉加载 */
        BOTH
    }

    /**
     * Told when a pull is let go past the threshold.
     */
    public interface OnRefreshListener {
        /** 下拉刷新 */
        void onPullDownToRefresh();

        /** 上拉加载下一页 */
        void onPullUpToRefresh();
    }

    /** The label grows by half the finger's travel. */
    private static final float FRICTION = 2.0f;

    private T mRefreshableView;
    private TextView mHeaderView;
    private TextView mFooterView;
    private Mode mMode = Mode.BOTH;
    private OnRefreshListener mOnRefreshListener;

    private int mTouchSlop;
    private int mPullThreshold;
    /**
     * The y of the last ACTION_DOWN; every pull distance is measured from it.
     */
    private float mInitialY;
    /**
     * True once a move passes the slop in a direction the view allows; from then on this layout
     * takes the gesture.
     */
    private boolean mIsBeingDragged = false;
    /**
     * Chooses header or footer; fixed for the whole drag.
     */
    private boolean mPullingDown = false;
    /**
     * True from a release past the threshold until onRefreshComplete; while set every touch goes
     * to the child.
     */
    private boolean mRefreshing = false;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 48dp, e.g. 96 px at density 2.0; with FRICTION 2 the finger must travel 192 px.
        mPullThreshold = (int) (48 * context.getResources().getDisplayMetrics().density);

        mHeaderView = createLabel(context);
        mFooterView = createLabel(context);
        mRefreshableView = createRefreshableView(context);
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the view the space the labels leave, so a growing label
        // shrinks it instead of pushing the footer out.
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(14);
        // Labels start GONE and take no space until a pull.
        label.setVisibility(GONE);
        return label;
    }

    /**
     * 创建可刷新的视图
     */
    protected abstract T createRefreshableView(Context context);

    /**
     * true when the view shows its first row at the top, so a pull down may start.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * true when the view shows its last row at the bottom, so a pull up may start.
     */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
        if (mode == Mode.DISABLED) {
            // Disabling also ends a refresh in progress and hides both labels.
            onRefreshComplete();
        }
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * 刷新完成: hides the labels and lets the next pull start.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mIsBeingDragged = false;
        hideLabel(mHeaderView);
        hideLabel(mFooterView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing no second pull can start until onRefreshComplete.
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here because the child may take the whole gesture and onTouchEvent
                // would never see the down.
                mInitialY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(event.getY() - mInitialY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        // Returning true takes the rest of the gesture from the child, which gets ACTION_CANCEL,
        // and sends it to onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        // On ACTION_DOWN this uses the previous start and is not used.
        float dy = event.getY() - mInitialY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the touch (e.g. an empty list).
                mInitialY = event.getY();
                mIsBeingDragged = false;
                // Taking the down is what brings the following moves here; without it a pull on an
                // empty list would never arrive.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    // A drag can also start here when no child took the touch and
                    // onInterceptTouchEvent did not decide.
                    checkDragStart(dy);
                }
                if (mIsBeingDragged) {
                    pullTo(dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    release(dy);
                    return true;
                }
                break;
        }
        return false;
    }

    private void checkDragStart(float dy) {
        // Moves within the touch slop start nothing. dy is measured from the down, so a drag
        // refused now can still start on a later move.
        if (Math.abs(dy) > mTouchSlop) {
            if (dy > 0 && isReadyForPullStart()) {
                mIsBeingDragged = true;
                mPullingDown = true;
            } else if (dy < 0 && isReadyForPullEnd()) {
                mIsBeingDragged = true;
                mPullingDown = false;
            }
        }
    }

    /**
     * Shows the label for the current direction, as tall as the pull so far.
     */
    private void pullTo(float dy) {
        int distance = pullDistance(dy);
        // The direction is fixed at the drag's start; moving back past the start shrinks the label
        // to 0 instead of switching label.
        TextView label = mPullingDown ? mHeaderView : mFooterView;
        // E.g. threshold 96 px: 150 px of finger travel gives 75 and the pull text; 200 px gives
        // 100 and the release text.
        if (distance >= mPullThreshold) {
            label.setText(mPullingDown ? "松开刷新" : "松开加载更多");
        } else {
            label.setText(mPullingDown ? "下拉刷新" : "上拉加载更多");
        }
        showLabel(label, distance);
    }

    private void release(float dy) {
        // A short pull only hides the label and calls nothing.
        if (pullDistance(dy) < mPullThreshold) {
            onRefreshComplete();
            return;
        }
        // Set before the listener is called. No further pull starts until onRefreshComplete, which
        // the listener's work must end with.
        mRefreshing = true;
        TextView label = mPullingDown ? mHeaderView : mFooterView;
        label.setText(mPullingDown ? "正在刷新…" : "正在加载…");
        // The label stays at threshold height while the load runs.
        showLabel(label, mPullThreshold);
        // Without a listener the label still shows until onRefreshComplete.
        if (mOnRefreshListener != null) {
            if (mPullingDown) {
                mOnRefreshListener.onPullDownToRefresh();
            } else {
                mOnRefreshListener.onPullUpToRefresh();
            }
        }
    }

    private int pullDistance(float dy) {
        // Only travel in the direction the drag started counts.
        float travel = mPullingDown ? dy : -dy;
        // E.g. dy -150 while pulling up gives travel 150 and a distance of 75; travel the other
        // way gives 0.
        return travel > 0 ? (int) (travel / FRICTION) : 0;
    }

    private void showLabel(TextView label, int height) {
        // The params are changed in place; the new height takes effect only with the requestLayout
        // below.
        label.getLayoutParams().height = height;
        label.setVisibility(VISIBLE);
        label.requestLayout();
    }

    private void hideLabel(TextView label) {
        label.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        label.setVisibility(GONE);
    }
}
