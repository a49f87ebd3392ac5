/*
 * Tests the Mine tab of ActivityMain against the replacement server. openMine builds the main
 * activity and switches to the tab. tap clicks a menu row's inner click layout and returns the
 * next started intent. Each test then checks which screen the logged-out or logged-in state leads
 * to. The call-center row's visibility follows the ad config that the server returns.
 */
package com.prinolix.qrcode.jiangxi_jian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityAboutUs;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityCardCarefulrecords;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityConsumrecords;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityLogin;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMain;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMypurse;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivitySettings;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityTitleWeb;
import com.prinolix.qrcode.jiangxi_jian.activity.RefundRecordActivity;
import com.prinolix.qrcode.jiangxi_jian.bigtools.SPHelper;
import com.prinolix.qrcode.jiangxi_jian.event.EventBus;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ReplacementServer server;
    /**
     * Built by openMine, so every helper below needs openMine to have run first.
     */
    private ActivityMain main;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // A fresh process has no ad config yet; the bus is static across tests.
        EventBus.getInstance().postSticky(new AdConfigBean());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openMine() {
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // The main activity opens on another tab, so the Mine tab is clicked before any of its
        // views are used.
        main.findViewById(R.id.main_tab_mine).performClick();
    }

    private Intent tap(int rowId) {
        // Each menu row takes clicks on its attach_click_layout child, not on the row view itself.
        main.findViewById(rowId).findViewById(R.id.attach_click_layout).performClick();
        // getNextStartedActivity removes the intent it returns and returns null when nothing was
        // started. A tap that starts nothing therefore fails assertOpens with a null pointer.
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, int rowId) {
        assertEquals(screen.getName(), tap(rowId).getComponent().getClassName());
    }

    @Test
    public void loggedOutHeaderReadsToLoginAndOpensLogin() {
        openMine();
        TextView phone = main.findViewById(R.id.person_phone_num);
        // When logged out, the phone field shows the to_login text, and tapping it goes to login.
        assertEquals(main.getString(R.string.to_login), phone.getText().toString());
        phone.performClick();
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutRecordRowsOpenLogin() {
        openMine();
        // These four record rows need a login, so each of them leads to the login screen.
        for (int row : new int[]{R.id.menu_elect_card, R.id.menu_transc, R.id.menu_old, R.id.menu_down}) {
            assertOpens(ActivityLogin.class, row);
        }
        // About and Settings open without a login.
        assertOpens(ActivityAboutUs.class, R.id.menu_about);
        assertOpens(ActivitySettings.class, R.id.menu_setting);
    }

    @Test
    public void loggedInRowsOpenTheirScreens() {
        // Login comes before openMine so the fragment is built in the logged-in state.
        TestSupport.login("13800001234");
        openMine();
        assertOpens(ActivityMypurse.class, R.id.menu_elect_card);
        assertOpens(ActivityConsumrecords.class, R.id.menu_transc);
        assertOpens(ActivityCardCarefulrecords.class, R.id.menu_old);
        assertOpens(RefundRecordActivity.class, R.id.menu_down);
        // The complain row starts no activity; instead it shows the not-open toast.
        tap(R.id.menu_complain);
        assertEquals(main.getString(R.string.not_open_function_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callCenterShownByAdConfigOpensHelpPage() {
        openMine();
        // The server's default ad config shows the call-center row, but only after its reply
        // arrives, so the test polls for visibility.
        TestSupport.waitFor(() -> main.findViewById(R.id.menu_call).getVisibility() == View.VISIBLE);
        Intent help = tap(R.id.menu_call);
        assertEquals(ActivityTitleWeb.class.getName(), help.getComponent().getClassName());
        // The help intent carries the page address in its weburl extra.
        assertTrue(help.getStringExtra("weburl").contains("getHelpHtml.do"));
    }

    @Test
    public void callCenterStaysHiddenWhenFlagIsOff() {
        server.state().getAsJsonObject("adConfig").getAsJsonObject("allFunction").addProperty("showFlag", "0");
        openMine();
        // Waits until the ad config is saved, then idles the main looper so the posted visibility
        // change has run before GONE is checked.
        TestSupport.waitFor(() -> SPHelper.getAdConfig() != null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.findViewById(R.id.menu_call).getVisibility());
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        openMine();
        // Builds the about screen from the exact intent that the row tap produced.
        ActivityAboutUs about = Robolectric.buildActivity(ActivityAboutUs.class, tap(R.id.menu_about)).setup().get();
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本号：1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
