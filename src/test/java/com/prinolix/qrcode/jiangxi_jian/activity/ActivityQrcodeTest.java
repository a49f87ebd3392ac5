/*
 * Robolectric tests that drive ActivityQrcode against a stub server, which is started fresh for
 * each test with a fixed phone number logged in. Each test first edits that phone's account in the
 * server state (bindWay, withhold). open() then saves the city QR parameters with a chosen
 * qrPayType and builds the activity. It waits until the container holds the expected fragment.
 * Assertions read view text, decode the drawn QR bitmap with ZXing, inspect the latest dialog and
 * count the orders the server recorded.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.data.SharePreferenceParam;
import com.prinolix.qrcode.jiangxi_jian.qrpayment.QrDisplayFragment;
import com.prinolix.qrcode.jiangxi_jian.qrpayment.QrPaymentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityQrcodeTest {
    private static final String PHONE = "13800001234";
    private ReplacementServer server;
    private JsonObject account;
    private ActivityQrcode activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.login(PHONE);
        // This is the server's own account object, not a copy, so edits made before open() change
        // what the server answers. Reads made after a request show what the server last issued,
        // such as a new qrCode.
        account = server.state().getAsJsonObject("accounts").getAsJsonObject(PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The parameters are written to SharePreferenceParam before buildActivity, so they are in
     * place when the activity starts. The activity loads its page asynchronously, so this waits
     * until the container holds an instance of page and then returns that fragment.
     */
    private Fragment open(String qrPayType, Class<?> page) {
        JsonObject param = new JsonObject();
        // deepCopy keeps the server's shared qrParam unchanged when qrPayType is overwritten on
        // the next line, so one test's type does not leak into the server state.
        param.add("cityQrParamConfig", server.state().get("qrParam").deepCopy());
        param.getAsJsonObject("cityQrParamConfig").addProperty("qrPayType", qrPayType);
        new SharePreferenceParam(RuntimeEnvironment.getApplication()).setParamInfos(param.toString());
        activity = Robolectric.buildActivity(ActivityQrcode.class).setup().get();
        TestSupport.waitFor(() -> page.isInstance(page()));
        return page();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.qrcode_container);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no dialog was ever shown or the latest one is no longer showing, so
     * assertNull(dialogMsg()) means no alert is on screen.
     */
    private String dialogMsg() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.alert_msg);
        return msg == null ? null : msg.getText().toString();
    }

    /**
     * Copies the ImageView's bitmap into an ARGB pixel array, binarizes it and runs ZXing's QR
     * reader. It throws if the drawable is not a BitmapDrawable or if no QR code can be found,
     * which fails the test.
     */
    private static String decode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Dispatches a real ACTION_DOWN/ACTION_UP pair at (1,1) instead of calling performClick, so
     * touch listeners on the image receive it. It then idles the main looper so that work posted
     * by the tap runs before the caller checks anything.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void boundPayWayShowsCardNoAndQrOfServerPayload() throws Exception {
        View root = open("01", QrDisplayFragment.class).getView();
        assertEquals("卡号：3100013800001234", text(root, R.id.tv_cardno));
        assertEquals(account.get("qrCode").getAsString(), decode(root.findViewById(R.id.iv_qrcode)));
        assertNull(dialogMsg());
    }

    @Test
    public void qrTapRefreshesOnlyAfterCountdown() throws Exception {
        Fragment first = open("01", QrDisplayFragment.class);
        String payload = account.get("qrCode").getAsString();
        tap(first.getView().findViewById(R.id.iv_qrcode));
        // This real sleep gives any background request time to reach the stub server, so an
        // unwanted refresh would show up as a changed qrCode.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(payload, account.get("qrCode").getAsString());
        assertEquals(first, page());

        // Advances the main looper's clock by three seconds so the display countdown can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("点击二维码可刷新", text(first.getView(), R.id.tv_qrcode_home_wallet_refresh));
        tap(first.getView().findViewById(R.id.iv_qrcode));
        TestSupport.waitFor(() -> page() != first);
        String fresh = account.get("qrCode").getAsString();
        assertFalse(payload.equals(fresh));
        assertEquals(fresh, decode(page().getView().findViewById(R.id.iv_qrcode)));
    }

    @Test
    public void myPurseOpensPurse() {
        open("01", QrDisplayFragment.class).getView().findViewById(R.id.tv_mypurse).performClick();
        assertEquals(ActivityMypurse.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payWayOtherThan00ShowsErrorDialog() {
        // Only a payWayCode of "22" is bound, so the activity takes its generic service-error path
        // and shows a dialog.
        account.add("bindWay", JsonParser.parseString("[{\"payWayCode\":\"22\",\"payWayName\":\"支付宝\"}]"));
        open("01", QrDisplayFragment.class);
        assertEquals("服务异常，请稍后再试", dialogMsg());
    }

    @Test
    public void alipayWithholdSucceedsAndReloads() {
        account.add("bindWay", new JsonArray());
        account.addProperty("withhold", "01");
        Fragment first = open("01", QrPaymentFragment.class);
        assertEquals("支付宝代扣充值", text(first.getView(), R.id.btn_submit));
        first.getView().findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor(() -> dialogMsg() != null);
        assertEquals("充值成功，请立即乘车", dialogMsg());
        assertFalse(activity.progressIsShow());
        assertEquals(1, server.state().getAsJsonArray("orders").size());

        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        TestSupport.waitFor(() -> page() != first);
        assertNotSame(first, page());
        assertEquals(QrPaymentFragment.class, page().getClass());
    }

    @Test
    public void alipayWithholdRefusedShowsServerMessage() {
        account.add("bindWay", new JsonArray());
        account.addProperty("withhold", "99");
        open("01", QrPaymentFragment.class).getView().findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor(() -> dialogMsg() != null);
        assertEquals("代扣充值失败，请检查绑定的支付方式", dialogMsg());
        assertFalse(activity.progressIsShow());
    }

    @Test
    public void walletTypeCannotRecharge() {
        account.add("bindWay", new JsonArray());
        open("03", QrPaymentFragment.class).getView().findViewById(R.id.btn_submit).performClick();
        assertEquals("当前支付方式暂不支持充值", dialogMsg());
        assertEquals(0, server.state().getAsJsonArray("orders").size());
    }
}
