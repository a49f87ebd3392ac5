/*
 * Shows a static info layout whose back button closes the whole host activity. onViewCreated
 * stores the view and the host, then binds the button and sets its listener; that order is needed
 * because the listener uses both fields.
 */
package com.prinolix.qrcode.jiangxi_jian.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;

public class SimpleInfoFragment extends Fragment {

    private View rootView;
    private ParentActivity parentActivity;
    private Button backButton;

    private void bindViews() {
        backButton = rootView.findViewById(R.id.btn_back);
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the entire host activity instead of popping this fragment.
                parentActivity.finish();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_simple_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // The host must be a ParentActivity, or this cast throws.
        parentActivity = (ParentActivity) getActivity();
        bindViews();
        setListeners();
    }
}
