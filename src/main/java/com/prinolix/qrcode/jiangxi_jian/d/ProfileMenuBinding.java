package com.prinolix.qrcode.jiangxi_jian.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.jiangxi_jian.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only the root LinearLayout is kept; bind checks that the header views and the eight menu entries
 * exist.
 */
public final class ProfileMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eight MenuItemBinding arguments are the included menu rows, in the order bind looks them
     * up.
     */
    private ProfileMenuBinding(@NonNull LinearLayout linearLayout, @NonNull CircleImageView circleImageView, @NonNull RelativeLayout relativeLayout, @NonNull MenuItemBinding menuItemBinding, @NonNull MenuItemBinding menuItemBinding2, @NonNull MenuItemBinding menuItemBinding3, @NonNull MenuItemBinding menuItemBinding4, @NonNull MenuItemBinding menuItemBinding5, @NonNull MenuItemBinding menuItemBinding6, @NonNull MenuItemBinding menuItemBinding7, @NonNull MenuItemBinding menuItemBinding8, @NonNull TextView textView) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaches to viewGroup only when z is true, and viewGroup must then not be null.
        View inflate = layoutInflater.inflate(R.layout.profile_menu, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ProfileMenuBinding bind(@NonNull View view) {
        // i follows the id under lookup so the final exception names the first missing view.
        int i = R.id.person_head_icon;
        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.person_head_icon);
        if (circleImageView != null) {
            i = R.id.profile_title_layout;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.profile_title_layout);
            if (relativeLayout != null) {
                i = R.id.menu_elect_card;
                View findViewById = view.findViewById(R.id.menu_elect_card);
                if (findViewById != null) {
                    // Each menu row is bound as its own MenuItemBinding, which throws on its own
                    // if that row lacks menu_icon, menu_text or its inner layout; that exception names the
                    // inner id, not this row's id.
                    MenuItemBinding bind = MenuItemBinding.bind(findViewById);
                    i = R.id.menu_transc;
                    View findViewById2 = view.findViewById(R.id.menu_transc);
                    if (findViewById2 != null) {
                        MenuItemBinding bind2 = MenuItemBinding.bind(findViewById2);
                        i = R.id.menu_old;
                        View findViewById3 = view.findViewById(R.id.menu_old);
                        if (findViewById3 != null) {
                            MenuItemBinding bind3 = MenuItemBinding.bind(findViewById3);
                            i = R.id.menu_down;
                            View findViewById4 = view.findViewById(R.id.menu_down);
                            if (findViewById4 != null) {
                                MenuItemBinding bind4 = MenuItemBinding.bind(findViewById4);
                                i = R.id.menu_call;
                                View findViewById5 = view.findViewById(R.id.menu_call);
                                if (findViewById5 != null) {
                                    MenuItemBinding bind5 = MenuItemBinding.bind(findViewById5);
                                    i = R.id.menu_complain;
                                    View findViewById6 = view.findViewById(R.id.menu_complain);
                                    if (findViewById6 != null) {
                                        MenuItemBinding bind6 = MenuItemBinding.bind(findViewById6);
                                        i = R.id.menu_about;
                                        View findViewById7 = view.findViewById(R.id.menu_about);
                                        if (findViewById7 != null) {
                                            MenuItemBinding bind7 = MenuItemBinding.bind(findViewById7);
                                            i = R.id.menu_setting;
                                            View findViewById8 = view.findViewById(R.id.menu_setting);
                                            if (findViewById8 != null) {
                                                MenuItemBinding bind8 = MenuItemBinding.bind(findViewById8);
                                                i = R.id.person_phone_num;
                                                TextView textView = (TextView) view.findViewById(R.id.person_phone_num);
                                                if (textView != null) {
                                                    // The root view must be a LinearLayout, or this cast
                                                    // throws ClassCastException.
                                                    return new ProfileMenuBinding((LinearLayout) view, circleImageView, relativeLayout, bind, bind2, bind3, bind4, bind5, bind6, bind7, bind8, textView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id in lookup order is reported, because each check is nested
        // inside the previous one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
