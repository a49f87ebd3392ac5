/*
 * Robolectric tests for ActivitySplashAd and the TalmeLin splash ad it places in splash_container.
 * They cover the own creative with its countdown button, skip, a click that opens the detail page,
 * no ad, third-party no-fill, and two lifecycle edge cases. setUp grants permissions, stores the
 * ad config and privacy consent, fetches a 60-second open wait into local storage and resets the
 * click gate. The stub server appends tracking hits and ad reports to lists that recorded()
 * searches.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ClickableLinks;
import com.prinolix.qrcode.jiangxi_jian.bigtools.SPHelper;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;
import com.prinolix.qrcode.jiangxi_jian.util.FastClickChecker;
import com.talmelin.ui.DetailPageActivity;
import com.talmelin.ui.splash.TalmeLinSplashAd;
import com.talmelin.ui.splash.TalmeLinSplashAdListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import app.ad.request.AdRequestPresenter;
import app.config.AdConfig;
import app.openscreen.ScreenConfigManager;
import app.openscreen.SpUtils;
import app.openscreen.prefs.PreferenceStoreProvider;
import stubserver.ReplacementServer;
import ui.core.widget.ProgressButton;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashAdTest {
    private ReplacementServer server;
    private ActivityController<ActivitySplashAd> controller;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted up front so the splash's permission checks pass inside the
        // test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        SPHelper.putAdConfig(new Gson().fromJson(server.state().get("adConfig"), AdConfigBean.class));
        // Privacy consent is set both in preferences and in the static ClickableLinks flag.
        SPHelper.putBoolean(app, "isHaveAgreedPrivacy", true);
        ClickableLinks.haveAgreedPrivacy = true;
        // The server's open-screen settings reach the store the splash reads; a long wait keeps
        // SplashAd's own timeout out of these tests.
        server.state().getAsJsonObject("openScreen").addProperty("openWaitTime", "60");
        // The fetch completes asynchronously, so the test waits until COUNTDOWN_KEY reads 60. The
        // 5 is only the default returned while the key is absent.
        ScreenConfigManager.getInstance().fetchOpenScreenInfo();
        TestSupport.waitFor(() -> SpUtils.getInt(AdConfig.COUNTDOWN_KEY, 5) == 60);
        assertEquals(60, SpUtils.getInt(AdConfig.COUNTDOWN_KEY, 5));
        // onNext ignores a call within 2 s of the last one, which may come from the test before.
        Field last = FastClickChecker.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is static, so setLong ignores its target, and null is passed.
        last.setLong(null, 0);
    }

    @After
    public void tearDown() {
        // Tears down whichever activity start() or splash() built last, so every test must have
        // called one of them.
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Builds the activity, then runs half a second of main-looper time so the startup work it
     * posts has happened before the test looks.
     */
    private ActivitySplashAd start() {
        controller = Robolectric.buildActivity(ActivitySplashAd.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return controller.get();
    }

    /**
     * The ad view is the first child of splash_container. This returns null when nothing was
     * added, as on the no-ad path.
     */
    private ViewGroup ad(ActivitySplashAd a) {
        ViewGroup container = a.findViewById(R.id.splash_container);
        return container.getChildCount() == 0 ? null : (ViewGroup) container.getChildAt(0);
    }

    /**
     * The image is child 0 of the ad view. It counts as shown only once it has a drawable, which
     * is what the tests wait for.
     */
    private ImageView shownCreative(ActivitySplashAd a) {
        ImageView image = ad(a) == null ? null : (ImageView) ad(a).getChildAt(0);
        return image == null || image.getDrawable() == null ? null : image;
    }

    /**
     * peekNextStartedActivity does not consume the intent, so repeated calls and waits keep seeing
     * the same next activity.
     */
    private String opened(ActivitySplashAd a) {
        Intent next = shadowOf(a).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Each entry is matched as JSON text that must contain every part, for example
     * "\"event\":\"show\"". The lock on the state object is held while the server may be
     * appending.
     */
    private boolean recorded(String list, String... parts) {
        synchronized (server.state()) {
            for (Object entry : server.state().getAsJsonArray(list)) {
                String text = entry.toString();
                boolean all = true;
                for (String part : parts) all &= text.contains(part);
                if (all) return true;
            }
        }
        return false;
    }

    @Test
    public void ownCreativeShowsWithCountdownThenMainOpens() {
        ActivitySplashAd a = start();
        TestSupport.waitFor(() -> shownCreative(a) != null);
        assertTrue(ad(a).getChildAt(1) instanceof ProgressButton);
        assertNull(opened(a));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(ActivityMain.class.getName(), opened(a));
        TestSupport.waitFor(() -> recorded("trackingHits", "\"event\":\"show\""));
        assertTrue(recorded("trackingHits", "\"event\":\"show\"", "\"slotId\":\"s269\""));
        assertTrue(recorded("adReports", "\"endpoint\":\"reqlog\"", "\"slotId\":\"s269\"", "\"requestFail\":\"0\""));
    }

    @Test
    public void skipOpensMain() {
        ActivitySplashAd a = start();
        TestSupport.waitFor(() -> shownCreative(a) != null);
        // Child 1 of the ad view is the ProgressButton, and clicking it skips straight to
        // ActivityMain.
        ad(a).getChildAt(1).performClick();
        assertEquals(ActivityMain.class.getName(), opened(a));
    }

    @Test
    public void clickOpensDetailPageWithItsUrl() {
        ActivitySplashAd a = start();
        TestSupport.waitFor(() -> shownCreative(a) != null);
        shownCreative(a).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailPageActivity.class.getName(), page.getComponent().getClassName());
        // The detail URL is the server's base URL plus the ad page path with slotId=s269.
        assertEquals(server.baseUrl() + "ad/page.html?slotId=s269", page.getStringExtra("pageUrl"));
        TestSupport.waitFor(() -> recorded("trackingHits", "\"event\":\"click\""));
        assertTrue(recorded("trackingHits", "\"event\":\"click\""));

        // The detail activity's WebView is the first child of its content view, and it must load
        // exactly the URL passed in the intent.
        DetailPageActivity detail = Robolectric.buildActivity(DetailPageActivity.class, page).setup().get();
        WebView web = (WebView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page.getStringExtra("pageUrl"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void noAdMovesStraightOn() {
        // Replacing the slot269 definition with "none" gives no creative, and the activity moves
        // on to ActivityMain.
        server.state().getAsJsonObject("adSlots").addProperty("slot269", "none");
        ActivitySplashAd a = start();
        TestSupport.waitFor(() -> opened(a) != null);
        assertEquals(ActivityMain.class.getName(), opened(a));
        assertNull(shownCreative(a));
    }

    @Test
    public void thirdPartyNoFillIsReportedAndMovesOn() {
        // mcode 4 on slot269 is the no-fill case. The test expects an error report carrying
        // errorCode 100500 as well as the move to ActivityMain.
        server.state().getAsJsonObject("adSlots").getAsJsonObject("slot269").addProperty("mcode", 4);
        ActivitySplashAd a = start();
        TestSupport.waitFor(() -> opened(a) != null);
        assertEquals(ActivityMain.class.getName(), opened(a));
        TestSupport.waitFor(() -> recorded("adReports", "\"errorCode\":\"100500\""));
        assertTrue(recorded("adReports", "\"endpoint\":\"error\"", "\"mcode\":\"4\"", "\"errorCode\":\"100500\""));
    }

    /** A splash ad built as ActivitySplashAd builds it, before it loads, with a one-tick countdown. */
    private TalmeLinSplashAd splash(TalmeLinSplashAdListener listener) {
        controller = Robolectric.buildActivity(ActivitySplashAd.class).setup();
        // This countdown value is written after setup and before the TalmeLinSplashAd below is
        // constructed.
        PreferenceStoreProvider.getInstance().putString(AdConfig.COUNTDOWN_KEY, "0");
        return new TalmeLinSplashAd(controller.get(), new FrameLayout(controller.get()), null, "slot269", null, "123", listener);
    }

    @Test
    public void aLastTickAfterDestroyDoesNotMoveOn() throws InterruptedException {
        int[] next = {0};
        TalmeLinSplashAd ad = splash(new TalmeLinSplashAdListener() {
            @Override
            public void onNext() {
                next[0]++;
            }

            @Override
            public void onOpenMpWeexLink(String url) {
            }
        });
        // The loop also ends if the thread has already died, so it cannot spin forever.
        while (ad.thread.isAlive() && ad.thread.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(5);
        }
        ad.destroy();
        // The join is bounded at three seconds so a thread that never ends fails the test instead
        // of hanging it.
        ad.thread.join(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, ad.countdown);
        assertEquals(0, next[0]);
    }

    @Test
    public void failuresAnsweredAfterTheAdViewIsGoneAreStillReported() throws InterruptedException {
        TalmeLinSplashAd ad = splash(null);
        // Adds a slot entry whose slotId is an object, making the server's ad answer malformed.
        server.state().getAsJsonObject("adSlots").add("broken", JsonParser.parseString("{\"slotId\": {}}"));
        AdRequestPresenter exposure = new AdRequestPresenter(ad);
        exposure.requestExposure("s269");
        // Drops the presenter's view reference right after sending, so the answer arrives with no
        // view to update.
        exposure.viewRef.clear();
        TestSupport.waitFor(() -> recorded("adReports", "\"endpoint\":\"reqlog\"", "\"requestFail\":\"1\""));
        assertTrue(recorded("adReports", "\"endpoint\":\"error\"", "\"slotId\":\"s269\"", "\"fid\":\"guest\""));
        assertTrue(recorded("adReports", "\"endpoint\":\"reqlog\"", "\"slotId\":\"s269\"", "\"requestFail\":\"1\""));

        // With the server stopped, the space-ad request fails at the network level after its view
        // is gone. The test asserts nothing here, so it only requires that this failure throws
        // nothing when the looper runs.
        server.stop();
        AdRequestPresenter space = new AdRequestPresenter(ad);
        space.requestSpaceAd("slot269");
        space.viewRef.clear();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
