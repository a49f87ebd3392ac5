// Stand-in for part of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by the registries
// this build uses.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** The part ClassicsHeader and ClassicsFooter share: a centred title text and a spinner style. */
public abstract class InternalClassics extends LinearLayout {
    protected final TextView mTitleText;
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    /**
     * Only a title text is built here, while the library's classic header and footer also show
     * arrow and progress images beside it.
     */
    protected InternalClassics(Context context, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        mTitleText.setText(title);
        addView(mTitleText);
    }

    public void setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
    }

    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    /** In sp. */
    public void setTextSizeTitle(int size) {
        mTitleText.setTextSize(size);
    }
}
