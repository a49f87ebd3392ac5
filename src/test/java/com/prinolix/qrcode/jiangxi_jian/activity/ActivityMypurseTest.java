/*
 * Checks the purse screen with a stored login against the replacement server. The balance shown
 * comes from the server state, top-up opens ActivityPayPurse, and refund opens ActivityRefund
 * carrying the shown balance.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityMypurseTest {
    private ReplacementServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // The login is stored before any screen is built, so the balance request finds it.
        TestSupport.login("13800001234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsServerBalanceAndOpensTopUpAndRefund() {
        ActivityMypurse activity = Robolectric.buildActivity(ActivityMypurse.class).setup().get();
        TextView balance = activity.findViewById(R.id.balance_text);
        // Empty text means no answer yet; any text ends the wait.
        TestSupport.waitFor(() -> balance.length() > 0);
        assertEquals("12.34", balance.getText().toString());

        activity.findViewById(R.id.btn_recharge).performClick();
        assertEquals(ActivityPayPurse.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_refund).performClick();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityRefund.class.getName(), refund.getComponent().getClassName());
        // The extra is the same text as shown, 12.34, passed as a string rather than a number.
        assertEquals("12.34", refund.getStringExtra("balance"));
    }
}
