/*
 * Collects passengers as editable rows and, on submit, validates them and stores them through the
 * host activity's passenger database helper. The passengers list is handed to the adapter as the
 * same instance, so rows appended here appear after notifyDataSetChanged. A blank row is added
 * only when every existing row is complete. Submit stops at the first failure: an incomplete row,
 * a duplicate ID card in the list, or an ID card already stored. Each failure has its own toast;
 * otherwise all rows are inserted and the activity switches to the list fragment.
 */
package com.prinolix.qrcode.jiangxi_jian.passenger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusPassengerInfo;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.toolbean.custombus.PassenerInfoBean;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.CustombusPassengerAddinfoRlAdapter;

import java.util.ArrayList;

/**
 * Passenger info input page: supports adding passengers and filling in their ID, name, sex and phone.
 */
public class PassengerInfoFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private ActivityCustomBusPassengerInfo activity;
    
    private Button submitButton;
    private RecyclerView passengerRecyclerView;
    private TextView addPassengerText;
    
    private CustombusPassengerAddinfoRlAdapter adapter;
    private ArrayList<PassenerInfoBean> passengers = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // The host must be ActivityCustomBusPassengerInfo, or this cast throws; its
        // passengerDbHelper and fragment-switching methods are used below.
        this.activity = (ActivityCustomBusPassengerInfo) getActivity();
        initViews();
        initListeners();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_passenger_info, container, false);
    }

    private void initViews() {
        submitButton = rootView.findViewById(R.id.btn_submit);
        passengerRecyclerView = rootView.findViewById(R.id.rv_passenger_addinfo_list);
        addPassengerText = rootView.findViewById(R.id.tv_passenger_info_add);
    }

    private void initListeners() {
        initRecyclerView();
        addPassengerText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /** Initialize RecyclerView */
    private void initRecyclerView() {
        // The field outlives the view, so clearing it keeps a recreated view from showing rows
        // left over from before.
        passengers.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        passengerRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        passengerRecyclerView.setNestedScrollingEnabled(false);
        
        // Start with one empty passenger row
        PassenerInfoBean passengerInfo = new PassenerInfoBean();
        passengers.add(passengerInfo);
        
        adapter = new CustombusPassengerAddinfoRlAdapter(activity, passengers);
        // Must come before setAdapter: RecyclerView rejects a stable-ID change once the adapter
        // has observers.
        adapter.setHasStableIds(true);
        
        passengerRecyclerView.setAdapter(adapter);
    }

    /** Check if all added passenger info is complete; if so, add a new row */
    private void addPassenger() {
        // One incomplete row is enough to block adding, e.g. two rows where the second lacks a
        // name produce the toast and no third row.
        boolean allComplete = true;
        for (PassenerInfoBean p : passengers) {
            if (TextUtils.isEmpty(p.getIdcard())
                    || TextUtils.isEmpty(p.getName())
                    || TextUtils.isEmpty(p.getPhone())
                    || TextUtils.isEmpty(p.getSex())) {
                allComplete = false;
                break;
            }
        }
        if (!allComplete) {
            ToastUtils.showToast(activity, getString(R.string.txt_custombus_passengerinfo_addnew_tip));
            return;
        }
        
        PassenerInfoBean passengerInfo = new PassenerInfoBean();
        passengers.add(passengerInfo);
        adapter.notifyDataSetChanged();
    }

    /** Submit passenger info */
    private void submitPassengers() {
        // Each failing check breaks out at once, so at most one flag ends up false and the checks
        // below only pick its message.
        boolean check = true, checkRepeat = true, checkExist = true;

        // Each entry must be complete, unique among the entries and not stored yet
        for (PassenerInfoBean pCheck : passengers) {
            if (TextUtils.isEmpty(pCheck.getIdcard())
                    || TextUtils.isEmpty(pCheck.getName())
                    || TextUtils.isEmpty(pCheck.getPhone())
                    || TextUtils.isEmpty(pCheck.getSex())) {
                check = false;
                break;
            }

            // Check for duplicate ID
            int sameIdCount = 0;
            // Counts rows whose ID card equals pCheck's; pCheck counts itself once, so a second
            // match marks a duplicate. For ID cards A, B, A the first A reaches a count of 2 at
            // the third row.
            for (PassenerInfoBean p : passengers) {
                if (TextUtils.isEmpty(p.getIdcard())
                        || TextUtils.isEmpty(p.getName())
                        || TextUtils.isEmpty(p.getPhone())
                        || TextUtils.isEmpty(p.getSex())) {
                    break;
                }
                if (p.getIdcard().equals(pCheck.getIdcard())) {
                    sameIdCount++;
                }
                if (sameIdCount > 1) {
                    checkRepeat = false;
                    break;
                }
            }
            if (!checkRepeat) {
                break;
            }

            // Check whether the passenger already exists
            if (activity.passengerDbHelper.queryPassengerByIdcard(pCheck.getIdcard()).size() > 0) {
                checkExist = false;
                break;
            }
        }
        if (!check) {
            ToastUtils.showToast(activity, getString(R.string.txt_custombus_passengerinfo_addnew_tip));
            return;
        }
        if (!checkRepeat) {
            ToastUtils.showToast(activity, getString(R.string.txt_custombus_passengerinfo_exception_del));
            return;
        }
        if (!checkExist) {
            ToastUtils.showToast(activity, getString(R.string.txt_custombus_passengerinfo_exception_already));
            return;
        }

        // Reached only when every row passed all three checks, so the list is inserted as a whole.
        activity.passengerDbHelper.insertPassengers(passengers);
        activity.showPassengerListFragment();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_passenger_info_add:
                addPassenger();
                break;
            case R.id.btn_submit:
                submitPassengers();
                break;
        }
    }
}
