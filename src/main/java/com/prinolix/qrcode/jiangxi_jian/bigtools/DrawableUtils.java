/*
 * Reads drawable and colour resources through ContextCompat, which chooses the right call for the
 * running Android version, so callers need no version checks of their own.
 */
package com.prinolix.qrcode.jiangxi_jian.bigtools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class DrawableUtils {

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }
}
