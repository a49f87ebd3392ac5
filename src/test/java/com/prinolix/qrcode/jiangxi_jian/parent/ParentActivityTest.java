/*
 * Tests behaviour shared by the app's screens, using ActivityRefund as the host, together with
 * ParamParser. It covers the application instance, titled layouts, release of destroyed activities
 * and login gating. It also covers server-code dialogs and parsing of good and bad JSON. No
 * replacement server is started here, so none of these paths needs a network reply.
 */
package com.prinolix.qrcode.jiangxi_jian.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.prinolix.qrcode.jiangxi_jian.GYDZApplication;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityLogin;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityRefund;
import com.prinolix.qrcode.jiangxi_jian.activity.RefundRecordActivity;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParentActivityTest {

    @Test
    public void applicationStartsAndATitledScreenShowsItsLayoutAndTitle() {
        // Robolectric creates GYDZApplication as the test application, and its static instance is
        // that same object.
        assertSame(GYDZApplication.getInstance(), RuntimeEnvironment.getApplication());
        ActivityRefund activity = Robolectric.buildActivity(ActivityRefund.class,
                new Intent().putExtra("balance", "12.34")).setup().get();
        assertEquals("申请退款", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("可退金额：12.34元", ((TextView) activity.findViewById(R.id.balance_text)).getText().toString());
    }

    @Test
    public void aDestroyedScreenIsNoLongerHeldByTheApplication() {
        ActivityController<ActivityRefund> refund = Robolectric.buildActivity(ActivityRefund.class).setup();
        // Destroys the activity before finishAllActivities runs. The activity still not finishing
        // shows the application no longer held it.
        refund.pause().stop().destroy();
        GYDZApplication.getInstance().finishAllActivities();
        assertFalse(refund.get().isFinishing());
    }

    @Test
    public void screenThatNeedsLoginSendsALoggedOutUserToLogin() {
        ActivityRefund activity = Robolectric.buildActivity(ActivityRefund.class).setup().get();
        // Logged out, transAtyNeedLogin starts the login screen instead of the requested one.
        activity.transAtyNeedLogin(RefundRecordActivity.class);
        assertEquals(ActivityLogin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // After logging in, the same call starts the requested screen.
        TestSupport.login("13800001234");
        activity.transAtyNeedLogin(RefundRecordActivity.class);
        assertEquals(RefundRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unhandledServerCodeShowsTheServerMessage() {
        ActivityRefund activity = Robolectric.buildActivity(ActivityRefund.class).setup().get();
        // The list is code, message, data. For a code with no handling of its own, the dialog
        // shows the message, the second element.
        activity.checkAllUpadate("99", new ArrayList<>(Arrays.asList("99", "用户不存在", "{}")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户不存在", ((TextView) dialog.findViewById(R.id.alert_msg)).getText().toString());
    }

    @Test
    public void paramParserReadsGoodJsonAndKeepsTheBeanOnBadJson() {
        LoadQrcodeParamBean empty = new LoadQrcodeParamBean();
        LoadQrcodeParamBean read = (LoadQrcodeParamBean) ParamParser.parse(
                "{\"cityQrParamConfig\":{\"qrPayType\":\"01\",\"rechargeAmount\":\"1000&2000\"}}", empty);
        assertEquals("01", read.getCityQrParamConfig().getQrPayType());
        // allowLowestAmt is absent from the JSON and reads "0", so that value comes from the bean,
        // not from the input.
        assertEquals("0", read.getCityQrParamConfig().getAllowLowestAmt());
        // Malformed or null input returns the very bean passed in, unchanged.
        assertSame(empty, ParamParser.parse("{not json", empty));
        assertSame(empty, ParamParser.parse(null, empty));
        // parseStringList gives respCode, respMsg and data as a JSON string, in that order, and an
        // empty list for input that is not JSON.
        assertEquals(Arrays.asList("01", "ok", "{\"a\":1}"),
                ParamParser.parseStringList("{\"respCode\":\"01\",\"respMsg\":\"ok\",\"data\":{\"a\":1}}"));
        assertEquals(0, ParamParser.parseStringList("garbage").size());
    }
}
