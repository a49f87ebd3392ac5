// Stand-in for the lwj ViewPagerIndicator (com.lwj.widget.viewpagerindicator), not served by the
// registries this build uses.
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** One dot per page, centred in a row; the current page's dot is filled, the others are rings. */
public class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius, mSpacing;
    private int mCount, mCurrent;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 12 * density;
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(density);
    }

    /** One dot per page of the pager's adapter. */
    public void setViewPager(ViewPager pager) {
        setViewPager(pager, pager.getAdapter().getCount());
    }

    /** The number of dots is given; a pager position beyond it wraps round. */
    public void setViewPager(ViewPager pager, int count) {
        mCount = count;
        mCurrent = pager.getCurrentItem() % count;
        pager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrent = position % mCount;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (mCount * mSpacing) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (mSpacing) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - (mCount - 1) * mSpacing) / 2;
        for (int i = 0; i < mCount; i++) {
            mPaint.setStyle(i == mCurrent ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * mSpacing, getHeight() / 2f, mRadius, mPaint);
        }
    }
}
