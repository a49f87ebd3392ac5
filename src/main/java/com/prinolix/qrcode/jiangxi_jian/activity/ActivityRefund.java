/*
 * Lets the user request a refund. It shows the refundable balance passed in the intent extra
 * "balance", checks that both amount and reason are filled in, and submits them with the login
 * phone through one RefundRequest built when the view is set up. A success reply shows a
 * confirmation dialog that closes the screen, and a failure shows the message and dismisses the
 * progress dialog when tapped.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.model.request.RefundRequest;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;

public class ActivityRefund extends NormalTitleActivity implements RefundRequest.RefundCallback {
    private EditText amountEdit;
    private EditText reasonEdit;
    private Button submitButton;
    private TextView balanceText;
    private String balance;

    @Override
    public void onRefundSubmitted(JsonObject result) {
        showAlertDialog("申请已提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        // The extra is shown as given, with no reformatting into two decimals.
        balance = getIntent().getStringExtra("balance");
        balanceText.setText("可退金额：" + balance + "元");
        // Created once here and reused by every tap of the submit button.
        RefundRequest request = new RefundRequest(this, this);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = amountEdit.getText().toString().trim();
                String reason = reasonEdit.getText().toString().trim();
                // Both fields are trimmed first, so whitespace-only input counts as empty and no
                // request is sent.
                if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(reason)) {
                    ToastUtils.showToast(ActivityRefund.this, "请填写金额和原因");
                    return;
                }
                request.submit(amount, reason, sharePreferenceLogin.getLoginPhone());
            }
        });
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        amountEdit = findViewById(R.id.amount_edit);
        reasonEdit = findViewById(R.id.reason_edit);
        submitButton = findViewById(R.id.submit_button);
        balanceText = findViewById(R.id.balance_text);
    }

    @Override
    public void onRefundFailed(String msg) {
        showAlertDialog(msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissProgress();
            }
        });
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_refund);
        setTitle("申请退款");
    }

}
