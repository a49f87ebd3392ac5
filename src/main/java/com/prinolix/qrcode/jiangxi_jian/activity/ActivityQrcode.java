/*
 * Decides which QR page to show from the account status. onCreateInitView reads the stored
 * parameters and asks QrPayPresenter for the status. A "01" answer is parsed into
 * qrcodeStatusBean. A non-empty bind way leads to a payload query, whose result is kept in
 * qrcodeData and shown by QrDisplayFragment; an empty one shows QrPaymentFragment for the city's
 * pay type. Both pages get the card number under "CARDNO" and replace whatever fills
 * qrcode_container.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.QrcodeStatusBean;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.qrpayment.QrDisplayFragment;
import com.prinolix.qrcode.jiangxi_jian.qrpayment.QrPaymentFragment;
import com.prinolix.qrcode.jiangxi_jian.request.qrcode.QrPayPresenter;

import java.util.ArrayList;

/**
 * The QR ride code: with a bound pay way the code itself (QrDisplayFragment), else the page of the
 * city's QR pay type (QrPaymentFragment).
 */
public class ActivityQrcode extends NormalTitleActivity implements QrPayPresenter.PayResultListener {
    public LoadQrcodeParamBean qrcodeParamBean;
    /**
     * Set by every "01" status answer; cardArgs reads it, so a page needs a status answer first.
     */
    public QrcodeStatusBean qrcodeStatusBean;
    /**
     * The latest payload from onCodeReceived, returned by getQrcodeData; null until the first one
     * arrives.
     */
    private String qrcodeData;
    private QrPayPresenter qrPayPresenter;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_qrcode);
        setTitle(getString(R.string.txt_qrcode_title));
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        qrcodeParamBean = (LoadQrcodeParamBean) ParamParser.parse(sharePreferenceParam.getParamInfos(), new LoadQrcodeParamBean());
        qrPayPresenter = new QrPayPresenter(this, this);
        reloadQrcode();
    }

    public String getQrcodeData() {
        return qrcodeData;
    }

    /** Fetches a new payload and shows the code again. */
    public void refreshQrcode() {
        qrPayPresenter.queryQrcode(sharePreferenceLogin.getLoginPhone(), qrcodeParamBean.getCityQrParamConfig().getQrPayType());
    }

    /** Queries the status again and shows the page it calls for. */
    public void reloadQrcode() {
        qrPayPresenter.queryStatus(sharePreferenceLogin.getLoginPhone(), qrcodeParamBean.getCityQrParamConfig().getQrPayType());
    }

    @Override
    public void onStatusChanged(ArrayList<String> data) {
        // Any other code goes with the whole answer to checkAllUpadate, and the shown page stays
        // as it is.
        if (!"01".equals(data.get(0))) {
            checkAllUpadate(data.get(0), data);
            return;
        }
        qrcodeStatusBean = (QrcodeStatusBean) ParamParser.parse(data.get(2), new QrcodeStatusBean());
        // With a bound pay way the payload is fetched first; the page itself is shown later in
        // onCodeReceived.
        if (!qrcodeStatusBean.getBindWay().isEmpty()) {
            refreshQrcode();
            return;
        }
        Bundle args = cardArgs();
        // The pay type string is parsed as an int, e.g. "2" becomes 2; a non-numeric value throws
        // NumberFormatException.
        args.putInt("QRCODE_TYPE_KEY", Integer.parseInt(qrcodeParamBean.getCityQrParamConfig().getQrPayType()));
        showPage(new QrPaymentFragment(), args);
    }

    @Override
    public void onCodeReceived(String permanentQrCode) {
        qrcodeData = permanentQrCode;
        // A new fragment is made each time, so every refreshed payload is shown by a fresh page
        // with the current card number.
        showPage(new QrDisplayFragment(), cardArgs());
    }

    /** Answers of the withhold recharge go to QrPaymentFragment, which requests it. */
    @Override
    public void onRechargeResult(ArrayList<String> response) {
    }

    @Override
    public void onRechargeFailure(String errorMsg) {
    }

    private Bundle cardArgs() {
        Bundle args = new Bundle();
        args.putString("CARDNO", qrcodeStatusBean.getQrCardNo());
        return args;
    }

    private void showPage(Fragment page, Bundle args) {
        page.setArguments(args);
        // commitAllowingStateLoss lets the swap go through even when an answer arrives after the
        // activity's state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.qrcode_container, page).commitAllowingStateLoss();
    }
}
