/*
 * Builds the home tab: a header padded below the status bar, a banner pager, a three-column grid
 * of shortcut entries, tabbed news categories and a news list, all inside a pull-to-refresh
 * layout. init sets up the views in a fixed order and ends by starting an automatic refresh. Each
 * refresh sends two requests. The home-data reply fills the banners and may start an update check.
 * The news-title reply builds the tabs and asks for the first tab's news. Selecting a tab requests
 * that category's news, and the reply refills the shared newsList that the adapter shows. The
 * casts to ActivityMain require the host activity to be one.
 */
package com.prinolix.qrcode.jiangxi_jian.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valteren.whpe.qrcode.bean.ack.NewsTitleAckBody;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityCloudRechargeCard;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityCustomBusTotal;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMain;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMypurse;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityNewsAndAdvertiseWeb;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityStudentCardSearch;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityTitleWeb;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.event.EventBus;
import com.prinolix.qrcode.jiangxi_jian.d.ViewPagerLayoutBinding;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.IndexBean;
import com.prinolix.qrcode.jiangxi_jian.parent.BaseBindFragment;
import com.prinolix.qrcode.jiangxi_jian.parent.BaseRecyclerAdapter;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;
import com.prinolix.qrcode.jiangxi_jian.request.action.HomeDataRequester;
import com.prinolix.qrcode.jiangxi_jian.request.action.NewsListRequest;
import com.prinolix.qrcode.jiangxi_jian.request.action.title.NewsTitleRequester;
import com.prinolix.qrcode.jiangxi_jian.toolbean.TabEntity;
import com.prinolix.qrcode.jiangxi_jian.toolbean.TrueNewsBean;
import com.prinolix.qrcode.jiangxi_jian.view.MyClassicsHeader;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.HomeTopPagerAdapter;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.TrueNewsRlAdapter;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.holder.TrueNewsRlHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The fragment is itself the callback for all three requesters and the tab strip, so each
 * requester is built with this and answers through the methods below.
 */
