/*
 * Keeps the open-screen ad settings in AdConfig in step with a server endpoint. start sends one
 * request at once and schedules refreshTask on a main-looper handler to repeat it every ten
 * minutes. It then loads the last saved values from PreferenceStore into AdConfig, or defaults
 * when nothing is saved. Each request is signed. A response writes each field of its data object
 * to the preference store and, except the HTTP timeout, to AdConfig.
 */
package app.openscreen;

import android.os.Handler;
import android.os.Looper;

import app.config.AdConfig;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.openscreen.prefs.PreferenceStore;
import app.openscreen.prefs.PreferenceStoreProvider;
import app.util.DigestUtils;
import app.util.RequestUtils;

import com.talmelin.api.utils.Loger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ScreenConfigManager {

	/**
	 * Lazily created shared manager; getInstance assigns it on first use.
	 */
	public static ScreenConfigManager instance;

	/**
	 * Bound to the main looper, so refreshTask runs, and each scheduled fetch starts, on the main
	 * thread.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());

	public Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			try {
				// 轮训间隔默认10分钟
				handler.postDelayed(this, 10 * 60 * 1000);
				refresh(ScreenConfigManager.this);
			} catch (Exception e) {
			}
		}
	};

	public static void refresh(ScreenConfigManager manager) {
		manager.fetchOpenScreenInfo();
	}

	public static ScreenConfigManager getInstance() {
		if (instance == null) {
			synchronized (ScreenConfigManager.class) {
				// The null check is repeated inside the class lock so that two threads passing the
				// outer check together do not both construct a manager.
				if (instance == null) {
					instance = new ScreenConfigManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 获取开屏信息
	 */
	public final void fetchOpenScreenInfo() {
		try {
			String serverTime = RequestUtils.getTimestamp();
			String nonce = RequestUtils.getNonce();
			String sdkVersion = RequestUtils.getSdkVersion();

			// The signature input is group id, server time, nonce and SDK version joined in this
			// order. The same values are sent as separate parameters, so changing the order or any
			// value changes the digest.
			String signOrigin = "your_group_id" + serverTime + nonce + sdkVersion;
			String sign = DigestUtils.digest(signOrigin, "UTF-8");

			Map<String, String> map = new HashMap<>();
			map.put("groupId", "your_group_id");
			map.put("serverTime", serverTime);
			map.put("nonce", nonce);
			map.put("sdkVersion", sdkVersion);
			map.put("signature", sign);

			Loger.e("request params: " + map.toString());
			ApiClient.getInstance().post("openScreenInfo", map, new ApiCallback() {
				@Override
				public void onError(String retCode, String retMsg) {
					Loger.e("retCode->" + retCode + ",retMsg->" + retMsg);
				}

				@Override
				public void onResponse(JSONObject object) {
					Loger.e("openScreenInfo onResponse->" + object.toString());
					try {
						// Without a data object, jsonObject is null and the first optString
						// throws. The catch then leaves every stored setting unchanged.
						JSONObject jsonObject = object.optJSONObject("data");

						PreferenceStore store = PreferenceStoreProvider.getInstance();

						// optString returns an empty string for a missing key, and that empty
						// string is stored and applied as is.
						String countdownNum = jsonObject.optString("countdownNum");
						store.putString("countdownNum", countdownNum);
						AdConfig.countdownNum = countdownNum;

						String openPosition = jsonObject.optString("openPosition");
						store.putString("openPosition", openPosition);
						AdConfig.openPosition = openPosition;

						String countdownShape = jsonObject.optString("countdownShape");
						store.putString("countdownShape", countdownShape);
						AdConfig.countdownShape = countdownShape;

						String openShape = jsonObject.optString("openShape");
						store.putString("openShape", openShape);
						AdConfig.openShape = openShape;

						// 开屏展示时间
						String openWaitTime = jsonObject.optString("openWaitTime");
						// A server value of "0" is replaced by "5"; any other value, including an
						// empty one, is kept unchanged.
						if ("0".equals(openWaitTime)) {
							store.putString("openWaitTime", "5");
							AdConfig.openWaitTime = "5";
						} else {
							store.putString("openWaitTime", openWaitTime);
							AdConfig.openWaitTime = openWaitTime;
						}

						// http超时时间
						String httpTimeOut = jsonObject.optString("httpTimeOut");
						// The timeout is only persisted, never copied into AdConfig; "0" becomes
						// "3".
						if ("0".equals(httpTimeOut)) {
							store.putString("httpTimeOut", "3");
						} else {
							store.putString("httpTimeOut", httpTimeOut);
						}

						String clickButton = jsonObject.optString("clickButton");
						store.putString("clickButton", clickButton);
						AdConfig.clickButton = clickButton;

						String buttonText = jsonObject.optString("buttonText");
						store.putString("buttonText", buttonText);
						AdConfig.buttonText = buttonText;

						Loger.e("更新配置信息->" + object.toString());

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void start() {
		// 立即获取一次，更新SDK配置
		fetchOpenScreenInfo();

		// 每隔10分钟获取一次
		handler.postDelayed(refreshTask, 10 * 60 * 1000);

		try {
			// 从本地读取开屏配置
			PreferenceStore store = PreferenceStoreProvider.getInstance();
			if (store != null) {
				// Defaults used when nothing is saved yet: countdown 3, position 1, countdown
				// shape 2, open shape 1, wait 5, click button 0, empty button text.
				AdConfig.countdownNum = store.getString("countdownNum", "3");
				AdConfig.openPosition = store.getString("openPosition", "1");
				AdConfig.countdownShape = store.getString("countdownShape", "2");
				AdConfig.openShape = store.getString("openShape", "1");
				AdConfig.openWaitTime = store.getString("openWaitTime", "5");
				store.getString("httpTimeOut", "3");
				AdConfig.clickButton = store.getString("clickButton", "0");
				AdConfig.buttonText = store.getString("buttonText", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Loger.e("startTask->");
	}
}
