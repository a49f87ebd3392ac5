/*
 * Configures a payment-choice screen from the arguments QRCODE_TYPE_KEY and CARDNO, setting the
 * title, hint and logo for pay types 1 to 5. A click on the title view acts by type. Type 2 opens
 * ActivityMypurse, types 3, 4 and 5 show a notrecharge dialog, and only type 1 shows progress and
 * starts a QrPayPresenter request. Recharge results come in through onRechargeResult and
 * onRechargeFailure, which dismiss progress and show dialogs through the host ActivityQrcode. The
 * other two callbacks are empty.
 */
package com.prinolix.qrcode.jiangxi_jian.qrpayment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMypurse;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityQrcode;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;
import com.prinolix.qrcode.jiangxi_jian.request.qrcode.QrPayPresenter;
import com.prinolix.qrcode.jiangxi_jian.request.qrcode.RechargeOrderRequest;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * QR code payment page: displays the corresponding payment option logo, name, and handling logic based on the payment method.
 */
public class QrPaymentFragment extends Fragment implements View.OnClickListener, RechargeOrderRequest.RechargeOrderCallback, QrPayPresenter.PayResultListener {

    private View rootView;
    private Context context;
    private ActivityQrcode qrActivity;

    private TextView titleText;
    private ImageView logoImage;
    private TextView hintText;
    private TextView cardNoText;

    /**
     * Read once from the arguments; values other than 1 to 5, including 0 when the key is missing,
     * match no branch in applyPayType or onClick.
     */
    private int payType;
    private String cardNo;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        this.context = getContext();
        this.qrActivity = (ActivityQrcode) getActivity();
        initViews();
        applyPayType();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_qr_payment, container, false);
    }

    private void initViews() {
        // The title view is the btn_submit widget, so the title text set per type is also the
        // clickable action.
        titleText = rootView.findViewById(R.id.btn_submit);
        logoImage = rootView.findViewById(R.id.iv_logo);
        hintText = rootView.findViewById(R.id.tv_payment_hint);
        cardNoText = rootView.findViewById(R.id.tv_cardno);
        titleText.setOnClickListener(this);
    }

    /** Adjust title, icon, and text prompt according to payment type */
    private void applyPayType() {
        Bundle bundle = getArguments();
        payType = bundle.getInt("QRCODE_TYPE_KEY");
        cardNo = bundle.getString("CARDNO");
        // Left as in the layout when no card number is passed.
        if (!TextUtils.isEmpty(cardNo)) {
            cardNoText.setText(getString(R.string.txt_qrcode_myorder_cardno) + cardNo);
        }
        if (payType == 1) {
            titleText.setText(getString(R.string.txt_qrcode_alipay));
            hintText.setText(getString(R.string.txt_qrcode_payment_hint_sure));
            logoImage.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.icon_bus_takenow_alipay));
        } else if (payType == 5) {
            titleText.setText(getString(R.string.txt_qrcode_abc_group));
            hintText.setText(getString(R.string.txt_qrcode_payment_hint_sure_abcgroup));
            logoImage.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.icon_bus_takenow_abc));
        } else if (payType == 4) {
            titleText.setText(getString(R.string.txt_qrcode_abcbus));
            hintText.setText(getString(R.string.txt_qrcode_payment_hint_sure_abcbus));
            logoImage.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.icon_bus_takenow_abc));
        } else if (payType == 2) {
            titleText.setText(getString(R.string.txt_qrcode_abcwallet));
            // The configured lowest amount is divided by 100 to form the figure shown before "元",
            // e.g. 1050 gives "10.5" and 500 gives "5". Division by 100 always terminates, so
            // BigDecimal.divide without a scale cannot throw here.
            String lowestPurse = new BigDecimal(qrActivity.qrcodeParamBean.getCityQrParamConfig().getAllowLowestAmt())
                    .divide(new BigDecimal(100)).toString();
            hintText.setText(getString(R.string.txt_qrcode_payment_hint_sure_abcwallet) + lowestPurse + "元");
            logoImage.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.icon_bus_takenow_abc));
        } else if (payType == 3) {
            titleText.setText(getString(R.string.txt_qrcode_wallet));
            hintText.setText(getString(R.string.txt_qrcode_payment_hint_sure_wallet));
            logoImage.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.icon_bus_takenow_abc));
        }
    }

    @Override
    public void onStatusChanged(ArrayList<String> data) {
        // Not used here
    }

    @Override
    public void onRechargeResult(ArrayList<String> response) {
        // Progress is dismissed before the response is read, so every outcome, including an
        // exception, clears it.
        qrActivity.dissmissProgress();
        try {
            // Index 0 is the response code. "01" shows a dialog whose button reloads the QR code,
            // and "09" shows a processing dialog with no action. "99" shows the message at index
            // 1, and any other code goes to checkAllUpadate. An empty list or null code lands in
            // the catch and the generic dialog.
            String respCode = response.get(0);
            if (respCode.equals("01")) {
                qrActivity.showAlertDialog(getString(R.string.txt_qrcode_recharge_paysuccess_takenow), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qrActivity.reloadQrcode();
                    }
                });
            } else if (respCode.equals("09")) {
                qrActivity.showAlertDialog(getString(R.string.txt_qrcode_recharge_processing), null);
            } else if (respCode.equals("99")) {
                qrActivity.showExceptionAlertDialog(response.get(1));
            } else {
                qrActivity.checkAllUpadate(respCode, response);
            }
        } catch (Exception e) {
            qrActivity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onRechargeFailure(String errorMsg) {
        qrActivity.dissmissProgress();
        // errorMsg is not shown; the user sees the processing text in an exception dialog.
        qrActivity.showExceptionAlertDialog(getString(R.string.txt_qrcode_recharge_processing));
    }

    @Override
    public void onCodeReceived(String permanentQrCode) {
        // Not used here
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Type 3 and type 5 fall through to break after their dialog; type 4 returns
                // instead, with the same effect.
                if (payType == 2) {
                    qrActivity.transAty(ActivityMypurse.class);
                } else if (payType == 3) {
                    qrActivity.showExceptionAlertDialog(getString(R.string.txt_qrcode_recharge_notrecharge));
                }
                if (payType == 4) {
                    qrActivity.showExceptionAlertDialog(getString(R.string.txt_qrcode_recharge_notrecharge));
                    return;
                }
                if (payType == 1) {
                    qrActivity.showProgress();
                    // A new presenter is created on every click and given this fragment as its
                    // PayResultListener. The request uses the logged-in phone and the city
                    // config's QR pay type.
                    QrPayPresenter payPresenter = new QrPayPresenter(qrActivity, this);
                    payPresenter.requestPayCode(qrActivity.sharePreferenceLogin.getLoginPhone(),
                            qrActivity.qrcodeParamBean.getCityQrParamConfig().getQrPayType());
                    return;
                }
                if (payType == 5) {
                    qrActivity.showExceptionAlertDialog(getString(R.string.txt_qrcode_recharge_notrecharge));
                }
                break;
        }
    }
}
