/*
 * Base class that every screen extends. It owns the stored login and parameter helpers, which
 * AppServer and the request classes read by casting the activity. It also provides shared
 * navigation, one reusable progress dialog and one-button alert dialogs. Subclasses override the
 * empty hooks instead of onCreate, and the hooks run once, in a fixed order, after the helpers
 * exist.
 */
package com.prinolix.qrcode.jiangxi_jian.parent;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prinolix.qrcode.jiangxi_jian.GYDZApplication;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityLogin;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityTitleWeb;
import com.prinolix.qrcode.jiangxi_jian.data.SharePreferenceLogin;
import com.prinolix.qrcode.jiangxi_jian.data.SharePreferenceParam;
import com.prinolix.qrcode.jiangxi_jian.view.AlertDialog;

import java.util.ArrayList;

/**
 * Base of every screen. onCreate prepares the stored login and parameters, registers the screen
 * with the application, then runs the template hooks in the order beforeLayout, setActivityLayout,
 * onCreatebindView, onCreateInitView, afterLayout.
 */
public class ParentActivity extends AppCompatActivity {
    /**
     * These helpers are public because request classes and AppServer read the login phone, uid and
     * token through a cast to this class. They are set in onCreate, so they are null before it.
     */
    public SharePreferenceLogin sharePreferenceLogin;
    public SharePreferenceParam sharePreferenceParam;
    /**
     * The dialog is created on the first showProgress and reused afterwards.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created before any hook runs, so every hook may read them.
        sharePreferenceLogin = new SharePreferenceLogin(this);
        sharePreferenceParam = new SharePreferenceParam(this);
        GYDZApplication.getInstance().addActivity(this);
        beforeLayout();
        // Each hook is empty here. A subclass that calls setContentView in setActivityLayout can
        // find views from onCreatebindView on, since that hook runs next.
        setActivityLayout();
        onCreatebindView();
        onCreateInitView();
        afterLayout();
    }

    protected void beforeLayout() {
    }

    protected void setActivityLayout() {
    }

    protected void onCreatebindView() {
    }

    protected void onCreateInitView() {
    }

    protected void afterLayout() {
    }

    public void transAty(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void transAty(Class<?> cls, Bundle extras) {
        startActivity(new Intent(this, cls).putExtras(extras));
    }

    /** Opens cls when logged in, else the login screen. */
    public void transAtyNeedLogin(Class<?> cls) {
        transAty(sharePreferenceLogin.getLoginStatus() ? cls : ActivityLogin.class);
    }

    public void goToWebActivity(String title, String url) {
        Bundle bundle = new Bundle();
        // The title and address travel under the keys webtitle and weburl, which the receiving
        // screen must read.
        bundle.putString("webtitle", title);
        bundle.putString("weburl", url);
        transAty(ActivityTitleWeb.class, bundle);
    }

    public void showProgress() {
        // The dialog is built once and is not cancellable, so it stays until dissmissProgress is
        // called.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dissmissProgress() {
        // This does nothing when no dialog was ever made or the dialog is already hidden, so calls
        // may repeat.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean progressIsShow() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void showAlertDialog(String msg, View.OnClickListener onOk) {
        showTitleAlertDialog("提示", msg, onOk);
    }

    /** A one-button dialog; the button closes it, then runs onOk when given. */
    public void showTitleAlertDialog(String title, String msg, View.OnClickListener onOk) {
        AlertDialog dialog = new AlertDialog(this).builder().setTitle(title).setMsg(msg);
        // The dialog is closed before onOk runs, and onOk gets the button view as its argument.
        dialog.setPositiveButton("确定", v -> {
            dialog.dissmiss();
            if (onOk != null) {
                onOk.onClick(v);
            }
        }).show();
    }

    public void showExceptionAlertDialog() {
        showExceptionAlertDialog("服务异常，请稍后再试");
    }

    public void showExceptionAlertDialog(String msg) {
        // Passing a null listener gives a button that only closes the alert.
        showAlertDialog(msg, null);
    }

    /** Common handling of an answer [code, message, data] whose code is not handled by the caller. */
    public void checkAllUpadate(String code, ArrayList<String> response) {
        // The alert shows respMsg when the list has one, else the code itself. For example,
        // ["02","No card"] shows No card and ["02"] shows 02.
        showExceptionAlertDialog(response.size() > 1 ? response.get(1) : code);
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked; a null active network counts as none.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public String getLocalVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure yields "", which AppServer then sends as the app version.
            return "";
        }
    }
}
