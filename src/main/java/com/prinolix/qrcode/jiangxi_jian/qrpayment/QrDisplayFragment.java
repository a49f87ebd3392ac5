/*
 * Shows the card number and a QR code built from the host ActivityQrcode's data, and warns through
 * the activity when the first bound payment way is not code "00". The QR image starts out not
 * clickable. A three-second timer then changes the tip text and icon and makes the image
 * clickable, and a tap asks the activity to refresh the code. The purse link opens
 * ActivityMypurse. The timer is started in onViewCreated and cancelled in onDestroy.
 */
package com.prinolix.qrcode.jiangxi_jian.qrpayment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMypurse;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityQrcode;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;
import com.prinolix.qrcode.jiangxi_jian.bigtools.QRCodeUtils;

/**
 * QR code display page: displays the bus service card number, refreshable QR code image, my purse shortcut entry, etc.
 */
public class QrDisplayFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private ActivityQrcode qrActivity;

    private TextView cardNoText;
    private ImageView qrImage;
    private TextView mypurseText;
    private TextView tipText;
    private CountDownTimer countDownTimer;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        this.qrActivity = (ActivityQrcode) getActivity();
        initViews();
        // setupData disables clicks on the image before startCountdown, so the refresh tap only
        // becomes possible once the timer has finished.
        setupData();
        startCountdown();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_qr_display, container, false);
    }

    private void initViews() {
        cardNoText = rootView.findViewById(R.id.tv_cardno);
        qrImage = rootView.findViewById(R.id.iv_qrcode);
        mypurseText = rootView.findViewById(R.id.tv_mypurse);
        tipText = rootView.findViewById(R.id.tv_qrcode_home_wallet_refresh);
    }

    private void setupData() {
        Bundle bundle = getArguments();
        // Arguments must be set, since a null bundle makes this call throw.
        String cardNo = bundle.getString("CARDNO");
        cardNoText.setText(getString(R.string.txt_qrcode_myorder_cardno) + cardNo);
        mypurseText.setOnClickListener(this);
        showQrCode();
        checkPayWay();
    }

    private void showQrCode() {
        qrImage.setOnClickListener(this);
        qrImage.setClickable(false); // clickable for refresh once the countdown finishes
        WindowManager wm = (WindowManager) qrActivity.getSystemService(Context.WINDOW_SERVICE);
        // The bitmap is square, with the display width in pixels as both side lengths.
        int width = wm.getDefaultDisplay().getWidth();
        Bitmap bitmap = QRCodeUtils.createQRCode(qrActivity.getQrcodeData(), width, width);
        qrImage.setImageBitmap(bitmap);
    }

    private void checkPayWay() {
        // Needs at least one bind-way entry; only the first is checked, and the QR code stays
        // visible even when the dialog is shown.
        if (!qrActivity.qrcodeStatusBean.getBindWay().get(0).getPayWayCode().equals("00")) {
            qrActivity.showExceptionAlertDialog();
        }
    }

    private void startCountdown() {
        // Runs 3000 ms with 1000 ms ticks; onTick does nothing, so only onFinish has an effect,
        // three seconds after the view is created.
        countDownTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                tipText.setText(getString(R.string.txt_qrcode_home_wallet_refresh_text));
                tipText.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getDrawable(qrActivity, R.drawable.icon_qrcode_home_wallet_refresh), null, null, null);
                qrImage.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from updating views and calling getString after the
        // fragment is gone.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mypurse:
                qrActivity.transAty(ActivityMypurse.class);
                break;
            case R.id.iv_qrcode:
                qrActivity.refreshQrcode();
                break;
        }
    }
}
