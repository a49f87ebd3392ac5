/*
 * Final step of the senior card refund flow: once its view exists, it sets the host activity's
 * page title to the refund detail header. It also wires one button that finishes the host
 * activity, which closes the whole flow instead of going back to an earlier step.
 */
package com.prinolix.qrcode.jiangxi_jian.refund.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivitySeniorCardRefund;

public class SeniorCardDoneFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private ActivitySeniorCardRefund activity;

    private Button backButton;

    private void bindViews() {
        backButton = rootView.findViewById(R.id.senior_mine_retreat_btn);
    }

    private void setupViews() {
        activity.setPageTitle(getString(R.string.refund_detail_header));
        backButton.setOnClickListener(this);
    }

    private void closePage() {
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        // The listener is attached only to backButton, so this id check is the only branch that
        // ever does anything.
        if (v.getId() == R.id.senior_mine_retreat_btn) {
            closePage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_refund_done, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // The cast requires the host to be ActivitySeniorCardRefund; any other host throws
        // ClassCastException here, before bindViews runs.
        this.activity = (ActivitySeniorCardRefund) getActivity();
        bindViews();
        setupViews();
    }
}
