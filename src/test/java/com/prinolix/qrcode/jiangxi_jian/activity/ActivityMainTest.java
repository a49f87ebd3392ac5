/*
 * Covers start-up and the main screen. The splash hands off to ActivitySplashAd, which opens
 * ActivityMain after a 3 s wait measured on the paused main looper's clock. Other tests check the
 * consent dialog and its links, the parameters and ad config fetched from the replacement server,
 * and deep links that ShareForOtherAppActivity turns into TagConfig.defaultTag.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ClickableLinks;
import com.prinolix.qrcode.jiangxi_jian.bigtools.SPHelper;
import com.prinolix.qrcode.jiangxi_jian.bigtools.TagConfig;
import com.prinolix.qrcode.jiangxi_jian.event.EventBus;
import com.prinolix.qrcode.jiangxi_jian.fragment.HomeFragment;
import com.prinolix.qrcode.jiangxi_jian.fragment.MineFragment;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    private ReplacementServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The consent flag, the sticky ad config and the tag are process-wide: start each test clean.
        SPHelper.putBoolean(app, "isHaveAgreedPrivacy", false);
        ClickableLinks.haveAgreedPrivacy = false;
        // A fresh AdConfigBean replaces any sticky config left by an earlier test, so new
        // subscribers start from an empty one.
        EventBus.getInstance().postSticky(new AdConfigBean());
        TagConfig.defaultTag = "";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashWithoutConsentWaitsThreeSecondsThenShowsMainWithBothTabs() {
        // The splash starts ActivitySplashAd during setup(), and the test builds that screen from
        // the recorded intent.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent toAd = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivitySplashAd.class.getName(), toAd.getComponent().getClassName());
        ActivitySplashAd splashAd = Robolectric.buildActivity(ActivitySplashAd.class, toAd).setup().get();
        // 2900 ms and then 100 ms more bracket the wait: nothing is started at 2.9 s, and
        // ActivityMain is started at 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splashAd).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent toMain = shadowOf(splashAd).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), toMain.getComponent().getClassName());

        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, toMain).setup().get();
        // The casts rely on the fragments being listed in the order ActivityMain added them, home
        // first and mine second.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(home.isVisible() && mine.isHidden());
        main.findViewById(R.id.main_tab_mine).performClick();
        assertTrue(mine.isVisible() && home.isHidden() && main.findViewById(R.id.main_tab_mine).isSelected());
        // With no login stored, the QR code tab leads to ActivityLogin.
        main.findViewById(R.id.main_qrcode).performClick();
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashLeftBeforeTheWaitEndsOpensNothing() {
        ActivityController<ActivitySplashAd> controller = Robolectric.buildActivity(ActivitySplashAd.class).setup();
        // Destroying the screen before the wait ends must cancel it; 4 s later, past the 3 s mark,
        // nothing has been started.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void firstStartAsksForConsentWithLinksAndAgreeingStoresIt() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The message view's text is Spanned with ClickableSpans, and index 1 is the second link,
        // the privacy page one.
        TextView msg = (TextView) shadowOf(dialog).getView();
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class);
        links[1].onClick(msg);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("隐私政策", web.getStringExtra("webtitle"));
        assertTrue(web.getStringExtra("weburl").contains("toSecretPage.do"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SPHelper.getBoolean(app, "isHaveAgreedPrivacy", false));
        assertTrue(ClickableLinks.haveAgreedPrivacy);
        assertFalse(dialog.isShowing());

        // A second ActivityMain built after agreeing opens no new dialog, so the latest dialog is
        // still the first one.
        Robolectric.buildActivity(ActivityMain.class).setup();
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void parametersAndAdConfigArriveAndTheStickyConfigShowsCustomBusOnHome() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // 300 ms of clock lets delayed start-up requests go out before the polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView grid = main.findViewById(R.id.function_recycler);
        // Both must hold: the parameters are stored, and the home grid shows three functions once
        // the ad config allows them.
        TestSupport.waitFor(() -> main.sharePreferenceParam.getParamInfos() != null && grid.getAdapter().getItemCount() == 3);
        assertTrue(main.sharePreferenceParam.getParamInfos().contains("\"qrPayType\":\"01\""));
        // The show flag comes from the server's ad config, saved where SPHelper reads it.
        assertEquals("1", SPHelper.getAdConfig().getAllFunction().getShowFlag());
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void rechargeDeepLinkRestartsToMainWhichOpensTopUpThroughLoginAndClearsTheTag() {
        // The function query parameter of the link decides what happens; recharge is kept in
        // TagConfig.defaultTag for ActivityMain to act on.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jiangxijian://app?function=recharge"));
        ShareForOtherAppActivity share = Robolectric.buildActivity(ShareForOtherAppActivity.class, link).setup().get();
        assertEquals("recharge", TagConfig.defaultTag);
        assertTrue(share.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), restart.getComponent().getClassName());
        // NEW_TASK must be set on the restart intent.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, restart).setup().get();
        // Without a login, the recharge tag sends ActivityMain to ActivityLogin, and the tag is
        // cleared so it acts only once.
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", TagConfig.defaultTag);
    }

    @Test
    public void aLinkSentToTheRunningShareScreenIsTheOneActedOn() {
        ActivityController<ShareForOtherAppActivity> share = Robolectric.buildActivity(ShareForOtherAppActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("jiangxijian://app?function=news"))).setup();
        // newIntent delivers a second link to the live activity, and the tag follows the newer
        // link, recharge, not news.
        share.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("jiangxijian://app?function=recharge")));
        assertEquals("recharge", TagConfig.defaultTag);
    }
}
