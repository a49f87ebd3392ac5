// Stand-in for the UnionPay payment SDK's entry point (com.unionpay.UPPayAssistEx), not served by the registries
// this build uses. It opens the stand-in cashier, whose answer reaches the caller's onActivityResult.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    /** Opens the cashier for the transaction number orderInfo; mode "00" is the production environment. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(context, PayActivity.class).putExtra("tn", orderInfo).putExtra("mode", mode);
        ((Activity) context).startActivityForResult(intent, 10);
        return 0;
    }
}
