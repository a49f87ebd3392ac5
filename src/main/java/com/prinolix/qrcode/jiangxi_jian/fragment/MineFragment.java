/*
 * Builds the profile tab: a header with the masked phone number and avatar, and a menu of rows
 * that open wallet, record, help, about and settings screens. init finds the views and fills each
 * row's icon, label and click target. It then hides the call-center row, which opens the help
 * page, until an ad-config event with showFlag "1" shows it. The wallet and record rows check the
 * login state on each tap and send logged-out users to the login screen. onStart redraws the
 * header from the current login state each time the fragment starts.
 */
package com.prinolix.qrcode.jiangxi_jian.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityAboutUs;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityCardCarefulrecords;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityConsumrecords;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityLogin;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMypurse;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivitySettings;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityTitleWeb;
import com.prinolix.qrcode.jiangxi_jian.activity.RefundRecordActivity;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.event.EventBus;
import com.prinolix.qrcode.jiangxi_jian.d.ProfileMenuBinding;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;
import com.prinolix.qrcode.jiangxi_jian.parent.BaseBindFragment;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Holds only view references and the host activity. Login state is read from the host's
 * preferences each time it is needed and is never cached here.
 */
public class MineFragment extends BaseBindFragment<ProfileMenuBinding> {

    private TextView phoneText;
    private ImageView avatarImage;
    private Context context;
    private ParentActivity activity;
    private RelativeLayout statusBarLayout;
    private View rootView;

