/*
 * Sets up process-wide services when the app starts (logging, multidex, an SDK, default
 * pull-to-refresh header and footer) and keeps a list of open activities. Activities join the list
 * only by calling addActivity, and the lifecycle callbacks drop them when they are destroyed. The
 * three finish methods walk that list to close every activity, to close them and then run a
 * callback, or to close only the custom-bus screens. getInstance returns null until onCreate has
 * run.
 */
package com.prinolix.qrcode.jiangxi_jian;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.blankj.ALog;
import com.talmelin.TalmeLinSDKManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusOrderInfo;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusSearchBusline;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusSelectDate;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusSelectFrequency;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusToPay;
import com.prinolix.qrcode.jiangxi_jian.g.FinishCallback;
import com.prinolix.qrcode.jiangxi_jian.util.ListTextUtil;

import java.util.ArrayList;
import java.util.LinkedList;

public class GYDZApplication extends Application {
    /**
     * Assigned in onCreate, so it is null before the application has been created.
     */
    private static GYDZApplication instance;
    /**
     * Holds only activities passed to addActivity, and add does not check for duplicates, so an
     * activity added twice appears twice.
     */
    private LinkedList<Activity> activities=new LinkedList<>();


    public static GYDZApplication getInstance() {
        return instance;
    }

    private void initLogger(){
        ALog.Config config = ALog.init(this);
        // With the master switch off, ALog prints and stores nothing, including the config dump at
        // the end of this method.
        config.setLogSwitch(false);
        config.setConsoleSwitch(false);
        config.setGlobalTag(null);
        config.setLogHeadSwitch(true);
        config.setLog2FileSwitch(false);
        config.setDir("");
        config.setFilePrefix("");
        config.setBorderSwitch(false);
        config.setSingleTagSwitch(false);
        config.setConsoleFilter(Log.VERBOSE);
        config.setFileFilter(Log.VERBOSE);
        config.setStackDeep(1);
        config.setStackOffset(0);
        config.setSaveDays(3);
        // Wraps ArrayList log arguments in a labelled prefix and suffix before they are printed.
        config.addFormatter(new ALog.IFormatter<ArrayList>() { // 自定义对象转字符串
            @Override
            public String format(ArrayList arrayList) {
                return "ALog Formatter ArrayList { " + arrayList.toString() + " }";
            }
        });

        ALog.d(config.toString());
    }

    private void registerLifecycleCallbacks(Application app){
        // These callbacks log events; a destroyed activity also leaves the activities list.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                ALog.i(activity.getClass().getSimpleName() + "-onActivityCreated()");
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                ALog.i(activity.getClass().getSimpleName() + "-onActivityResumed()");
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity,@NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ALog.i(activity.getClass().getSimpleName() + "-onActivityDestroyed()");
                // This is the only removal. An activity asked to finish stays in the list until
                // the system destroys it.
                activities.remove(activity);

            }

        });

    }

    private static void initRefreshDefaults() {
        // SmartRefreshLayout 设置 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader classicsHeader = new ClassicsHeader(context);
            classicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
            classicsHeader.setPrimaryColorId(R.color.colorPrimary);
            classicsHeader.setAccentColorId(R.color.white);
            classicsHeader.setTextSizeTime(13);
            classicsHeader.setTextSizeTitle(14);
            return classicsHeader;
        });
        // SmartRefreshLayout 底部加载更多设置
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Set on the layout each time a footer is created, so load-more can trigger even when
            // the list is shorter than the screen.
            layout.setEnableLoadMoreWhenContentNotFull(true);
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setTextSizeTitle(14);
            footer.setBackgroundResource(android.R.color.transparent);// 设置背景透明
            footer.setSpinnerStyle(SpinnerStyle.Scale);
            return footer;
        });

    }

    /**
     * An entry stays until its activity is destroyed, so the list can hold activities that are
     * finishing.
     */
    public void addActivity(Activity activity){
        activities.add(activity);
    }

    @Override
    protected void attachBaseContext(Context base){
        super.attachBaseContext(base);
        // Must come after super.attachBaseContext and before any class from a secondary dex file
        // is loaded.
        MultiDex.install(this);
    }

    public void finishAllActivities(){
        try {
            // finish() only requests closing, and the entry is removed later in
            // onActivityDestroyed, so this loop does not change the list while iterating. Any
            // exception stops the loop, and the remaining activities stay open.
            for (Activity activity:activities
                 ) {
                if (null!=activity){
                    activity.finish();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void finishActivitiesThen(FinishCallback finishCallback){
        // On an empty list the callback runs here and the loop below does nothing, so it runs
        // once. finishCallback must be non-null because this call is outside the try.
        if (ListTextUtil.isListEmpty(activities)){
            finishCallback.onFinish();
        }
        try {
            for (int i=0;i<activities.size();i++
                 ) {
                Activity activity=activities.get(i);
                // Activities that are already finishing are skipped, but the last-index check
                // below still runs for them.
                if (null!=activity&&!activity.isFinishing()){
                    activity.finish();
                }
                // The callback runs when the loop reaches the last index. For 3 entries it runs
                // once, at i == 2, right after the third finish request and before any activity is
                // actually destroyed.
                if (i==activities.size()-1){
                    finishCallback.onFinish();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void finishCustomBusActivities(){
        try {
            for (Activity activity:activities
            ) {
                if (null!=activity){
                    // Only these five custom-bus screen classes are closed. Other tracked
                    // activities stay open and stay in the list.
                    if (activity instanceof ActivityCustomBusToPay
                            || activity instanceof ActivityCustomBusSearchBusline
                            || activity instanceof ActivityCustomBusSelectDate
                            || activity instanceof ActivityCustomBusSelectFrequency
                            || activity instanceof ActivityCustomBusOrderInfo
                    ){
                        activity.finish();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup steps so that code they trigger can already reach
        // getInstance.
        instance=this;
        initLogger();//初始化日志库
        registerLifecycleCallbacks(this);
        // Runs after logging and the lifecycle hooks are in place, with the application as its
        // context.
        TalmeLinSDKManager.getInstance().init(this, "YOUR_TALMELIN_APP_KEY", true, false);
        // The static header and footer creators apply only to layouts created after this call, so
        // it runs before any activity inflates a refresh layout.
        initRefreshDefaults();
    }
}
