/*
 * Robolectric tests for the three pages of ActivitySeniorCardRefund: query (card number plus ID
 * number), refund (bank card typed twice) and done. The query and refund pages both use the button
 * id senior_mine_retreat_btn, so the helpers click whichever page is current. Card holder, balance
 * and refunded state come from the stub server's seniorCards map. That map also records the
 * refund, so a later query of the same card is refused.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.refund.fragment.SeniorCardDoneFragment;
import com.prinolix.qrcode.jiangxi_jian.refund.fragment.SeniorCardQueryFragment;
import com.prinolix.qrcode.jiangxi_jian.refund.fragment.SeniorCardRefundFragment;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySeniorCardRefundTest {
    private ReplacementServer server;
    private ActivitySeniorCardRefund activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        activity = Robolectric.buildActivity(ActivitySeniorCardRefund.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the class of the fragment currently in the container, which tells the tests which of
     * the three pages is showing.
     */
    private Class<?> page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
    }

    /**
     * The ID number goes into the field named refund_apply_name, as the layout ids stand.
     */
    private void query(String cardNo, String idNo) {
        ((EditText) activity.findViewById(R.id.refund_query_cardno)).setText(cardNo);
        ((EditText) activity.findViewById(R.id.refund_apply_name)).setText(idNo);
        activity.findViewById(R.id.senior_mine_retreat_btn).performClick();
    }

    private void enterBankCard(String first, String second) {
        ((EditText) activity.findViewById(R.id.refund_et_first_pwd)).setText(first);
        ((EditText) activity.findViewById(R.id.refund_et_second_pwd)).setText(second);
        activity.findViewById(R.id.senior_mine_retreat_btn).performClick();
    }

    @Test
    public void refundableCardIsRefundedOnceThroughTheThreePages() {
        query("5070000000000001", "110101195001010011");
        TestSupport.waitFor(() -> page() == SeniorCardRefundFragment.class);
        assertEquals("张三", ((TextView) activity.findViewById(R.id.refund_tv_name)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.refund_tv_amount)).getText().toString().contains("12.5元"));

        // The two card numbers differ in their last digits, so the page refuses locally with a
        // toast and stays where it is.
        enterBankCard("6222000011112222", "6222000011113333");
        assertEquals("两次输入的银行卡号不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(SeniorCardRefundFragment.class, page());

        enterBankCard("6222000011112222", "6222000011112222");
        TestSupport.waitFor(() -> page() == SeniorCardDoneFragment.class);
        assertEquals(SeniorCardDoneFragment.class, page());

        // A fresh activity starts on the query page again. The server now marks this card as
        // already refunded, so the query shows that toast and does not move on.
        activity = Robolectric.buildActivity(ActivitySeniorCardRefund.class).setup().get();
        query("5070000000000001", "110101195001010011");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("已经退过"));
        assertEquals(SeniorCardQueryFragment.class, page());
    }

    @Test
    public void queryKeepsEveryCentAndLeavesTheIdNumberOutOfTheLog() {
        StringBuilder logged = new StringBuilder();
        Handler capture = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.append(record.getMessage()).append('\n');
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Request logs from OkHttp are caught through this logger name.
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        okhttp.addHandler(capture);
        // 0.29 has no exact double value: 0.29 * 100 is 28.999999999999996, which truncates to 28.
        // The page must still show 0.29.
        server.state().getAsJsonObject("seniorCards").getAsJsonObject("5070000000000001").addProperty("tyeje", 0.29);
        query("5070000000000001", "110101195001010011");
        TestSupport.waitFor(() -> page() == SeniorCardRefundFragment.class);
        // The handler is removed once the query has finished, so later tests do not write into
        // this builder.
        okhttp.removeHandler(capture);
        assertEquals("可退金额：0.29元", ((TextView) activity.findViewById(R.id.refund_tv_amount)).getText().toString());
        assertTrue(logged.toString().contains("idVerify"));
        assertFalse(logged.toString().contains("110101195001010011"));
    }

    @Test
    public void emptyFieldIsRefusedWithoutAQuery() {
        query("5070000000000001", "");
        assertEquals("请输入卡号和身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals(SeniorCardQueryFragment.class, page());
        assertNotNull(activity.findViewById(R.id.refund_query_cardno));
    }
}
