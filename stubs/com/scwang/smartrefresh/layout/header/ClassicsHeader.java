// Stand-in for part of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by the registries
// this build uses.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A title that follows the pull state and the time of the last refresh. */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    private static final String[] TITLES = {"下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成"};
    private final TextView mTimeText;

    public ClassicsHeader(Context context) {
        super(context, TITLES[PULL]);
        mTimeText = new TextView(context);
        addView(mTimeText);
        // The first time shown is when the header was built, not a saved last-refresh time as in
        // the library.
        stampTime();
    }

    private void stampTime() {
        mTimeText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
    }

    @Override
    public void onState(int state) {
        mTitleText.setText(TITLES[state]);
        if (state == FINISH) {
            stampTime();
        }
    }

    /** The background colour. */
    public void setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }

    /** The text colour. */
    public void setAccentColorId(int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        mTitleText.setTextColor(color);
        mTimeText.setTextColor(color);
    }

    /** In sp. */
    public void setTextSizeTime(int size) {
        mTimeText.setTextSize(size);
    }
}
