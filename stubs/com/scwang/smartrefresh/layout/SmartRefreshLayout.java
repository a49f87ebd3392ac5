// Stand-in for part of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by the registries
// this build uses.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content child (from XML) between a header, shown while pulled or refreshing, and a footer, shown
 * while load-more is enabled. A downward pull past the threshold, with the content and every parent scrolled to
 * the top, starts a refresh.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private RefreshHeader mHeader;
    private View mContent, mFooter;
    private OnRefreshListener mListener;
    private boolean mRefreshing, mPulling, mEnableLoadMore, mLoadMoreWhenNotFull;
    private float mDownY;
    private final int mTouchSlop, mThreshold;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        setRefreshHeader(sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext()));
        mFooter = (View) (sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext()));
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView((View) mHeader);
        }
        mHeader = header;
        addView((View) header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ((View) header).setVisibility(mRefreshing ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /** Refreshes after the delay, unless a refresh is running then. */
    public void autoRefresh(int delayMs) {
        postDelayed(() -> {
            if (!mRefreshing) {
                refresh();
            }
        }, delayMs);
    }

    /** Finishes the refresh after the delay. */
    public void finishRefresh(int delayMs) {
        postDelayed(this::finishRefresh, delayMs);
    }

    /** Hides the header and stamps the refresh time, if a refresh is running. */
    public void finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            // The header hides right after FINISH, with none of the real layout's finishing pause
            // or animation.
            mHeader.onState(RefreshHeader.FINISH);
            ((View) mHeader).setVisibility(GONE);
        }
    }

    /** No load-more listener can be set here, so no load is ever running to finish. */
    public void finishLoadMore() {
    }

    /** Shows the footer, when the content fills the layout or setEnableLoadMoreWhenContentNotFull(true) allows it anyway. */
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        boolean full = mContent.canScrollVertically(1) || mContent.canScrollVertically(-1);
        mFooter.setVisibility(mEnableLoadMore && (mLoadMoreWhenNotFull || full) ? VISIBLE : GONE);
    }

    @Override
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        // Read only by setEnableLoadMore, so it takes effect at the next call to that, unlike the
        // real layout, which applies it on its own.
        mLoadMoreWhenNotFull = enabled;
    }

    private void refresh() {
        mRefreshing = true;
        showHeader(LayoutParams.WRAP_CONTENT, RefreshHeader.REFRESHING);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void showHeader(int height, int state) {
        View header = (View) mHeader;
        header.getLayoutParams().height = height;
        header.setVisibility(VISIBLE);
        header.requestLayout();
        mHeader.onState(state);
    }

    private boolean canScrollUp() {
        boolean up = mContent.canScrollVertically(-1);
        for (ViewParent parent = getParent(); !up && parent instanceof View; parent = parent.getParent()) {
            up = ((View) parent).canScrollVertically(-1);
        }
        return up;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
            mPulling = false;
            // A scrolling parent would take the drag first; it is held off while everything is at its top.
            getParent().requestDisallowInterceptTouchEvent(!canScrollUp());
        } else if (e.getY() < mDownY && !mPulling) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Pulls come only from touch events; the nested scrolling the real layout takes from its
        // content is not handled here.
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing
                && e.getY() - mDownY > mTouchSlop && !canScrollUp();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - mDownY;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && !mRefreshing && (mPulling || dy > mTouchSlop && !canScrollUp())) {
            mPulling = true;
            boolean scale = mHeader.getSpinnerStyle() == SpinnerStyle.Scale;
            // Only a Scale header grows with the drag, clipped to 0..mThreshold; other styles show
            // at full height at once, where the real layout moves its content with the finger.
            showHeader(scale ? (int) Math.max(0, Math.min(dy, mThreshold)) : LayoutParams.WRAP_CONTENT,
                    dy > mThreshold ? RefreshHeader.RELEASE : RefreshHeader.PULL);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mPulling) {
            mPulling = false;
            if (action == MotionEvent.ACTION_UP && dy > mThreshold) {
                refresh();
            } else {
                ((View) mHeader).setVisibility(GONE);
                mHeader.onState(RefreshHeader.PULL);
            }
        }
        return true;
    }
}
