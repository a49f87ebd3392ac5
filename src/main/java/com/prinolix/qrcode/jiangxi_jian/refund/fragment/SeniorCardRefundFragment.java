/*
 * Shows the card picked in the query step and asks for a new password entered twice. The holder
 * name, ID number, card number and refund amount are all read back from the host
 * ActivitySeniorCardRefund, so they must be set before this view is created. When both password
 * entries are non-empty and equal, the fragment shows loading and sends the card number and
 * password through CardRefund. A successful acknowledgement moves the activity to the refund
 * detail step; a refusal or failure appears as a toast.
 */
package com.prinolix.qrcode.jiangxi_jian.refund.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valteren.whpe.seniorscardrefund.bean.StatusAck;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivitySeniorCardRefund;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.helper.request.refund.CardRefund;

import java.math.BigDecimal;

public class SeniorCardRefundFragment extends Fragment implements View.OnClickListener, CardRefund.RefundCallback {
    private View rootView;
    private Context context;
    private ActivitySeniorCardRefund activity;

    // UI Components
    private TextView cardNoText;
    private TextView refundAmountText;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private Button submitButton;
    private TextView cardHolderText;
    private TextView cardTypeText;

    private void bindViews() {
        cardNoText = rootView.findViewById(R.id.refund_tv_cardno);
        refundAmountText = rootView.findViewById(R.id.refund_tv_amount);
        cardHolderText = rootView.findViewById(R.id.refund_tv_name);
        cardTypeText = rootView.findViewById(R.id.refund_tv_type);
        submitButton = rootView.findViewById(R.id.senior_mine_retreat_btn);
        newPasswordInput = rootView.findViewById(R.id.refund_et_first_pwd);
        confirmPasswordInput = rootView.findViewById(R.id.refund_et_second_pwd);
    }

    private void setupViews() {
        activity.setPageTitle(getString(R.string.refund_apply_header));

        // activity.getRefundMoney() is read as fen and divided by 100 for yuan, with no padding of
        // decimals: "1250" gives "12.5", "100" gives "1", "5" gives "0.05". Dividing by 100 always
        // terminates, so it never throws ArithmeticException. A null or non-numeric value throws
        // while the view is being created.
        BigDecimal amountFen = new BigDecimal(activity.getRefundMoney());
        BigDecimal amountYuan = amountFen.divide(new BigDecimal(100));
        String formattedAmount = amountYuan.toString();
        cardHolderText.setText(activity.getHolderName());
        // Despite the field name, cardTypeText displays the ID number taken from the query result.
        cardTypeText.setText(activity.getIdNumber());
        // The yuan amount goes in as a string, so the resource's placeholder receives text such as
        // "12.5" rather than a number.
        refundAmountText.setText(String.format(getString(R.string.refund_format_yuan), formattedAmount));
        cardNoText.setText(String.format(getString(R.string.refund_format_card_no), activity.getCardNumber()));
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.senior_mine_retreat_btn) {
            submitRefund();
        }
    }

    private void submitRefund() {
        String newPassword = newPasswordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();

        // Only emptiness and equality are checked: there is no length or character rule, and
        // nothing is trimmed, so spaces count as password characters.
        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(context, getString(R.string.refund_toast_enter_password));
        } else if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showToast(context, getString(R.string.refund_passwords_not_match));
        } else {
            activity.displayLoading();
            // CardRefund gets the activity as its context; only the first entry is sent, and by
            // this point it equals the second.
            CardRefund refund = new CardRefund(activity, this);
            refund.refund(activity.getCardNumber(), newPassword);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_refund_apply, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        this.context = getContext();
        this.activity = (ActivitySeniorCardRefund) getActivity();
        bindViews();
        setupViews();
    }

    // Callback implementations
    @Override
    public void onRefundSuccess(StatusAck statusAck) {
        activity.hideLoading();
        try {
            // A null acknowledgement, or any exception from its getters, lands in the catch below
            // and shows the exception dialog.
            if (statusAck.getSuccess()) {
                activity.showRefundDetailFragment();
            } else {
                ToastUtils.showToast(activity, statusAck.getMessage());
            }
        } catch (Exception e) {
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onRefundFailed(String errorMsg) {
        // The password fields keep their text after a failure, so the same entries can be
        // submitted again.
        activity.hideLoading();
        ToastUtils.showToast(activity, errorMsg);
    }
}
