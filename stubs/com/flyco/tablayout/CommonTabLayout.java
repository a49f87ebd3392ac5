// Stand-in for part of FlycoTabLayout (com.flyco.tablayout), not served by the
// registries this build uses.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/** A row of equal-width text tabs; the selected one is bold in the theme's colorPrimary, the others gray. */
public class CommonTabLayout extends LinearLayout {
    private final int mSelectedColor;
    private ArrayList<CustomTabEntity> mTabs = new ArrayList<>();
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Colors come only from the theme's colorPrimary and gray, not from the layout's own
        // attributes as in the real CommonTabLayout, and no indicator is drawn.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        mSelectedColor = a.getColor(0, Color.BLUE);
        a.recycle();
    }

    /** Builds one tab per entry, in order, and selects the first. */
    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        // An empty list just leaves no tabs here, where the real CommonTabLayout throws.
        mTabs = tabs;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == mCurrentTab) {
                    if (mListener != null) mListener.onTabReselect(position);
                } else {
                    select(position);
                    if (mListener != null) mListener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void select(int position) {
        mCurrentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? mSelectedColor : Color.GRAY);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            CustomTabEntity entry = mTabs.get(i);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, selected ? entry.getTabSelectedIcon() : entry.getTabUnselectedIcon(), 0, 0);
        }
    }
}
