/*
 * Robolectric tests for ActivityRefund, which is opened with a "balance" extra of "12.34". The
 * tests submit an amount and a reason through its form and then check the refunds stored by the
 * stub server and the list in RefundRecordActivity. The server's refunds array already holds one
 * seeded entry, so counts start at 1.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityRefundTest {
    private ReplacementServer server;
    private ActivityRefund activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.login("13800001234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityRefund.class).putExtra("balance", "12.34");
        activity = Robolectric.buildActivity(ActivityRefund.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fills the amount (in yuan, as text) and the reason, then clicks submit. The result is seen
     * as a toast, a dialog or a new server entry.
     */
    private void submit(String amount, String reason) {
        ((EditText) activity.findViewById(R.id.amount_edit)).setText(amount);
        ((EditText) activity.findViewById(R.id.reason_edit)).setText(reason);
        activity.findViewById(R.id.submit_button).performClick();
    }

    private JsonArray refunds() {
        return server.state().getAsJsonArray("refunds");
    }

    @Test
    public void emptyReasonIsRefused() {
        assertEquals("可退金额：12.34元", ((TextView) activity.findViewById(R.id.balance_text)).getText().toString());
        // A reason of a single space is treated as empty. The toast appears and refunds keeps only
        // its seeded entry, so nothing was sent.
        submit("5.50", " ");
        assertEquals("请填写金额和原因", ShadowToast.getTextOfLatestToast());
        assertEquals(1, refunds().size());
    }

    @Test
    public void refundAppearsInRecordsInFen() {
        submit("5.50", "不再使用");
        // Uses ActivityPayPurseTest's dialog reader to wait for the confirmation dialog.
        TestSupport.waitFor(() -> "申请已提交".equals(ActivityPayPurseTest.dialogMsg()));
        assertEquals("申请已提交", ActivityPayPurseTest.dialogMsg());
        // The amount "5.50" yuan reaches the server as 550 fen. Index 1 is used because index 0 is
        // the seeded refund.
        assertEquals(550, refunds().get(1).getAsJsonObject().get("refundAmount").getAsInt());

        RefundRecordActivity records = Robolectric.buildActivity(RefundRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler);
        // Two rows are expected: the seeded refund and the new one. Row 1 shows the amount back in
        // yuan as "5.50" with the in-progress status.
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        assertEquals("5.50", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("退款中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }
}
