// Stand-in for the Blankj utilcode ToastUtils (showShort), which no registry serves under the name this code
// calls (l.n).
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class l {
    /** Shows the string as a short toast, through the application context as utilcode does. */
    public static void n(@StringRes int resId) {
        Toast.makeText(ActivityThread.currentApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
