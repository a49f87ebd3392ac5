package com.prinolix.qrcode.jiangxi_jian.d;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.jiangxi_jian.R;

/**
 * Binding for one included menu row; it has only bind, so the row is always inflated as part of a
 * parent layout.
 */
public final class MenuItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private MenuItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View view) {
        int i = R.id.menu_icon;
        ImageView imageView = (ImageView) view.findViewById(R.id.menu_icon);
        if (imageView != null) {
            // The same literal id is used for the lookup and for the resource name in the
            // exception.
            i = 2131297026;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131297026);
            if (relativeLayout != null) {
                i = R.id.menu_text;
                TextView textView = (TextView) view.findViewById(R.id.menu_text);
                if (textView != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new MenuItemBinding((RelativeLayout) view, imageView, relativeLayout, textView);
                }
            }
        }
        // Reports the first of menu_icon, the inner layout and menu_text that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
