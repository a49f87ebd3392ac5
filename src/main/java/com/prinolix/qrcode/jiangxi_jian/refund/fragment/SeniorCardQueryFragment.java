/*
 * Collects a holder name and a card number, checks that both are filled in, and sends them through
 * CardRefundQuery with this fragment as the callback. The host ActivitySeniorCardRefund holds the
 * shared state. While a query runs, it shows a loading indicator. On a usable reply, the fragment
 * copies the card's ID, card number, refund amount and holder name into the activity, then asks it
 * to show the refund apply step, which reads those values back. Any other reply, and any failure,
 * is reported as a toast.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valteren.whpe.seniorscardrefund.bean.QueryBean;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivitySeniorCardRefund;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.helper.request.refund.CardRefundQuery;

public class SeniorCardQueryFragment extends Fragment implements View.OnClickListener, CardRefundQuery.QueryCallback {
    private View rootView;
    private Context context;
    private ActivitySeniorCardRefund activity;

    // UI Components
    private EditText cardNumberInput;
    private EditText nameInput;
    private Button submitButton;

    private void bindViews() {
        nameInput = rootView.findViewById(R.id.refund_apply_name);
        cardNumberInput = rootView.findViewById(R.id.refund_query_cardno);
        // The submit button reuses the senior_mine_retreat_btn id, as the other refund steps in
        // this package do, and onClick matches on that id.
        submitButton = rootView.findViewById(R.id.senior_mine_retreat_btn);
    }

    private void setupViews() {
        activity.setPageTitle(getString(R.string.refund_query_header));
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.senior_mine_retreat_btn) {
            submitQuery();
        }
    }

    private void submitQuery() {
        String name = nameInput.getText().toString();
        String cardNumber = cardNumberInput.getText().toString();

        // Neither field is trimmed, so a field holding only spaces passes this check and is sent
        // as typed.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showToast(context, getString(R.string.refund_toast_enter_complete_info));
        } else {
            // Loading is shown before the request starts, and both callbacks below hide it first,
            // so every path through them keeps the indicator from staying up.
            activity.displayLoading();
            CardRefundQuery query = new CardRefundQuery(getActivity(), this);
            query.queryRefund(cardNumber, name);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_refund_query, container, false);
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
    public void onQuerySuccess(QueryBean bean) {
        activity.hideLoading();
        try {
            if (bean.isSuccess()) {
                if (!bean.isRefunded()) {
                    activity.setIdNumber(bean.getId());
                    activity.setCardNumber(bean.getPublishCardNo());
                    // The amount is stored as a string by concatenation; SeniorCardRefundFragment
                    // later parses it with BigDecimal and divides by 100, so it must stay a plain
                    // numeric string.
                    activity.setRefundMoney(bean.getRefundMoney() + "");
                    activity.setHolderName(bean.getName());
                    activity.showRefundApplyFragment();
                } else {
                    ToastUtils.showToast(activity, bean.getDesc());
                }
            } else {
                ToastUtils.showToast(activity, bean.getDesc());
            }
        } catch (Exception e) {
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onQueryFailed(String errorMsg) {
        activity.hideLoading();
        ToastUtils.showToast(activity, errorMsg);
    }
}
