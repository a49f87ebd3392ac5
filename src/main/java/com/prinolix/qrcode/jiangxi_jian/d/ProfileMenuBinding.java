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
        int i = R.id.head_icon;
        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.head_icon);
        if (circleImageView != null) {
            i = R.id.menu_me_stop;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.menu_me_stop);
            if (relativeLayout != null) {
                i = R.id.menu_ride_record;
                View findViewById = view.findViewById(R.id.menu_ride_record);
                if (findViewById != null) {
                    // Each menu row is bound as its own MenuItemBinding, which throws on its own
                    // if that row lacks image, title or its inner layout; that exception names the
                    // inner id, not this row's id.
                    MenuItemBinding bind = MenuItemBinding.bind(findViewById);
                    i = R.id.menu_soc_card_deposite;
                    View findViewById2 = view.findViewById(R.id.menu_soc_card_deposite);
                    if (findViewById2 != null) {
                        MenuItemBinding bind2 = MenuItemBinding.bind(findViewById2);
                        i = R.id.menu_soc_card_history;
                        View findViewById3 = view.findViewById(R.id.menu_soc_card_history);
                        if (findViewById3 != null) {
                            MenuItemBinding bind3 = MenuItemBinding.bind(findViewById3);
                            i = R.id.menu_soc_card_qrcode;
                            View findViewById4 = view.findViewById(R.id.menu_soc_card_qrcode);
                            if (findViewById4 != null) {
                                MenuItemBinding bind4 = MenuItemBinding.bind(findViewById4);
                                i = R.id.menu_soc_card_refundhistory;
                                View findViewById5 = view.findViewById(R.id.menu_soc_card_refundhistory);
                                if (findViewById5 != null) {
                                    MenuItemBinding bind5 = MenuItemBinding.bind(findViewById5);
                                    i = R.id.menu_soc_card_upgrade;
                                    View findViewById6 = view.findViewById(R.id.menu_soc_card_upgrade);
                                    if (findViewById6 != null) {
                                        MenuItemBinding bind6 = MenuItemBinding.bind(findViewById6);
                                        i = R.id.menu_soc_card_withdraw;
                                        View findViewById7 = view.findViewById(R.id.menu_soc_card_withdraw);
                                        if (findViewById7 != null) {
                                            MenuItemBinding bind7 = MenuItemBinding.bind(findViewById7);
                                            i = R.id.menu_soc_card_yaya;
                                            View findViewById8 = view.findViewById(R.id.menu_soc_card_yaya);
                                            if (findViewById8 != null) {
                                                MenuItemBinding bind8 = MenuItemBinding.bind(findViewById8);
                                                i = R.id.pass_phone;
                                                TextView textView = (TextView) view.findViewById(R.id.pass_phone);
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
