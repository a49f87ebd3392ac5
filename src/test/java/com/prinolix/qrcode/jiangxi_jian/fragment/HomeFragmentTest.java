/*
 * Tests the home page inside ActivityMain against a replacement server whose JSON state each test
 * may edit before opening the page. Each test builds the activity, then advances the paused main
 * looper in virtual time. It polls until the asynchronous replies have filled the banner pager or
 * the news list, then checks counts, texts and started intents. Shared preferences and the sticky
 * event bus outlive a single test, so setUp writes both again every time.
 */
package com.prinolix.qrcode.jiangxi_jian.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityLogin;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMain;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityNewsAndAdvertiseWeb;
import com.prinolix.qrcode.jiangxi_jian.bigtools.SPHelper;
import com.prinolix.qrcode.jiangxi_jian.event.EventBus;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ReplacementServer server;
    /**
     * Set by openHome and read by count and the tests; it is null until openHome runs.
     */
    private ActivityMain main;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // Stores the privacy flag as already agreed before any activity is built, so every test
        // starts from the same stored value.
        SPHelper.putBoolean(RuntimeEnvironment.getApplication(), "isHaveAgreedPrivacy", true);
        // Posts an empty ad config as the sticky event, replacing whatever an earlier test left on
        // the shared bus.
        EventBus.getInstance().postSticky(new AdConfigBean());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens ActivityMain; Home refreshes 300 ms later. */
    private void openHome() {
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        idle(300);
    }

    private void idle(int ms) {
        // Runs tasks posted to the main looper up to the given number of virtual milliseconds;
        // idle(0) runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private int count(int id) {
        // The banner pager counts through its PagerAdapter and every other id through a
        // RecyclerView adapter. For example, count(R.id.top_pager) gives 2 after the default
        // banners load.
        return id == R.id.top_pager ? ((ViewPager) main.findViewById(id)).getAdapter().getCount()
                : ((RecyclerView) main.findViewById(id)).getAdapter().getItemCount();
    }

    private void waitForNews(int items) {
        // Matching the adapter count does not mean the rows are laid out yet, so the extra 100 ms
        // lets that work run before getChildAt is used.
        TestSupport.waitFor(() -> count(R.id.news_recycler) == items);
        idle(100);
    }

    @Test
    public void homeShowsBannersTabsAndTheFirstTabsNewsThenAnotherTabsNews() {
        openHome();
        // With the default server state, the first tab has two news items and the pager has two
        // banners.
        waitForNews(2);
        assertEquals(2, count(R.id.top_pager));
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        assertEquals("公告", ((TextView) tabs.getChildAt(0)).getText().toString());
        RecyclerView news = main.findViewById(R.id.news_recycler);
        assertEquals("部分线路临时调整公告", ((TextView) news.getChildAt(0).findViewById(R.id.tv_news_title)).getText().toString());

        // Tapping the second tab loads that tab's news, which has a single item, so the wait is
        // for a count of 1.
        tabs.getChildAt(1).performClick();
        waitForNews(1);
        assertEquals("新能源公交车投入运营", ((TextView) news.getChildAt(0).findViewById(R.id.tv_news_title)).getText().toString());
    }

    @Test
    public void tappingANewsItemOrBannerOpensItsPageFromTheAppServer() {
        openHome();
        waitForNews(2);
        ((RecyclerView) main.findViewById(R.id.news_recycler)).getChildAt(1).performClick();
        // Clicking the second news item (at index 1) started the web page activity, and its
        // contentid extra is that item's id.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityNewsAndAdvertiseWeb.class.getName(), intent.getComponent().getClassName());
        assertEquals("a2", intent.getStringExtra("contentid"));

        ActivityNewsAndAdvertiseWeb web = Robolectric.buildActivity(ActivityNewsAndAdvertiseWeb.class, intent).setup().get();
        assertEquals("新闻", ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        // The page URL is built from the server base URL plus the newsDetail path and the content
        // id.
        assertEquals(server.baseUrl() + "AppServer/newsDetail?contentId=a2",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        ((ViewPager) main.findViewById(R.id.top_pager)).getChildAt(0).performClick();
        // A click on the first banner starts the same kind of page, with the banner's id as
        // contentid.
        assertEquals("b1", shadowOf(main).getNextStartedActivity().getStringExtra("contentid"));
    }

    @Test
    public void aPageWithoutTitlesAndABannerReplyWithoutAListKeepHomeShowing() throws InterruptedException {
        // Removing the home page's titles from the server state leaves the tab layout with no
        // tabs.
        server.state().getAsJsonObject("newsTitles").remove("homePageNew");
        openHome();
        TestSupport.waitFor(() -> count(R.id.top_pager) == 2);
        // Replies arrive on other threads in real time, so the test sleeps and then runs whatever
        // they posted to the main looper.
        Thread.sleep(500);
        idle(0);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildCount());

        // Feeds a banner reply whose contentList is null straight to the fragment; the test
        // expects the pager to hold one page afterwards.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).onBannerListSuccess(
                    (QueryNewsListAckBody) ParamParser.parse("{\"contentList\":null}", new QueryNewsListAckBody()));
        }
        assertEquals(1, count(R.id.top_pager));
    }

    @Test
    public void pullToRefreshReloadsTheBanners() {
        openHome();
        TestSupport.waitFor(() -> count(R.id.top_pager) == 2);
        idle(300);
        // Drops the second banner on the server, and autoRefresh then triggers a pull-to-refresh.
        // The count falling from 2 to 1 shows the banners were fetched again.
        server.state().getAsJsonObject("news").getAsJsonArray("homePage/1").remove(1);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh(0);
        TestSupport.waitFor(() -> count(R.id.top_pager) == 1);
        assertEquals(1, count(R.id.top_pager));
    }

    @Test
    public void withoutNetworkHomeToastsAndRequestsNothing() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, opening the page should only show the network-error toast.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openHome();
        assertEquals(main.getString(R.string.networker_error), ShadowToast.getTextOfLatestToast());
        // The sleep gives any request time to come back; the zero counts after it show that
        // nothing was loaded.
        Thread.sleep(500);
        idle(0);
        assertEquals(0, count(R.id.top_pager));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildCount());
    }

    @Test
    public void cloudCardEntrySendsALoggedOutUserToLogin() {
        // Turning showFlag off in the server's ad config leaves the function grid with two
        // entries.
        server.state().getAsJsonObject("adConfig").getAsJsonObject("allFunction").addProperty("showFlag", "0");
        openHome();
        RecyclerView grid = main.findViewById(R.id.function_recycler);
        assertEquals(2, grid.getChildCount());
        // The second entry is the cloud card entry, and a logged-out tap on it goes to the login
        // screen.
        grid.getChildAt(1).performClick();
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customBusEntryAppearsOnceTheAdConfigSwitchesItOn() {
        server.state().getAsJsonObject("adConfig").getAsJsonObject("allFunction").addProperty("showFlag", "0");
        openHome();
        // Waits until the ad config from the server is saved, so the later sticky post is not
        // overwritten by that reply.
        TestSupport.waitFor(() -> SPHelper.getAdConfig() != null);
        assertEquals(2, count(R.id.function_recycler));
        // A sticky config with showFlag "1" is delivered once the looper idles, adding a third
        // grid entry.
        EventBus.getInstance().postSticky(new Gson().fromJson("{\"allFunction\":{\"showFlag\":\"1\"}}", AdConfigBean.class));
        idle(0);
        assertEquals(3, count(R.id.function_recycler));
    }
}
