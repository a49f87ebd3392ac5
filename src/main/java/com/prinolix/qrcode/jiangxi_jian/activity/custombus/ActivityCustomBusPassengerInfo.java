/*
 * Shows the custom-bus passengers kept in the local database. On creation it opens
 * DbCustombusHelper and picks the list page when any passenger is stored, else the add page. The
 * public show methods swap the two pages in fl_passenger. passengerDbHelper stays open from
 * onCreateInitView until onDestroy closes it.
 */
package com.prinolix.qrcode.jiangxi_jian.activity.custombus;

import androidx.fragment.app.Fragment;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.db.DbCustombusHelper;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.passenger.PassengerInfoFragment;
import com.prinolix.qrcode.jiangxi_jian.passenger.PassengerListFragment;

/**
 * Custom-bus passengers: the stored list when there is one, else the add page.
 */
public class ActivityCustomBusPassengerInfo extends NormalTitleActivity {
    public DbCustombusHelper passengerDbHelper;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_custombus_passengerinfo);
        setTitle("乘客信息");
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        passengerDbHelper = new DbCustombusHelper(this);
        // Only the emptiness of the stored list is checked here; the pages load their own data.
        if (passengerDbHelper.queryAllPassengers().isEmpty()) {
            showPassengerAddFragment();
        } else {
            showPassengerListFragment();
        }
    }

    @Override
    protected void onDestroy() {
        passengerDbHelper.close();
        super.onDestroy();
    }

    public void showPassengerListFragment() {
        showFragment(new PassengerListFragment());
    }

    public void showPassengerAddFragment() {
        showFragment(new PassengerInfoFragment());
    }

    private void showFragment(Fragment fragment) {
        // replace without a back stack, so back leaves the screen instead of returning to the
        // other page.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_passenger, fragment).commit();
    }
}
