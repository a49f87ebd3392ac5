/*
 * Robolectric tests for ActivityStudentCardSearch, run as the logged-in phone 13800001234. A
 * search by ID number and name opens StudentCardInfoFragment, which shows the first record masked
 * and lists any others. An unknown student gives a toast, and empty or badly formed input is
 * refused. The annual-review path runs from the history list through the server's reviews array to
 * ActivityCardCarefulrecords. The students and reviews arrays in the stub server hold the data,
 * and reviews starts with one seeded entry.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.studentcardsearch.ui.StudentCardInfoFragment;
import com.prinolix.qrcode.jiangxi_jian.studentcardsearch.ui.StudentCardSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityStudentCardSearchTest {
    private ReplacementServer server;
    private ActivityStudentCardSearch activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.login("13800001234");
        activity = Robolectric.buildActivity(ActivityStudentCardSearch.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Class<?> page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The ID number goes into refund_apply_cardno and the name into refund_apply_name, as the
     * layout ids stand.
     */
    private void submit(String idNo, String name) {
        ((EditText) activity.findViewById(R.id.refund_apply_cardno)).setText(idNo);
        ((EditText) activity.findViewById(R.id.refund_apply_name)).setText(name);
        activity.findViewById(R.id.senior_mine_retreat_btn).performClick();
    }

    @Test
    public void lookupOpensInfoPageWithFirstRecordMaskedAndOthersListed() {
        submit("360802201001010012", "李小明");
        TestSupport.waitFor(() -> page() == StudentCardInfoFragment.class);
        assertEquals("李小明", text(activity.findViewById(R.id.container), R.id.student_card_tv_name));
        assertEquals("第一小学", text(activity.findViewById(R.id.container), R.id.student_card_tv_schoolname));
        assertEquals("138****1234", text(activity.findViewById(R.id.container), R.id.student_card_tv_phonenumber));
        assertEquals("3608**********0012", text(activity.findViewById(R.id.container), R.id.student_card_tv_id));

        // The toggle shows or hides the extra details and reads "收起" while they are expanded.
        TextView toggle = activity.findViewById(R.id.toggle);
        View details = activity.findViewById(R.id.other_message_student);
        toggle.performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("收起", toggle.getText().toString());
        toggle.performClick();
        assertEquals(View.GONE, details.getVisibility());

        RecyclerView others = activity.findViewById(R.id.card_info_rl);
        TestSupport.waitFor(() -> others.getChildCount() == 1);
        View row = others.getChildAt(0);
        assertEquals("第二中学", text(row, R.id.tv_xxmc));
        assertEquals("138****1234", text(row, R.id.tv_lxdh));
        // Each row has its own expand and collapse control for its third detail block, independent
        // of the page toggle.
        row.findViewById(R.id.tv_spreadandshrink).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_studentcardinfo_item3).getVisibility());
        row.findViewById(R.id.tv_spreadandshrink).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.ll_studentcardinfo_item3).getVisibility());
    }

    @Test
    public void studentWithoutAPhoneNumberStillOpensTheInfoPage() {
        // An empty lxdh on the searched student must give an empty phone field, not a masked one,
        // and must not stop the page from opening.
        server.state().getAsJsonArray("students").get(2).getAsJsonObject().addProperty("lxdh", "");
        submit("360802201103030024", "王芳");
        TestSupport.waitFor(() -> page() == StudentCardInfoFragment.class);
        assertEquals("王芳", text(activity.findViewById(R.id.container), R.id.student_card_tv_name));
        assertEquals("", text(activity.findViewById(R.id.container), R.id.student_card_tv_phonenumber));
    }

    @Test
    public void unknownStudentShowsNoInfoToast() {
        submit("360802201001010099", "李小明");
        TestSupport.waitFor(() -> "未查询到该学生的学籍信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未查询到该学生的学籍信息", ShadowToast.getTextOfLatestToast());
        assertEquals(StudentCardSearchFragment.class, page());
    }

    @Test
    public void emptyFieldOrShortHistoryIsRefused() {
        submit("360802201001010012", "");
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());

        // This click shows the history box and loads its entries asynchronously, hence the wait
        // for an adapter.
        activity.findViewById(R.id.student_card_tv_notonlycard).performClick();
        AutoCompleteTextView history = activity.findViewById(R.id.senior_mine_query_history_rl);
        TestSupport.waitFor(() -> history.getAdapter() != null);
        history.setText("3624000000000101");
        submit("360802201001010012", "李小明");
        assertEquals("充值记录格式不正确，请从列表中选择", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state().getAsJsonArray("reviews").size());
    }

    @Test
    public void annualReviewSendsLast16AndAppearsInRecords() {
        activity.findViewById(R.id.student_card_tv_notonlycard).performClick();
        AutoCompleteTextView history = activity.findViewById(R.id.senior_mine_query_history_rl);
        assertEquals(View.VISIBLE, history.getVisibility());
        TestSupport.waitFor(() -> history.getAdapter() != null);
        assertEquals("JAC3624000000000202", history.getAdapter().getItem(1));
        history.setText((String) history.getAdapter().getItem(1));
        submit("360802201001010012", "李小明");

        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.alert_msg) != null);
        JsonArray reviews = server.state().getAsJsonArray("reviews");
        // The last entry in reviews is the one just sent.
        JsonObject sent = reviews.get(reviews.size() - 1).getAsJsonObject();
        assertEquals("3624000000000202", sent.get("cardNo").getAsString());
        assertEquals("360802201001010012", sent.get("IDCard").getAsString());
        assertEquals("13800001234", sent.get("phone").getAsString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.alert_msg)).getText().toString().startsWith("年审成功"));
        dialog.findViewById(R.id.alert_positive).performClick();
        assertTrue(activity.isFinishing());

        ActivityCardCarefulrecords records = Robolectric.buildActivity(ActivityCardCarefulrecords.class).setup().get();
        ListView list = records.findViewById(R.id.acc_listview);
        // A count of 3 means the seeded review, the new review and a closing "no more records"
        // row.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("年审纪录", text(records.getWindow().getDecorView(), R.id.title_text));
        View seeded = list.getAdapter().getView(0, null, list);
        assertEquals("年审完成", text(seeded, R.id.tv_item_progress));
        View added = list.getAdapter().getView(1, null, list);
        assertEquals("学生卡", text(added, R.id.tv_item_type));
        assertEquals("3624000000000202", text(added, R.id.tv_item_cardnum));
        assertEquals("审核通过", text(added, R.id.tv_item_progress));
        assertEquals("没有更多记录了", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
    }
}