public class HomeFragment extends BaseBindFragment<ViewPagerLayoutBinding> implements
        NewsListRequest.NewsListCallback, HomeDataRequester.HomeDataCallback,
        OnTabSelectListener, NewsTitleRequester.NewsTitleCallback {

    /**
     * Backing list shared with newsAdapter and read by the item click handler. It is cleared and
     * refilled in place, never replaced, so both always see the same instance.
     */
    private ArrayList<TrueNewsBean> newsList = new ArrayList<>();
    private Context context;
    private ParentActivity activity;
    private TrueNewsRlAdapter newsAdapter;
    private ViewPager bannerPager;
    private HomeTopPagerAdapter bannerAdapter;
    private LinearLayout statusBarLayout;
    private ViewPagerIndicator bannerIndicator;
    /**
     * News categories from the last non-empty title reply. Tab positions index into it, because
     * setupTabs builds the tabs from this same list in the same order.
     */
    private List<NewsTitleAckBody.ContentListBean> titleList;
    private CommonTabLayout tabLayout;
    private BaseRecyclerAdapter<IndexBean> functionAdapter;
    private RecyclerView functionRecycler;
    SmartRefreshLayout refreshLayout;
    /**
     * Page id sent with the news-title request only; loadBanners sends its own literal page id.
     */
    private String pageName = "homePageNew";
    private RecyclerView newsRecycler;
    private View rootView;

    /**
     * Asks for the news categories, with the reply arriving in onNewsTitleSuccess. Nothing is sent
     * while the host has no login preferences object, so no tabs appear until a later refresh
     * finds one.
     */
    public void loadNewsTitles() {
        if (((ActivityMain) activity).sharePreferenceLogin == null) {
            return;
        }
        new NewsTitleRequester(activity, this).requestNewsTitle(pageName);
    }

    /**
     * Requests home-page data with the logged-in phone, or an empty string when logged out.
     * Replies come back through onBannerListSuccess and onCheckUpdate. The requester is built
     * before the preferences check, but nothing is sent when that object is missing.
     */
    public void loadBanners() {
        HomeDataRequester requester = new HomeDataRequester(activity, this);
        if (((ActivityMain) activity).sharePreferenceLogin == null) {
            return;
        }
        requester.requestHomeData("homePage",
                ((ActivityMain) activity).sharePreferenceLogin.getLoginStatus() ?
                        ((ActivityMain) activity).sharePreferenceLogin.getLoginPhone() : "",
                "1");
    }

    @Override
    public void onCheckUpdate(ArrayList<String> dataList) {
        // The first entry is handed over as the version URL, together with the whole list, to the
        // host's update check.
        String versionUrl = dataList.get(0);
        activity.checkAllUpadate(versionUrl, dataList);
    }

    @Override
    public void onBannerListSuccess(QueryNewsListAckBody body) {
        ArrayList<QueryNewsListItem> contentList = body.getContentList() != null ? body.getContentList() : new ArrayList<>();
        // An empty reply, or one without a list, gets one placeholder item, so the pager still
        // shows a page instead of none.
        if (contentList.isEmpty()) {
            QueryNewsListItem item = new QueryNewsListItem();
            item.setContentImage("no image");
            contentList.add(item);
        }
        bannerAdapter.setImageList(contentList);
        // With one page, including the placeholder, the indicator is not attached. From two pages
        // up it is bound to the pager and given the count; for example, three banners tell it 3.
        if (contentList != null && contentList.size() > 1) {
            bannerIndicator.setViewPager(bannerPager);
            bannerIndicator.setViewPager(bannerPager, contentList.size());
        }
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNewsListSuccess(QueryNewsListAckBody body) {
        // Each reply replaces the whole list, so switching tabs shows only the selected category.
        // Each item's id, name, description, image and time are copied into a TrueNewsBean.
        newsList.clear();
        ArrayList<QueryNewsListItem> contentList = body.getContentList();
        for (int i = 0; i < contentList.size(); i++) {
            TrueNewsBean newsBean = new TrueNewsBean();
            newsBean.setContentid(contentList.get(i).getContentId());
            newsBean.setTitle(contentList.get(i).getContentName());
            newsBean.setInfo(contentList.get(i).getContentDesc());
            newsBean.setImg(contentList.get(i).getContentImage());
            newsBean.setTime(contentList.get(i).getContentTime());
            newsList.add(newsBean);
        }
        newsAdapter.setNewsList(newsList);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNewsTitleSuccess(NewsTitleAckBody body) {
        // A reply without a list, or with an empty one, keeps the current tabs and titleList.
        if (body.getContentList() != null && !body.getContentList().isEmpty()) {
            titleList = body.getContentList();
            setupTabs(titleList);
        }
    }

    /**
     * A failed news request is ignored, so the current list stays on screen.
     */
    @Override
    public void onNewsListFailed(String msg) {

    }

    @Override
    public void onBannerListFailed(String msg) {

    }

    @Override
    public void onNewsTitleFailed(String msg) {

    }

    private void requestNewsList(String pageId, String spaceId) {
        NewsListRequest requester = new NewsListRequest(activity, this);
        // The phone is sent only when logged in, otherwise an empty string. The reply arrives in
        // onNewsListSuccess.
        String phone = activity.sharePreferenceLogin.getLoginStatus() ?
                activity.sharePreferenceLogin.getLoginPhone() : "";
        requester.requestNewsList(pageId, phone, spaceId);
    }

    private void initNewsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        newsRecycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newsRecycler.setNestedScrollingEnabled(false);
        newsAdapter = new TrueNewsRlAdapter(activity);
        // Stable ids tell the RecyclerView that getItemId identifies each item across
        // notifyDataSetChanged calls.
        newsAdapter.setHasStableIds(true);
        newsAdapter.setNewsList(newsList);
        newsRecycler.setAdapter(newsAdapter);
        // Positions map straight into newsList, the list the adapter shows. The web page receives
        // the item's id under contentid, plus a fixed title.
        newsAdapter.setItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("contentid", newsList.get(position).getContentid());
            bundle.putString("title","新闻");
            activity.transAty(ActivityNewsAndAdvertiseWeb.class, bundle);
        });
    }

    private void initRefresh() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyClassicsHeader(context));
        // The header is closed 300 ms after the pull, whatever the requests return. Their replies
        // update the views on their own when they arrive.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshData();
            refreshLayout.finishRefresh(300);
        });
        // Starts a refresh after a 300 ms delay, which runs the listener above, so the first load
        // happens without a pull.
        refreshLayout.autoRefresh(300);
    }

    /**
     * Rebuilds the tab strip from the categories and loads the first category's news, because the
     * strip starts on the first tab. The list must be non-empty, which onNewsTitleSuccess checks
     * before calling.
     */
    private void setupTabs(List<NewsTitleAckBody.ContentListBean> data) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (NewsTitleAckBody.ContentListBean bean : data) {
            tabEntities.add(new TabEntity(bean.getSpaceName()));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(this);
        requestNewsList(data.get(0).getPageId(), "" + data.get(0).getSpaceId());
    }

    private void applyStatusBarPadding() {
        // Looks up the platform's status_bar_height dimension. If it is absent, the id is 0 and no
        // top padding is added. The header then clears the status bar and keeps a fixed 30 px
        // bottom padding.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        statusBarLayout.setPadding(0, statusBarHeight, 0, 30);
    }

    private void initBannerPager() {
        bannerAdapter = new HomeTopPagerAdapter(activity);
        bannerPager.setAdapter(bannerAdapter);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {
        // The tab's position indexes titleList, so the requested page and space ids match the
        // tapped tab.
        NewsTitleAckBody.ContentListBean bean = titleList.get(position);
        requestNewsList(bean.getPageId(), "" + bean.getSpaceId());
    }

    private void refreshData() {
        // Without a network, only a toast is shown, and the current banners, tabs and news stay as
        // they were.
        if (activity.isNetworkAvailable(activity)) {
            loadBanners();
            loadNewsTitles();
        } else {
            ToastUtils.showToast(activity, getString(R.string.networker_error));
        }
    }

    /**
     * Chooses the action by the entry's displayed name, compared against the same string resources
     * initViews used to build the grid. The wallet, bus, student card and cloud entries go through
     * transAtyNeedLogin. The realtime-bus and help entries open a titled web page without a login
     * check. Customer service opens the dialer.
     */
    private void onFunctionClick(String name) {
        if (getString(R.string.my_purse).equals(name)) {
            activity.transAtyNeedLogin(ActivityMypurse.class);
        } else if (getString(R.string.mybus).equals(name)) {
            activity.transAtyNeedLogin(ActivityCustomBusTotal.class);
        } else if (getString(R.string.home_transponder).equals(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("weburl", "https://web.chelaile.net.cn/wwd/index?src=YOUR_SOURCE_ID");
            bundle.putString("webtitle", getString(R.string.realtime_bus_title));
            mActivity.transAty(ActivityTitleWeb.class, bundle);
        } else if (getString(R.string.home_cs).equals(name)) {
            // ACTION_DIAL only puts the number into the dialer, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.company_phone)));
            startActivity(intent);
        } else if (getString(R.string.add_stu_card).equals(name)) {
            activity.transAtyNeedLogin(ActivityStudentCardSearch.class);
        } else if (getString(R.string.home_help).equals(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("weburl", "http://help.example:8080/AppServerManage/getHelpHtml.do?appId=YOUR_APP_ID");
            bundle.putString("webtitle", getString(R.string.help_name));
            mActivity.transAty(ActivityTitleWeb.class, bundle);
        } else if (getString(R.string.home_cloud).equals(name)) {
            activity.transAtyNeedLogin(ActivityCloudRechargeCard.class);
        }
    }

    private void initViews() {
        statusBarLayout = rootView.findViewById(R.id.home_title_layout);
        newsRecycler = rootView.findViewById(R.id.news_recycler);
        ImageView scanImage = rootView.findViewById(R.id.title_scan_image);
        bannerPager = rootView.findViewById(R.id.top_pager);
        bannerIndicator = rootView.findViewById(R.id.top_pager_indic);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        functionRecycler = rootView.findViewById(R.id.function_recycler);
        // Three columns, filled row by row in list order by the visible entries.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        functionRecycler.setLayoutManager(gridLayoutManager);
        // Entries built with false start hidden. filterVisible keeps only entries whose isShow is
        // true, so those entries are missing from the grid at first.
        IndexBean purse = new IndexBean(getString(R.string.my_purse), R.drawable.indicate_icon_purse, false);
        IndexBean myBus = new IndexBean(getString(R.string.mybus), R.drawable.indicate_icon_car, false);
        IndexBean realtimeBus = new IndexBean(getString(R.string.home_transponder), R.drawable.home_traveling_logo);
        IndexBean customerService = new IndexBean(getString(R.string.home_cs), R.drawable.indicate_call_us, false);
        IndexBean addCard = new IndexBean(getString(R.string.add_stu_card), R.drawable.indicate_icon_card_adds, false);
        IndexBean helpBtn = new IndexBean(getString(R.string.home_help), R.drawable.indicate_icon_help, false);
        IndexBean cloudBtn = new IndexBean(getString(R.string.home_cloud), R.drawable.indicate_card);
        // The full list, hidden entries included, is kept and captured by the subscription below,
        // so entries can be switched on later.
        List<IndexBean> data = new ArrayList<>();
        data.add(purse);
        data.add(myBus);
        data.add(realtimeBus);
        data.add(customerService);
        data.add(addCard);
        data.add(helpBtn);
        data.add(cloudBtn);
        List<IndexBean> visibleData = filterVisible(data);
        functionAdapter = new BaseRecyclerAdapter<IndexBean>(R.layout.layout_function_view, visibleData) {
            @Override
            public void convert(BaseRecyclerAdapter.BindingViewHolder holder, IndexBean item, int pos) {
                // A click passes the entry's name to onFunctionClick.
                holder.itemView.setOnClickListener(v -> onFunctionClick(item.getName()));
                holder.setImageResource(R.id.item_icon, item.getIcon());
            }
        };
        functionRecycler.setAdapter(functionAdapter);
        // The remote ad config switches the custom bus entry on
        Disposable adConfigDisposable = EventBus.getInstance().observe(AdConfigBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adConfig -> {
                    if (adConfig != null) {
                        AdConfigBean.AllFunction allFunction = adConfig.getAllFunction();
                        // Only showFlag "1" acts. Any other value leaves the grid unchanged, so an
                        // entry already shown is never hidden again here.
                        if (allFunction != null && "1".equals(allFunction.getShowFlag())) {
                            setFunctionVisible(getString(R.string.mybus), true, data);
                        }
                    }
                });
        // Passed to the base fragment's addDisposable rather than kept in a field.
        addDisposable(adConfigDisposable);
    }

    @NotNull
    private List<IndexBean> filterVisible(List<IndexBean> data) {
        List<IndexBean> visibleData = new ArrayList<>();
        for (IndexBean bean : data) {
            if (bean.isShow()) {
                visibleData.add(bean);
            }
        }
        return visibleData;
    }

    @Override
    protected ViewPagerLayoutBinding initBinding() {
        return ViewPagerLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters. initViews finds the views the later steps use, and both adapters are
        // created before initRefresh starts the first load, whose replies write into them.
        this.rootView = view;
        this.context = getContext();
        this.activity = (ParentActivity) getActivity();
        initViews();
        applyStatusBarPadding();
        initBannerPager();
        initNewsList();
        initRefresh();
    }

    /**
     * Sets the flag on every entry with that name in the full list, then gives the adapter a
     * freshly filtered list. A shown entry therefore reappears at its original place in the grid.
     * Needs functionAdapter, so it works only after initViews.
     */
    public void setFunctionVisible(String name, boolean visible, List<IndexBean> data) {
        for (IndexBean bean : data) {
            if (TextUtils.equals(name, bean.getName())) {
                bean.setShow(visible);
            }
        }
        List<IndexBean> visibleData = filterVisible(data);
        functionAdapter.setNewData(visibleData);
    }

}
