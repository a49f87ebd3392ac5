/*
 * Lists the consumption records for the stored login phone. One queryConsumeRecords request is
 * sent on view init, and its answer is parsed with Gson and appended row by row to a simple string
 * adapter.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.net.AppServer;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.util.DecimalUtil;

import java.util.ArrayList;

/**
 * The logged-in user's consumption records (queryConsumeRecords), one row each: line, time and
 * amount in yuan.
 */
public class ActivityConsumrecords extends NormalTitleActivity {
    private ArrayAdapter<String> adapter;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_consumrecords);
        setTitle(getString(R.string.consumption_records));
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_consumrecords)).setAdapter(adapter);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        JsonObject data = new JsonObject();
        // The saved login phone selects whose records come back.
        data.addProperty("phone", sharePreferenceLogin.getLoginPhone());
        showProgress();
        AppServer.send(this, "queryConsumeRecords", data, new AppServer.Callback() {
            @Override
            public void onResult(ArrayList<String> result) {
                dissmissProgress();
                // Any status other than "01" is handed to checkAllUpadate along with the full
                // result list, and no rows are added.
                if (!"01".equals(result.get(0))) {
                    checkAllUpadate(result.get(0), result);
                    return;
                }
                // result.get(2) must be a JSON object with a recordList array, and each element
                // must have lineName, tradeTime and tradeAmount.
                for (JsonElement element : JsonParser.parseString(result.get(2)).getAsJsonObject().getAsJsonArray("recordList")) {
                    JsonObject record = element.getAsJsonObject();
                    // The raw integer amount is divided by 100 to give the yuan text, so 1250
                    // stands for 12.5 yuan.
                    adapter.add(record.get("lineName").getAsString() + "  " + record.get("tradeTime").getAsString() + "  "
                            + DecimalUtil.divide2(record.get("tradeAmount").getAsInt(), 100) + "元");
                }
            }

            @Override
            public void onFailed(String msg) {
                dissmissProgress();
                // A transport failure closes the progress and shows the message in an alert.
                showExceptionAlertDialog(msg);
            }
        });
    }
}
