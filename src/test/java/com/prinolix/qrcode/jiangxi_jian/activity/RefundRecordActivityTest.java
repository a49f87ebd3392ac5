/*
 * Tests RefundRecordActivity under Robolectric against a local replacement server, which is
 * started before each test and stopped after it. A logged-in run checks the failed record's row
 * and its reason dialog. A logged-out run expects the empty view to show the load failure.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RefundRecordActivityTest {
    /**
     * A fresh server for every test, so state changed by one test never reaches another.
     */
    private ReplacementServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void failedRecordShowsItsReason() {
        // Login happens before the activity is built, so the record request made during setup runs
        // as a logged-in user.
        TestSupport.login("13800001234");
        RefundRecordActivity activity = Robolectric.buildActivity(RefundRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The list fills only after an asynchronous request, so the test polls until exactly one
        // row is attached before reading it.
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        TextView status = list.getChildAt(0).findViewById(R.id.tv_status);
        assertEquals("退款失败", status.getText().toString());
        assertEquals("5.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());

        // Tapping the status text opens the reason dialog, and getLatestDialog returns the dialog
        // that was just shown.
        status.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("失败原因", ((TextView) dialog.findViewById(R.id.alert_title)).getText().toString());
        assertEquals("银行卡信息有误，请重新申请", ((TextView) dialog.findViewById(R.id.alert_msg)).getText().toString());
    }

    @Test
    public void failedLoadShowsEmptyView() {
        // Nothing logs in here, and the test expects this load to fail and tv_empty to become
        // visible with the failure text.
        RefundRecordActivity activity = Robolectric.buildActivity(RefundRecordActivity.class).setup().get();
        TextView empty = activity.findViewById(R.id.tv_empty);
        TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("加载失败", empty.getText().toString());
    }
}
