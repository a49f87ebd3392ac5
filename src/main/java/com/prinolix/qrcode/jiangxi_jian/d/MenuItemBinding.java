/*
 * Binds a menu row layout: bind checks that the row's icon, inner click layout and text views
 * exist and wraps the row, and getRoot hands back the root view.
 */
package com.prinolix.qrcode.jiangxi_jian.d;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.jiangxi_jian.R;

public final class MenuItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private MenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuIcon, @NonNull RelativeLayout attachClickLayout, @NonNull TextView menuText) {
        this.rootView = rootView;
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View view) {
        // id is updated before each lookup, so it always names the view being searched for when
        // the chain stops.
        int id = R.id.menu_icon;
        ImageView menuIcon = view.findViewById(R.id.menu_icon);
        if (menuIcon != null) {
            id = R.id.attach_click_layout;
            RelativeLayout attachClickLayout = view.findViewById(R.id.attach_click_layout);
            if (attachClickLayout != null) {
                id = R.id.menu_text;
                TextView menuText = view.findViewById(R.id.menu_text);
                if (menuText != null) {
                    // The passed view itself must be a RelativeLayout; any other root type fails
                    // this cast with ClassCastException.
                    return new MenuItemBinding((RelativeLayout) view, menuIcon, attachClickLayout, menuText);
                }
            }
        }
        // Reports the first of menu_icon, the inner layout and menu_text that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
