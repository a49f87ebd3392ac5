/*
 * Forwards at once to the ad splash screen on each resume and finishes itself, so it never stays
 * in the back stack.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ActivitySplash extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startActivity(new Intent(this, ActivitySplashAd.class));
        finish();
    }
}
