/*
 * Drives the top-up screen with a stored login and stored city parameters copied from the server's
 * qrParam state. setUp waits for the balance, so every test starts after the first answer.
 * payAndConfirm picks an amount and a pay type, pays, and accepts the notice dialog, and each test
 * then reads the server's orders array to see what was created.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.data.SharePreferenceParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityPayPurseTest {
    /**
     * The notice that must appear after paying; payAndConfirm waits for exactly this text.
     */
    private static final String NOTICE = "充值金额实时到账，如有疑问请联系客服。";
    private ReplacementServer server;
    private ActivityPayPurse activity;
    private TextView balance;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.login("13800001234");
        JsonObject param = new JsonObject();
        // The parameters are stored as an object holding cityQrParamConfig, and this must happen
        // before the activity is built.
        param.add("cityQrParamConfig", server.state().get("qrParam"));
        new SharePreferenceParam(RuntimeEnvironment.getApplication()).setParamInfos(param.toString());
        activity = Robolectric.buildActivity(ActivityPayPurse.class).setup().get();
        balance = activity.findViewById(R.id.balance_text);
        TestSupport.waitFor(() -> balance.length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static void pick(AdapterView<?> view, int position) {
        // The position is also passed as the id. getChildAt counts visible children, so it matches
        // the adapter index only while the list is not scrolled.
        view.performItemClick(view.getChildAt(position), position, position);
    }

    public static String dialogMsg() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is showing or the dialog has no alert_msg view.
        TextView msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.alert_msg);
        return msg == null ? null : msg.getText().toString();
    }

    /** Picks an amount (grid position) and a pay type (20 WeChat, 21 UnionPay, 22 Alipay), pays and confirms the notice. */
    private void payAndConfirm(int amount, int payType) {
        pick(activity.findViewById(R.id.amount_grid), amount);
        pick(activity.findViewById(R.id.pay_type_list), payType);
        activity.findViewById(R.id.pay_button).performClick();
        // Waiting and then asserting makes a timeout fail with the message that was actually
        // shown.
        TestSupport.waitFor(() -> NOTICE.equals(dialogMsg()));
        assertEquals(NOTICE, dialogMsg());
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
    }

    private JsonArray orders() {
        return server.state().getAsJsonArray("orders");
    }

    @Test
    public void noAmountIsRefused() {
        activity.findViewById(R.id.pay_button).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        assertEquals(null, dialogMsg());
    }

    @Test
    public void alipayOrderAnswersUnpaidAndBalanceReloads() {
        assertEquals("12.34", balance.getText().toString());
        payAndConfirm(1, 2);
        // Amount position 1 is 20.00. The pay button shows it, and the server records 2000, the
        // same amount in cents.
        assertEquals("支付20.00元", ((TextView) activity.findViewById(R.id.pay_button)).getText().toString());
        // Clearing the text lets the wait below detect the balance reload that follows the unpaid
        // answer.
        balance.setText("");
        TestSupport.waitFor(() -> balance.length() > 0);
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(2000, order.get("price").getAsInt());
        assertEquals("22", order.get("payType").getAsString());
        assertEquals("3100013800001234", order.get("cardNo").getAsString());
        // With nothing paid, the server keeps the order as unpaid and the balance stays at 12.34.
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("12.34", balance.getText().toString());
    }

    @Test
    public void wechatWithoutAppAnswersUnpaid() {
        // Positions 0 and 0 are the first amount and pay type code 20.
        payAndConfirm(0, 0);
        TestSupport.waitFor(() -> "无法打开微信，请确认已安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("无法打开微信，请确认已安装微信", ShadowToast.getTextOfLatestToast());
        // The order is recorded with type 20 even though the payment app cannot be opened.
        assertEquals("20", orders().get(0).getAsJsonObject().get("payType").getAsString());
    }

    @Test
    public void orderRefusedByServerShowsItsMessage() {
        // Lowering the server's per-order cap to 1000, below the 2000 that a 20.00 order carries,
        // makes the server refuse it.
        server.state().getAsJsonObject("pay").addProperty("maxPrice", 1000);
        payAndConfirm(1, 2);
        TestSupport.waitFor(() -> "充值金额超过单笔限额".equals(dialogMsg()));
        assertEquals("充值金额超过单笔限额", dialogMsg());
        // A refused order leaves the orders array empty.
        assertEquals(0, orders().size());
    }
}
