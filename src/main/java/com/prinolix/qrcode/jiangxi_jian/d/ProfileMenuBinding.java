/*
 * Binds the profile menu layout: inflate creates the view from profile_menu and passes it to bind,
 * which finds the header icon, the title layout, eight menu rows and the phone number text, and
 * stops at the first that is absent. Each menu row is in turn checked by MenuItemBinding.bind, so
 * a failure may come from a row's inner views as well as from this layout's own. Only the root
 * LinearLayout is kept and returned by getRoot.
 */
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

public final class ProfileMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ProfileMenuBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView personHeadIcon, @NonNull RelativeLayout profileTitleLayout, @NonNull MenuItemBinding menuElectCard, @NonNull MenuItemBinding menuTransc, @NonNull MenuItemBinding menuOld, @NonNull MenuItemBinding menuDown, @NonNull MenuItemBinding menuCall, @NonNull MenuItemBinding menuComplain, @NonNull MenuItemBinding menuAbout, @NonNull MenuItemBinding menuSetting, @NonNull TextView personPhoneNum) {
        this.rootView = rootView;
    }

    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // view is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches to parent only when attachToParent is true, and parent must then not be null.
        View root = layoutInflater.inflate(R.layout.profile_menu, parent, false);
        // Inflating with false and adding by hand keeps root as the inflated view; inflating with
        // attach set to true would return the parent instead, and bind would then search the wrong
        // view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw after the view has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ProfileMenuBinding bind(@NonNull View view) {
        // id follows the view under lookup so the final exception names the first missing view.
        int id = R.id.person_head_icon;
        // Lookups run in a fixed order: head icon, title layout, the eight menu rows from
        // menu_elect_card to menu_setting, then the phone number.
        CircleImageView personHeadIcon = view.findViewById(R.id.person_head_icon);
        if (personHeadIcon != null) {
            id = R.id.profile_title_layout;
            RelativeLayout profileTitleLayout = view.findViewById(R.id.profile_title_layout);
            if (profileTitleLayout != null) {
                id = R.id.menu_elect_card;
                // Rows are found as plain Views because MenuItemBinding.bind takes any View and
                // casts the row to RelativeLayout itself.
                View menuElectCardView = view.findViewById(R.id.menu_elect_card);
                if (menuElectCardView != null) {
                    // Each menu row is bound as its own MenuItemBinding, which throws on its own
                    // if that row lacks menu_icon, menu_text or its inner layout; that exception names the
                    // inner id, not this row's id.
                    MenuItemBinding menuElectCard = MenuItemBinding.bind(menuElectCardView);
                    // Each row repeats the same steps, set id, look the row up, then bind it, so
                    // adding a row means one more nested step and one more constructor argument.
                    id = R.id.menu_transc;
                    View menuTranscView = view.findViewById(R.id.menu_transc);
                    if (menuTranscView != null) {
                        MenuItemBinding menuTransc = MenuItemBinding.bind(menuTranscView);
                        id = R.id.menu_old;
                        View menuOldView = view.findViewById(R.id.menu_old);
                        if (menuOldView != null) {
                            MenuItemBinding menuOld = MenuItemBinding.bind(menuOldView);
                            id = R.id.menu_down;
                            View menuDownView = view.findViewById(R.id.menu_down);
                            if (menuDownView != null) {
                                MenuItemBinding menuDown = MenuItemBinding.bind(menuDownView);
                                id = R.id.menu_call;
                                View menuCallView = view.findViewById(R.id.menu_call);
                                if (menuCallView != null) {
                                    MenuItemBinding menuCall = MenuItemBinding.bind(menuCallView);
                                    id = R.id.menu_complain;
                                    View menuComplainView = view.findViewById(R.id.menu_complain);
                                    if (menuComplainView != null) {
                                        MenuItemBinding menuComplain = MenuItemBinding.bind(menuComplainView);
                                        id = R.id.menu_about;
                                        View menuAboutView = view.findViewById(R.id.menu_about);
                                        if (menuAboutView != null) {
                                            MenuItemBinding menuAbout = MenuItemBinding.bind(menuAboutView);
                                            id = R.id.menu_setting;
                                            View menuSettingView = view.findViewById(R.id.menu_setting);
                                            if (menuSettingView != null) {
                                                MenuItemBinding menuSetting = MenuItemBinding.bind(menuSettingView);
                                                id = R.id.person_phone_num;
                                                // Example: if menu_call and person_phone_num are
                                                // both missing, id is menu_call when the chain
                                                // stops, so the message names menu_call only.
                                                TextView personPhoneNum = view.findViewById(R.id.person_phone_num);
                                                if (personPhoneNum != null) {
                                                    // The root must be a LinearLayout, or this cast
                                                    // throws ClassCastException.
                                                    return new ProfileMenuBinding((LinearLayout) view, personHeadIcon, profileTitleLayout, menuElectCard, menuTransc, menuOld, menuDown, menuCall, menuComplain, menuAbout, menuSetting, personPhoneNum);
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
        // Reached only when a findViewById returned null; getResourceName turns id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
