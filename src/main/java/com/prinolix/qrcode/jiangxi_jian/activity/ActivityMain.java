/*
 * Hosts the two tab fragments in one container and switches between them with show and hide, so
 * each keeps its state. On view init it adds both tabs, wires the tab and QR buttons, and shows
 * the privacy dialog when the stored flag is unset. It then fires two independent server calls:
 * loadQrcodeParam saves the raw QR parameters, and queryAdConfig stores the parsed ad config and
 * posts it as a sticky event. onResume uses up TagConfig.defaultTag once, opening ActivityPayPurse
 * when it equals rechargeTag.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ClickableLinks;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;
import com.prinolix.qrcode.jiangxi_jian.bigtools.SPHelper;
import com.prinolix.qrcode.jiangxi_jian.bigtools.TagConfig;
import com.prinolix.qrcode.jiangxi_jian.event.EventBus;
import com.prinolix.qrcode.jiangxi_jian.fragment.HomeFragment;
import com.prinolix.qrcode.jiangxi_jian.fragment.MineFragment;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.AdConfigBean;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;
import com.prinolix.qrcode.jiangxi_jian.util.AppNavigator;

import java.util.ArrayList;

/**
 * The main screen: the Home and Mine tabs and the QR ride code entry. It asks for the privacy
 * consent on first start, loads the QR parameters and the ad config, and opens the screen a deep
 * link asked for (TagConfig.defaultTag).
 */
public class ActivityMain extends ParentActivity {
    /**
     * Both fragments are made with the activity and never replaced, so showTab can compare them by
     * identity.
     */
    private final HomeFragment homeFragment = new HomeFragment();
    private final MineFragment mineFragment = new MineFragment();
    private View homeTab;
    private View mineTab;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        homeTab = findViewById(R.id.main_tab_home);
        mineTab = findViewById(R.id.main_tab_mine);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        getSupportFragmentManager().beginTransaction().add(R.id.main_container, homeFragment)
                .add(R.id.main_container, mineFragment).hide(mineFragment).commitNow();
        // Marks the Home tab to match the visible Home fragment; showTab keeps the two tab states
        // in step after this.
        homeTab.setSelected(true);
        homeTab.setOnClickListener(v -> showTab(homeFragment, mineFragment));
        mineTab.setOnClickListener(v -> showTab(mineFragment, homeFragment));
        findViewById(R.id.main_qrcode).setOnClickListener(v -> transAtyNeedLogin(ActivityQrcode.class));
        if (!SPHelper.getBoolean(this, "isHaveAgreedPrivacy", false)) {
            showPrivacyDialog();
        }
        loadQrcodeParam();
        loadAdConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but only the first resume after the tag is set can act on it,
        // because the tag is cleared below.
        if (TagConfig.rechargeTag.equals(TagConfig.defaultTag)) {
            transAtyNeedLogin(ActivityPayPurse.class);
        }
        // Cleared unconditionally, so returning from another screen does not open the recharge
        // again.
        TagConfig.defaultTag = "";
    }

    /**
     * Both tab selections follow from the shown fragment, so exactly one tab is selected.
     */
    private void showTab(Fragment show, Fragment hide) {
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commitNow();
        homeTab.setSelected(show == homeFragment);
        mineTab.setSelected(show == mineFragment);
    }

    private void showPrivacyDialog() {
        String text = getString(R.string.privacy_msg);
        String agreement = getString(R.string.privacy_agreement_link);
        String policy = getString(R.string.privacy_policy_link);
        // Finds each link phrase in the message to get its span, so both phrases must occur in
        // privacy_msg.
        int agreementStart = text.indexOf(agreement);
        int policyStart = text.indexOf(policy);
        TextView msgText = new TextView(this);
        // The padding is in raw pixels, not dp.
        msgText.setPadding(60, 30, 60, 0);
        msgText.setText(ClickableLinks.createLinkText(text, DrawableUtils.getColor(this, R.color.colorPrimary),
                agreementStart, agreementStart + agreement.length(), policyStart, policyStart + policy.length(),
                v -> AppNavigator.openUserAgreement(this), v -> AppNavigator.openPrivacyPolicy(this)));
        msgText.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog cannot be cancelled, so the user must agree or refuse; refusing finishes the
        // activity without saving, and the dialog returns on the next start.
        new AlertDialog.Builder(this).setTitle(R.string.privacy_title).setView(msgText).setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> {
                    // Persisted, so later starts skip the dialog.
                    SPHelper.putBoolean(this, "isHaveAgreedPrivacy", true);
                    // The splash reads this field, not the preference, when it runs again in this process.
                    ClickableLinks.haveAgreedPrivacy = true;
                })
                .setNegativeButton(R.string.privacy_disagree, (dialog, which) -> finish())
                .show();
    }

    private void loadQrcodeParam() {
        // Only a "01" answer overwrites the stored parameters; a failure keeps the previous ones,
        // which ActivityCloudRechargeCard reads.
        AppServer.send(this, "loadQrcodeParam", new JsonObject(), new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                if ("01".equals(result.get(0))) {
                    sharePreferenceParam.setParamInfos(result.get(2));
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void loadAdConfig() {
        AppServer.send(this, "queryAdConfig", new JsonObject(), new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                if ("01".equals(result.get(0))) {
                    // result.get(2) is parsed into a new AdConfigBean, which is saved through
                    // SPHelper and then posted sticky on the app's own event bus.
                    AdConfigBean bean = (AdConfigBean) ParamParser.parse(result.get(2), new AdConfigBean());
                    SPHelper.putAdConfig(bean);
                    EventBus.getInstance().postSticky(bean);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
