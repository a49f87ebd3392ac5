/*
 * Robolectric tests of the custom-bus passenger screen: entering rows, refusing incomplete or
 * repeated id cards, saving to the database, listing and deleting stored passengers, and going on
 * to bus-line search. open seeds the database before the activity is built, so stored passengers
 * are in place when the screen is created, then drains the main looper; click drains it after
 * every click too. rows and list measure and lay out the RecyclerView and ListView by hand before
 * each use, because holders and children are looked up by position and exist only after a layout
 * pass. Results are checked through toasts, recorded intents and the screen's own database helper.
 */
package com.prinolix.qrcode.jiangxi_jian.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.GYDZApplication;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityCustomBusTotal;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityLogin;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusPassengerInfo;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusSearchBusline;
import com.prinolix.qrcode.jiangxi_jian.activity.custombus.ActivityCustomBusToPay;
import com.prinolix.qrcode.jiangxi_jian.db.DbCustombusHelper;
import com.prinolix.qrcode.jiangxi_jian.toolbean.custombus.PassenerInfoBean;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.holder.CustombusPassengerAddinfoRlHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PassengerScreensTest {
    /**
     * The screen under test; set by open and read by every other helper, so open must run first in
     * each test.
     */
    private ActivityCustomBusPassengerInfo activity;

    /**
     * Stored beans are inserted before the activity is built; with none given the database is left
     * as it is. The helper is closed by try-with-resources before the screen uses its own.
     */
    private ActivityCustomBusPassengerInfo open(PassenerInfoBean... stored) {
        if (stored.length > 0) {
            try (DbCustombusHelper db = new DbCustombusHelper(GYDZApplication.getInstance())) {
                db.insertPassengers(new ArrayList<>(Arrays.asList(stored)));
            }
        }
        activity = Robolectric.buildActivity(ActivityCustomBusPassengerInfo.class).setup().get();
        // Runs the work posted to the main thread during creation, so the screen is settled before
        // the first lookup or assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Every bean gets the same phone; the tests vary only id card, name and sex.
     */
    private static PassenerInfoBean bean(String idcard, String name, String sex) {
        PassenerInfoBean p = new PassenerInfoBean();
        p.setIdcard(idcard);
        p.setName(name);
        p.setPhone("13800001111");
        p.setSex(sex);
        return p;
    }

    /**
     * Clicks the view and drains the main looper, so toasts, saves and intents caused by the click
     * exist before the next check.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView rows() {
        RecyclerView rv = activity.findViewById(R.id.rv_passenger_addinfo_list);
        // Width exactly 1080 px and height at most 1920 px; the layout that follows binds the
        // rows, and without it findViewHolderForAdapterPosition gives null for rows not yet laid
        // out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Types into the row at that adapter position; phone is fixed and sex is set by clicking one
     * radio button, female when the flag is true, which the tests expect stored as 女 and otherwise
     * 男.
     */
    private void fill(int row, String idcard, String name, boolean female) {
        View v = rows().findViewHolderForAdapterPosition(row).itemView;
        ((EditText) v.findViewById(R.id.et_idcard)).setText(idcard);
        ((EditText) v.findViewById(R.id.et_name)).setText(name);
        ((EditText) v.findViewById(R.id.et_phone)).setText("13800002222");
        v.findViewById(female ? R.id.radiobtn_female : R.id.radiobtn_male).performClick();
    }

    private ListView list() {
        ListView lv = activity.findViewById(R.id.lv_passengerinfo_getinfo_list);
        // Height is EXACTLY 1920 px, so the ListView lays out as many children as fit;
        // getChildAt(0) in the tests needs this pass.
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 1920);
        return lv;
    }

    private ArrayList<PassenerInfoBean> stored() {
        // Reads through the screen's own helper, so it sees exactly what the submit click saved.
        return activity.passengerDbHelper.queryAllPassengers();
    }

    @Test
    public void customBusHomeOpensThePassengerScreen() {
        // Built apart from open; Robolectric starts no activity on click, so only the intent the
        // click records is checked.
        Activity home = Robolectric.buildActivity(ActivityCustomBusTotal.class).setup().get();
        home.findViewById(R.id.btn_custombus_passenger).performClick();
        assertEquals(ActivityCustomBusPassengerInfo.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondRowIsRefusedWhileTheFirstIsIncomplete() {
        // With an empty database the screen shows one blank row, the count the assertion below
        // expects after the refused add.
        open();
        click(R.id.tv_passenger_info_add);
        assertEquals(activity.getString(R.string.txt_custombus_passengerinfo_addnew_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows().getAdapter().getItemCount());
    }

    @Test
    public void aRowRecycledToAnotherPassengerShowsAndWritesOnlyThatPassenger() {
        open();
        fill(0, "360100199001010011", "张三", true);
        click(R.id.tv_passenger_info_add);
        RecyclerView rv = rows();
        CustombusPassengerAddinfoRlHolder holder = (CustombusPassengerAddinfoRlHolder) rv.findViewHolderForAdapterPosition(0);
        // Rebinds the holder from position 0 to position 1 to act out recycling; what follows
        // expects the blank second row (empty name, male checked, bottom view shown) and edits
        // reaching only passenger 2.
        rv.getAdapter().bindViewHolder(holder, 1);
        assertEquals("", holder.et_name.getText().toString());
        assertEquals(View.VISIBLE, holder.v_bottom.getVisibility());
        assertTrue(((RadioButton) holder.itemView.findViewById(R.id.radiobtn_male)).isChecked());
        // Edits go through the rebound holder's own fields, so they belong to whatever row it is
        // bound to now.
        holder.et_idcard.setText("360100199202020022");
        holder.et_name.setText("李四");
        holder.et_phone.setText("13800003333");
        click(R.id.btn_submit);
        ArrayList<PassenerInfoBean> saved = stored();
        assertEquals(2, saved.size());
        // Passenger 1 must keep its name and female sex, showing the rebound holder wrote nothing
        // back into row 0.
        assertEquals("张三", saved.get(0).getName());
        assertEquals("女", saved.get(0).getSex());
        assertEquals("李四", saved.get(1).getName());
    }

    @Test
    public void twoPassengersAreSavedAndListedWithTheirSex() {
        open();
        fill(0, "360100199001010011", "张三", true);
        click(R.id.tv_passenger_info_add);
        // Row 1 exists only after the add click accepted the complete row 0; fill finds it through
        // the layout in rows.
        fill(1, "360100199202020022", "李四", false);
        click(R.id.btn_submit);

        ArrayList<PassenerInfoBean> saved = stored();
        assertEquals(2, saved.size());
        // Saved in row order: 张三 from row 0 first as female, then 李四 as male.
        assertEquals("女", saved.get(0).getSex());
        assertEquals("男", saved.get(1).getSex());
        ListView lv = list();
        assertEquals(2, lv.getCount());
        assertEquals("张三", ((TextView) lv.getChildAt(0).findViewById(R.id.tv_passname_passget)).getText().toString());
        assertEquals("女", ((TextView) lv.getChildAt(0).findViewById(R.id.tv_sex_passget)).getText().toString());
        // The id card line carries a label prefix before the number.
        assertEquals("身份证：360100199001010011", ((TextView) lv.getChildAt(0).findViewById(R.id.tv_idcard_passget)).getText().toString());
    }

    @Test
    public void duplicateIdcardAmongTheRowsIsRefused() {
        open();
        fill(0, "360100199001010011", "张三", false);
        click(R.id.tv_passenger_info_add);
        fill(1, "360100199001010011", "李四", false);
        // Same id card on both rows: submit shows this toast and saves neither row, as the empty
        // table shows.
        click(R.id.btn_submit);
        assertEquals(activity.getString(R.string.txt_custombus_passengerinfo_exception_del), ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void idcardAlreadyStoredIsRefused() {
        // With a passenger already stored, the add click comes before fill(0); the row filled is
        // the one that click supplies.
        open(bean("360100199001010011", "张三", "男"));
        click(R.id.tv_passenger_info_add);
        fill(0, "360100199001010011", "张三", false);
        click(R.id.btn_submit);
        assertEquals(activity.getString(R.string.txt_custombus_passengerinfo_exception_already), ShadowToast.getTextOfLatestToast());
        // Still one row: the repeated stored id card was not saved a second time.
        assertEquals(1, stored().size());
    }

    @Test
    public void deletingARowRemovesItFromTheDatabaseAndTheList() {
        open(bean("360100199001010011", "张三", "男"), bean("360100199202020022", "李四", "女"));
        ListView lv = list();
        // Deletes the first entry, 张三, through its delete icon; both the table and a fresh layout
        // of the list must drop it.
        lv.getChildAt(0).findViewById(R.id.iv_delect_passget).performClick();
        assertEquals(1, stored().size());
        assertEquals("李四", stored().get(0).getName());
        assertEquals(1, list().getCount());
    }

    @Test
    public void nextOpensBusLineSearchOnlyWithPassengers() {
        open(bean("360100199001010011", "张三", "男"));
        click(R.id.btn_submit);
        // getNextStartedActivity also takes this intent out of the shadow's record, so the later
        // null check sees only new starts.
        assertEquals(ActivityCustomBusSearchBusline.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With the only passenger deleted, submit must refuse with the noone toast and start
        // nothing.
        list().getChildAt(0).findViewById(R.id.iv_delect_passget).performClick();
        click(R.id.btn_submit);
        assertEquals(activity.getString(R.string.txt_custombus_passengerinfo_noone), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void finishCustomBusActivitiesClosesOnlyTheCustomBusScreens() {
        // Each screen is built and set up so the application knows of it; search and pay must
        // finish, while the passenger screen and login stay open.
        Activity search = Robolectric.buildActivity(ActivityCustomBusSearchBusline.class).setup().get();
        Activity pay = Robolectric.buildActivity(ActivityCustomBusToPay.class).setup().get();
        Activity passengers = open();
        Activity login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        GYDZApplication.getInstance().finishCustomBusActivities();
        assertTrue(search.isFinishing());
        assertTrue(pay.isFinishing());
        assertFalse(passengers.isFinishing());
        assertFalse(login.isFinishing());
    }
}
