// Stand-in for the UnionPay cashier screen (com.unionpay.uppay.PayActivity) of the UnionPay payment SDK. No
// UnionPay service can be reached here, so nothing is paid: the cashier closes at once with pay_result "cancel",
// as when the user leaves it.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}