    @Override
    protected ProfileMenuBinding initBinding() {
        return ProfileMenuBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init(@NonNull View v, @Nullable Bundle savedInstanceState) {
        this.rootView = v;
        this.context = getContext();
        // The host must be a ParentActivity; its sharePreferenceLogin is read by every login check
        // below.
        this.activity = (ParentActivity) getActivity();
        initViews();
        setupMenuItems();
        // Hidden after setupMenuItems has given the row its icon, label and listener, so showing
        // it later needs only a visibility change.
        rootView.findViewById(R.id.menu_call).setVisibility(View.GONE);
        // The remote ad config switches the help entry on
        Disposable adConfigDisposable = EventBus.getInstance().observe(AdConfigBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adConfig -> {
                    if (adConfig != null) {
                        AdConfigBean.AllFunction allFunction = adConfig.getAllFunction();
                        // Only showFlag "1" shows the row. Other values leave it hidden, and an
                        // event never hides it again.
                        if (allFunction != null && "1".equals(allFunction.getShowFlag())) {
                            rootView.findViewById(R.id.menu_call).setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Passed to the base fragment's addDisposable rather than kept in a field.
        addDisposable(adConfigDisposable);
    }

    /**
     * Every menu row uses the same inner ids, so its icon, label and click area are found as
     * menu_icon, menu_text and attach_click_layout inside the row's own id.
     */
    private void setupMenuItems() {
        ((ImageView) rootView.findViewById(R.id.menu_elect_card).findViewById(R.id.menu_icon))
                .setImageDrawable(getResources().getDrawable(R.drawable.profile_icon_wallet));
        ((ImageView) rootView.findViewById(R.id.menu_transc).findViewById(R.id.menu_icon))
                .setImageDrawable(getResources().getDrawable(R.drawable.profile_icon_find));
        ((ImageView) rootView.findViewById(R.id.menu_old).findViewById(R.id.menu_icon))
                .setImageDrawable(getResources().getDrawable(R.drawable.profile_icon_record));
        ((ImageView) rootView.findViewById(R.id.menu_down).findViewById(R.id.menu_icon))
                .setImageDrawable(getResources().getDrawable(R.drawable.profile_icon_payment));
        ((ImageView) rootView.findViewById(R.id.menu_call).findViewById(R.id.menu_icon))
                .setImageDrawable(getResources().getDrawable(R.drawable.profile_icon_service));
        ((ImageView) rootView.findViewById(R.id.menu_complain).findViewById(R.id.menu_icon))
                .setImageDrawable(getResources().getDrawable(R.drawable.profile_icon_complaint));
        ((ImageView) rootView.findViewById(R.id.menu_about).findViewById(R.id.menu_icon))
                .setImageDrawable(getResources().getDrawable(R.drawable.profile_icon_version));
        ((ImageView) rootView.findViewById(R.id.menu_setting).findViewById(R.id.menu_icon))
                .setImageDrawable(getResources().getDrawable(R.drawable.profile_icon_setting));
        ((TextView) rootView.findViewById(R.id.menu_elect_card).findViewById(R.id.menu_text)).setText(context.getString(R.string.electronic_wallet));
        ((TextView) rootView.findViewById(R.id.menu_transc).findViewById(R.id.menu_text)).setText(context.getString(R.string.consumption_records));
        ((TextView) rootView.findViewById(R.id.menu_old).findViewById(R.id.menu_text)).setText(context.getString(R.string.carding_records));
        ((TextView) rootView.findViewById(R.id.menu_down).findViewById(R.id.menu_text)).setText(context.getString(R.string.reimburse_records));
        ((TextView) rootView.findViewById(R.id.menu_call).findViewById(R.id.menu_text)).setText(context.getString(R.string.call_center));
        ((TextView) rootView.findViewById(R.id.menu_complain).findViewById(R.id.menu_text)).setText(context.getString(R.string.complaint));
        ((TextView) rootView.findViewById(R.id.menu_about).findViewById(R.id.menu_text)).setText(context.getString(R.string.about_us));
        ((TextView) rootView.findViewById(R.id.menu_setting).findViewById(R.id.menu_text)).setText(context.getString(R.string.setting));
        // The login check runs on each tap, not at setup, so a login made later takes effect
        // without rebuilding the menu. When logged out, the tap opens the login screen instead of
        // the records.
        rootView.findViewById(R.id.menu_down).findViewById(R.id.attach_click_layout)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity.sharePreferenceLogin.getLoginStatus()) {
                            activity.transAty(RefundRecordActivity.class);
                        } else {
                            activity.transAty(ActivityLogin.class);
                        }
                    }
                });

        rootView.findViewById(R.id.menu_elect_card).findViewById(R.id.attach_click_layout)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity.sharePreferenceLogin.getLoginStatus()) {
                            activity.transAty(ActivityMypurse.class);
                        } else {
                            activity.transAty(ActivityLogin.class);
                        }
                    }
                });
        rootView.findViewById(R.id.menu_transc).findViewById(R.id.attach_click_layout)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity.sharePreferenceLogin.getLoginStatus()) {
                            activity.transAty(ActivityConsumrecords.class);
                        } else {
                            activity.transAty(ActivityLogin.class);
                        }
                    }
                });
        rootView.findViewById(R.id.menu_old).findViewById(R.id.attach_click_layout)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity.sharePreferenceLogin.getLoginStatus()) {
                            activity.transAty(ActivityCardCarefulrecords.class);
                        } else {
                            activity.transAty(ActivityLogin.class);
                        }
                    }
                });

        // Opens the help page in a titled web view with no login check. The row can only be tapped
        // after the ad config has made it visible.
        rootView.findViewById(R.id.menu_call).findViewById(R.id.attach_click_layout)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("weburl", "http://help.example:8080/AppServerManage/getHelpHtml.do?appId=YOUR_APP_ID");
                        bundle.putString("webtitle", getString(R.string.help_name));
                        ((ParentActivity) getActivity()).transAty(ActivityTitleWeb.class, bundle);
                    }
                });

        rootView.findViewById(R.id.menu_complain).findViewById(R.id.attach_click_layout)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The complaint entry only shows a not-yet-open hint.
                        ToastUtils.showToast(context, getString(R.string.not_open_function_hint));
                    }
                });

        rootView.findViewById(R.id.menu_about).findViewById(R.id.attach_click_layout)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.transAty(ActivityAboutUs.class);
                    }
                });

        rootView.findViewById(R.id.menu_setting).findViewById(R.id.attach_click_layout)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.transAty(ActivitySettings.class);
                    }
                });

        // Acts only when logged out. onStart also makes the text non-clickable while logged in.
        phoneText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!activity.sharePreferenceLogin.getLoginStatus()) {
                    activity.transAty(ActivityLogin.class);
                }
            }
        });

        // Uses the same guard as the phone text. The avatar's clickability is never switched off,
        // so this guard alone stops logged-in taps from opening the login screen.
        avatarImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!activity.sharePreferenceLogin.getLoginStatus()) {
                    activity.transAty(ActivityLogin.class);
                }
            }
        });

        // Needs statusBarLayout, which initViews has already set when init calls this method.
        applyStatusBarPadding();
    }

    private void initViews() {
        phoneText = rootView.findViewById(R.id.person_phone_num);
        avatarImage = rootView.findViewById(R.id.person_head_icon);
        statusBarLayout = rootView.findViewById(R.id.profile_title_layout);

    }

    private void applyStatusBarPadding() {
        // A missing status_bar_height resource gives id 0 and no top padding. Unlike the home
        // header, no bottom padding is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        statusBarLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the header follows a login or logout made on other screens.
        if (activity.sharePreferenceLogin.getLoginStatus()) {
            String phone = activity.sharePreferenceLogin.getLoginPhone();
            // Keeps the first three characters and everything from index 7 on. For an 11-digit
            // number the four middle digits become "****"; for example, 13812345678 shows as
            // 138****5678.
            String displayPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            phoneText.setText(displayPhone);
            avatarImage.setImageDrawable(DrawableUtils.getDrawable(context,
                    R.drawable.user_icon_img_login));
            // Logged in, the text stops being clickable; the avatar relies on its listener's guard
            // instead.
            phoneText.setClickable(false);
        } else {
            phoneText.setText(getString(R.string.to_login));
            avatarImage.setImageDrawable(DrawableUtils.getDrawable(context,
                    R.drawable.user_icon_img));
            phoneText.setClickable(true);
        }
    }

}
