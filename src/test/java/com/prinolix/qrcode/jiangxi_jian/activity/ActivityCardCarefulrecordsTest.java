/*
 * Checks the acc_listview records screen against the replacement server. A test may edit the
 * server's live state before the activity is built, then waits until the list adapter reflects the
 * answer.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityCardCarefulrecordsTest {
    private ReplacementServer server;

    @Before
    public void setUp() {
        // Each test gets its own server on a fresh port and stops it afterwards.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unknownStatusIsShownRedAsException() {
        TestSupport.login("13800001234");
        // Edits the first record the server holds, in place, so the answer the screen asks for
        // carries type OLD and status 03.
        JsonObject review = server.state().getAsJsonArray("reviews").get(0).getAsJsonObject();
        review.addProperty("type", "OLD");
        review.addProperty("status", "03");
        ActivityCardCarefulrecords activity = Robolectric.buildActivity(ActivityCardCarefulrecords.class).setup().get();
        ListView list = activity.findViewById(R.id.acc_listview);
        // The refused case below leaves a count of 1, so a count of 2 here means a server record
        // has reached the list.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        // Builds the row straight from the adapter, so the check does not depend on the ListView
        // having laid out its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("老年卡", ((TextView) row.findViewById(R.id.tv_item_type)).getText().toString());
        TextView status = row.findViewById(R.id.tv_item_progress);
        assertEquals("年审异常", status.getText().toString());
        // An unrecognised status must be shown in R.color.red, the same colour the error text
        // uses.
        assertEquals(activity.getResources().getColor(R.color.red), status.getCurrentTextColor());
    }

    @Test
    public void refusedQueryShowsServerMessageAndNoRecords() {
        ActivityCardCarefulrecords activity = Robolectric.buildActivity(ActivityCardCarefulrecords.class).setup().get();
        // Only a dialog that contains the app's alert_msg view counts, so other dialogs do not end
        // the wait.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.alert_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("缺少参数：phone", ((TextView) dialog.findViewById(R.id.alert_msg)).getText().toString());
        assertEquals(1, ((ListView) activity.findViewById(R.id.acc_listview)).getAdapter().getCount());
    }
}
