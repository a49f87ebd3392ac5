// Stand-in for part of FlycoTabLayout (com.flyco.tablayout), whose published names differ from the shortened
// ones this code calls.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.a.a_2;
import com.flyco.tablayout.a.b_2;

import java.util.ArrayList;

/** A row of equal-width text tabs; the selected one is bold in the theme's colorPrimary, the others gray. */
public class CommonTabLayout extends LinearLayout {
    private final int mSelectedColor;
    private ArrayList<a_2> mTabs = new ArrayList<>();
    private b_2 mListener;
    private int mCurrentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        mSelectedColor = a.getColor(0, Color.BLUE);
        a.recycle();
    }

    /** Builds one tab per entry, in order, and selects the first. */
    public void setTabData(ArrayList<a_2> tabs) {
        mTabs = tabs;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == mCurrentTab) {
                    if (mListener != null) mListener.i(position);
                } else {
                    select(position);
                    if (mListener != null) mListener.t(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    public void setOnTabSelectListener(b_2 listener) {
        mListener = listener;
    }

    private void select(int position) {
        mCurrentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? mSelectedColor : Color.GRAY);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            a_2 entry = mTabs.get(i);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, selected ? entry.getTabSelectedIcon() : entry.getTabUnselectedIcon(), 0, 0);
        }
    }
}
