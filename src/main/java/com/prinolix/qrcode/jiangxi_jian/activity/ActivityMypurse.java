/*
 * Shows the purse balance of the logged-in user. The stored QR parameters are parsed once when the
 * screen is built. Every onStart then sends a status query with the login phone and the city's QR
 * pay type, and the answer comes back to onBalanceLoaded or onBalanceFailed. A "01" answer's data
 * is read as a QrcodeStatusBean, and its balance in fen is shown with two decimals. The refund
 * button forwards the text as it is on screen, so it relies on that answer having arrived.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.model.request.BalanceRequest;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.QrcodeStatusBean;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * My purse: the balance of the logged-in user, reloaded each time the screen shows, with the ways
 * to top up and to ask for a refund of it.
 */
public class ActivityMypurse extends NormalTitleActivity implements BalanceRequest.BalanceCallback {
    private TextView balanceText;
    /**
     * Starts as an empty bean so that ParamParser.parse has a class to read into and a value to
     * return when no parameters are stored.
     */
    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_mypurse);
        setTitle(getString(R.string.mypurse_title));
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        balanceText = findViewById(R.id.balance_text);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        // onStart reads the city QR config from this bean, so it must be filled before the first
        // query.
        paramBean = (LoadQrcodeParamBean) ParamParser.parse(sharePreferenceParam.getParamInfos(), paramBean);
        findViewById(R.id.btn_recharge).setOnClickListener(v -> transAty(ActivityPayPurse.class));
        findViewById(R.id.btn_refund).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the balance as displayed, e.g. "12.34"; before the first answer it holds the
            // layout's initial text.
            bundle.putString("balance", balanceText.getText().toString());
            transAty(ActivityRefund.class, bundle);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Querying on every start, not once, refreshes the balance after returning from the top-up
        // or refund screens.
        new BalanceRequest(this, this).query(sharePreferenceLogin.getLoginPhone(), paramBean.getCityQrParamConfig().getQrPayType());
    }

    @Override
    public void onBalanceLoaded(ArrayList<String> result) {
        // Index 0 is the answer code and index 2 the data JSON; any code other than "01" goes with
        // the whole answer to checkAllUpadate.
        if ("01".equals(result.get(0))) {
            QrcodeStatusBean statusBean = (QrcodeStatusBean) ParamParser.parse(result.get(2), new QrcodeStatusBean());
            // The balance comes in fen: "1234" is shown as 12.34.
            balanceText.setText(new BigDecimal(statusBean.getBalance()).movePointLeft(2).toString());
        } else {
            checkAllUpadate(result.get(0), result);
        }
    }

    @Override
    public void onBalanceFailed(String msg) {
        showExceptionAlertDialog(msg);
    }
}
