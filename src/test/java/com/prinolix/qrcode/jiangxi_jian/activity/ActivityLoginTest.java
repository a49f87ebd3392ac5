/*
 * Covers sign-in, sign-out and the consumption records screen through the replacement server.
 * openMine builds ActivityMain and switches to the mine tab, and each screen it starts is built
 * from the intent it recorded. headerAfterReturn replays the lifecycle of coming back, so the
 * header reloads from the stored session.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.data.SharePreferenceLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {
    /**
     * Eleven digits, and the server state holds an account under this number.
     */
    private static final String PHONE = "13800001234";
    private ReplacementServer server;
    private ActivityController<ActivityMain> mainController;
    private ActivityMain main;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openMine() {
        // The controller is kept so headerAfterReturn can drive later lifecycle steps on the same
        // activity.
        mainController = Robolectric.buildActivity(ActivityMain.class).setup();
        main = mainController.get();
        main.findViewById(R.id.main_tab_mine).performClick();
    }

    /** Back on the main screen after another screen closed. */
    private String headerAfterReturn() {
        // pause, stop, restart, start and resume is the sequence the platform runs when a covering
        // screen finishes; the header is read after resume.
        mainController.pause().stop().restart().start().resume();
        return ((TextView) main.findViewById(R.id.person_phone_num)).getText().toString();
    }

    @Test
    public void loginThroughServerStoresSessionAndMineShowsMaskedPhone() {
        openMine();
        main.findViewById(R.id.person_phone_num).performClick();
        // The next started intent is the one the header click produced, so the login screen gets
        // exactly those extras.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.btn_submit).performClick();
        // The login screen finishing is the sign that the server answered and the session was
        // saved.
        TestSupport.waitFor(login::isFinishing);
        // This reads the main screen's own session object, so what the login screen wrote must be
        // visible through a separate instance.
        SharePreferenceLogin session = main.sharePreferenceLogin;
        JsonObject account = server.state().getAsJsonObject("accounts").getAsJsonObject(PHONE);
        assertTrue(session.getLoginStatus());
        assertEquals(PHONE, session.getLoginPhone());
        assertEquals(account.get("uid").getAsString(), session.getUid());
        assertEquals(account.get("token").getAsString(), session.getToken());
        // The mask keeps the first 3 and last 4 digits: 13800001234 becomes 138****1234.
        assertEquals("138****1234", headerAfterReturn());
    }

    @Test
    public void emptyOrMalformedPhoneIsRefused() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // The empty tap and then the 10-digit tap each raise one toast, hence the count of 2; only
        // the latest text is compared.
        login.findViewById(R.id.btn_submit).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText("1380000123");
        login.findViewById(R.id.btn_submit).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(login.getString(R.string.login_phone_error), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Neither refused tap may store a session.
        assertFalse(login.sharePreferenceLogin.getLoginStatus());
    }

    @Test
    public void logoutFromSettingsClearsLogin() {
        TestSupport.login(PHONE);
        openMine();
        // The settings entry is an included layout, and the click target is its
        // attach_click_layout child.
        main.findViewById(R.id.menu_setting).findViewById(R.id.attach_click_layout).performClick();
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.btn_logout).performClick();
        // Logout finishes the settings screen at once, with no server round trip to wait for.
        assertTrue(settings.isFinishing());
        assertFalse(main.sharePreferenceLogin.getLoginStatus());
        // The token is cleared to the empty string, not to null.
        assertEquals("", main.sharePreferenceLogin.getToken());
        assertEquals(main.getString(R.string.to_login), headerAfterReturn());
    }

    @Test
    public void consumptionRecordsListTheServerRecordsOfThatPhone() {
        TestSupport.login(PHONE);
        ActivityConsumrecords records = Robolectric.buildActivity(ActivityConsumrecords.class).setup().get();
        ListView list = records.findViewById(R.id.lv_consumrecords);
        // The server state holds three records for this phone.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(3, list.getAdapter().getCount());
        // Each row is one preformatted string of route, time and amount with two decimals, joined
        // by two spaces. Checking rows 0 and 2 also fixes their order.
        assertEquals("1路  2024-05-06 07:45:12  2.00元", list.getAdapter().getItem(0));
        assertEquals("K2路  2024-05-07 08:10:03  1.00元", list.getAdapter().getItem(2));
    }

    @Test
    public void consumptionRecordsOfUnknownUserShowServerMessage() {
        // A number with no account in the server state, so the server's refusal text appears in
        // the app's alert dialog.
        TestSupport.login("13900000000");
        Robolectric.buildActivity(ActivityConsumrecords.class).setup();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.alert_msg) != null);
        assertEquals("用户不存在", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_msg)).getText().toString());
    }
}
