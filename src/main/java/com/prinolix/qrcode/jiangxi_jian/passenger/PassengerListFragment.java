/*
 * Shows the passengers stored by the host activity's database helper and lets the user go back to
 * the add screen or continue. The continue button re-queries the store on each click and opens the
 * bus line search only when at least one passenger is stored. If none is stored it shows a toast.
 * The host must be ActivityCustomBusPassengerInfo, which owns both the helper and the switch back
 * to the add fragment.
 */
package com.prinolix.qrcode.jiangxi_jian.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusPassengerInfo;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusSearchBusline;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.toolbean.custombus.PassenerInfoBean;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.CustombusPassengerGetinfoAdapter;

import java.util.ArrayList;

/**
 * Passenger list page: displays added passenger info, supports returning to add new passengers or proceeding to the bus line search.
 */
public class PassengerListFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private ActivityCustomBusPassengerInfo activity;
    
    private Button nextButton;
    private ListView passengerListView;
    private TextView backText; // return to adding new passengers

    private CustombusPassengerGetinfoAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        this.activity = (ActivityCustomBusPassengerInfo) getActivity();
        initViews();
        initListeners();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_passenger_list, container, false);
    }

    private void initViews() {
        // The layout reuses the add page's IDs btn_submit and tv_passenger_info_add, so onClick
        // matches on those IDs. Here they mean continue and back.
        nextButton = rootView.findViewById(R.id.btn_submit);
        passengerListView = rootView.findViewById(R.id.lv_passengerinfo_getinfo_list);
        backText = rootView.findViewById(R.id.tv_passenger_info_add);
    }

    private void initListeners() {
        setupAdapter();
        backText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /** Set adapter for list display */
    private void setupAdapter() {
        // The adapter is built from the same database helper that PassengerInfoFragment inserts
        // into, not from a list held by this fragment.
        adapter = new CustombusPassengerGetinfoAdapter(activity.passengerDbHelper, activity);
        passengerListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_passenger_info_add:
                // return to the add new passenger interface
                activity.showPassengerAddFragment();
                break;
            case R.id.btn_submit:
                // Queried at click time, so passengers stored since the view was built are
                // counted. A null or empty result leads to the toast instead of navigation.
                ArrayList<PassenerInfoBean> passengers = activity.passengerDbHelper.queryAllPassengers();
                if (passengers != null && passengers.size() != 0) {
                    activity.transAty(ActivityCustomBusSearchBusline.class);
                } else {
                    ToastUtils.showToast(activity, getString(R.string.txt_custombus_passengerinfo_noone));
                }
                break;
        }
    }
}
