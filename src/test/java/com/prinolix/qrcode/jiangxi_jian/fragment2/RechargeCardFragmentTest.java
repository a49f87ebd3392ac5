/*
 * Tests the card-recharge page of ActivityCloudRechargeCard against the replacement server. setUp
 * logs in, copies the server's QR parameter config into shared preferences and builds the
 * activity. It then waits for the card-history adapter. Tests drive the page through its inputs
 * and buttons and read the toasts and dialogs it shows. The payment test goes on to check the
 * order recorded on the server and the payment intent, then feeds result intents back to the
 * activity.
 */
package com.prinolix.qrcode.jiangxi_jian.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityCloudRechargeCard;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityPayPurseTest;
import com.prinolix.qrcode.jiangxi_jian.data.SharePreferenceParam;
import com.unionpay.uppay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeCardFragmentTest {
    /**
     * Three letters followed by sixteen digits; the order records only the last sixteen,
     * 3624000000000101.
     */
    private static final String CARD = "JAS3624000000000101";
    private ReplacementServer server;
    private ActivityCloudRechargeCard activity;
    private View root;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.login("13800001234");
        JsonObject param = new JsonObject();
        // The parameter JSON is wrapped under cityQrParamConfig, the same key ParamParser reads in
        // LoadQrcodeParamBean, and it must be stored before the activity is built.
        param.add("cityQrParamConfig", server.state().get("qrParam"));
        new SharePreferenceParam(RuntimeEnvironment.getApplication()).setParamInfos(param.toString());
        activity = Robolectric.buildActivity(ActivityCloudRechargeCard.class).setup().get();
        // Read once after setup; tests that swap the container's fragment read page() again rather
        // than root.
        root = page().getView();
        // Card history arrives from the server, so tests start only after the input has an
        // adapter.
        TestSupport.waitFor(() -> card(R.id.et_card_number).getAdapter() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private AutoCompleteTextView card(int id) {
        return root.findViewById(id);
    }

    /**
     * Fills both card fields and presses confirm, which runs the page's input checks in order.
     */
    private void confirm(String cardNo, String again) {
        card(R.id.et_card_number).setText(cardNo);
        card(R.id.et_confirm_card_number).setText(again);
        root.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void cardInputsOfferServerHistory() {
        ListAdapter history = card(R.id.et_confirm_card_number).getAdapter();
        // Both inputs share one adapter holding the two cards from the server's history.
        assertEquals(2, history.getCount());
        assertEquals(CARD, history.getItem(0));
        assertEquals("JAC3624000000000202", history.getItem(1));
        assertEquals(history, card(R.id.et_card_number).getAdapter());
    }

    @Test
    public void invalidInputIsRefused() {
        // The checks run in turn: mismatched numbers, then fewer than 16 characters (the second
        // number has 15), then no amount chosen.
        confirm(CARD, "JAC3624000000000202");
        assertEquals("两次输入的卡号不一致", ShadowToast.getTextOfLatestToast());
        confirm("362400000000010", "362400000000010");
        assertEquals("卡号不能少于16位", ShadowToast.getTextOfLatestToast());
        confirm(CARD, CARD);
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        // No confirm dialog appeared, so none of the refused inputs got as far as ordering.
        assertEquals(null, ActivityPayPurseTest.dialogMsg());
    }

    @Test
    public void validCardOrdersLast16DigitsAndUnionPayAnswersUnpaid() {
        // Picks the first amount and the second pay type through the grid and list helpers from
        // ActivityPayPurseTest.
        ActivityPayPurseTest.pick(root.findViewById(R.id.grid_recharge_money), 0);
        ActivityPayPurseTest.pick(root.findViewById(R.id.lv_paytype), 1);
        confirm(CARD, CARD);
        TestSupport.waitFor(() -> ActivityPayPurseTest.dialogMsg() != null);
        assertEquals("实体卡充值后请到站点圈存。", ActivityPayPurseTest.dialogMsg());
        // The notice dialog must be accepted before the order is placed and the payment activity
        // is started for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        ShadowActivity shadow = shadowOf(activity);
        TestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);

        // The server keeps each order it receives. The first one carries the last 16 card digits,
        // a price of 1000 for the first amount, and card type "02".
        JsonArray orders = server.state().getAsJsonArray("orders");
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("3624000000000101", order.get("cardNo").getAsString());
        assertEquals(1000, order.get("price").getAsInt());
        assertEquals("02", order.get("cardType").getAsString());
        assertEquals(order.get("merchantOrderNo").getAsString(), activity.merchantOrderNo);
        Intent pay = shadow.getNextStartedActivityForResult().intent;
        // The server's transaction number is "TN" plus the merchant order number, passed on in the
        // tn extra.
        assertEquals("TN" + activity.merchantOrderNo, pay.getStringExtra("tn"));

        // Runs the payment activity with that intent and hands its result back, which the page
        // reads as unpaid and stays where it is.
        Activity cashier = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        shadow.receiveResult(pay, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(page() instanceof RechargeCardFragment);

        // A paid answer, which only this test gives, shows the result page.
        shadow.receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        // A success extra swaps in SimpleInfoFragment, whose back button then finishes the
        // activity.
        TestSupport.waitFor(() -> page() instanceof SimpleInfoFragment);
        assertEquals("充值成功，请到站点圈存", ShadowToast.getTextOfLatestToast());
        page().getView().findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
