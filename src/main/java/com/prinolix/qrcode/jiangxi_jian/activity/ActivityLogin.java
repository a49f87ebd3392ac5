/*
 * Collects a phone number, checks its form locally, then calls the app server's login and saves
 * the returned uid and token with the phone before closing. The text-change listener receives the
 * submit button and the delete icon, so their state follows the input, and the delete icon clears
 * the field.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.view.listener.LoginPhoneEditextChangeListner;

import java.util.ArrayList;

/**
 * Login by phone number through the app server's login operation; the session is kept in
 * SharePreferenceLogin.
 */
public class ActivityLogin extends NormalTitleActivity {
    private EditText phoneEdit;
    private ImageView deleteImage;
    private Button submitButton;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_login);
        setTitle(getString(R.string.login_title));
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        phoneEdit = findViewById(R.id.et_phone);
        deleteImage = findViewById(R.id.iv_delete_phone);
        submitButton = findViewById(R.id.btn_submit);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        phoneEdit.addTextChangedListener(new LoginPhoneEditextChangeListner(this, submitButton, deleteImage));
        deleteImage.setOnClickListener(v -> phoneEdit.setText(""));
        // The input is trimmed before validation, so surrounding spaces do not fail the check.
        submitButton.setOnClickListener(v -> login(phoneEdit.getText().toString().trim()));
    }

    private void login(String phone) {
        // The number must be exactly 11 digits starting with 1, so "12345678901" passes and
        // "2345678901" fails; nothing is sent on a failure.
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.showToast(this, getString(R.string.login_phone_error));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        showProgress();
        AppServer.send(this, "login", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                dissmissProgress();
                // A status other than "01" goes to checkAllUpadate with the full result, and the
                // session is not saved.
                if (!"01".equals(result.get(0))) {
                    checkAllUpadate(result.get(0), result);
                    return;
                }
                // result.get(2) must be a JSON object with uid and token; the phone saved is the
                // one typed, not one taken from the answer.
                JsonObject user = JsonParser.parseString(result.get(2)).getAsJsonObject();
                sharePreferenceLogin.saveLogin(phone, user.get("uid").getAsString(), user.get("token").getAsString());
                // Closing right after saving returns control to the previous screen.
                finish();
            }

            @Override
            public void onFailed(String msg) {
                dissmissProgress();
                showExceptionAlertDialog(msg);
            }
        });
    }
}
