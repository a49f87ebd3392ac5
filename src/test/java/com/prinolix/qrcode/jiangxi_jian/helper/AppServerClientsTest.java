/*
 * Tests, against the replacement server, the callback-based query clients for senior-card refunds
 * and for student lookups, plus the JSON writing of a request Head. queryCard and queryStudent
 * clear the shared result fields, start a query, and poll until one of its two callbacks has
 * stored something. The tests then read those fields.
 */
package com.prinolix.qrcode.jiangxi_jian.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.jiangxi_jian.TestSupport;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivitySeniorCardRefund;
import com.prinolix.qrcode.jiangxi_jian.helper.request.refund.CardRefundQuery;
import com.prinolix.qrcode.jiangxi_jian.helper.request.student.StudentInfoQuery;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.HeadWithoutEmptyStringTypeAdapter;
import com.valteren.whpe.seniorscardrefund.bean.QueryBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.ReplacementServer;

/** The clients of the senior-card service and of the app server, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AppServerClientsTest {
    private ReplacementServer server;
    /**
     * The clients are built with this activity as their context. It is created fresh for each
     * test.
     */
    private ActivitySeniorCardRefund activity;
    private QueryBean bean;
    /**
     * Written by whichever client's failure callback runs; both query helpers clear it first.
     */
    private String failure;
    private ArrayList<String> students;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        activity = Robolectric.buildActivity(ActivitySeniorCardRefund.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void queryCard(String cardNo, String idNo) {
        // Clearing both fields first keeps the wait from being satisfied by an earlier query's
        // result.
        bean = null;
        failure = null;
        new CardRefundQuery(activity, new CardRefundQuery.QueryCallback() {
            @Override
            public void onQuerySuccess(QueryBean queryBean) {
                bean = queryBean;
            }

            @Override
            public void onQueryFailed(String message) {
                failure = message;
            }
        }).queryRefund(cardNo, idNo);
        // Exactly one of the two callbacks is expected to fire, so the wait ends on either field.
        TestSupport.waitFor(() -> bean != null || failure != null);
    }

    private void queryStudent(String name, String idNo) {
        students = null;
        failure = null;
        new StudentInfoQuery(activity, new StudentInfoQuery.StudentInfoCallback() {
            @Override
            public void onStudentsLoaded(ArrayList<String> result) {
                students = result;
            }

            @Override
            public void onStudentInfoFailed(String errorMessage) {
                failure = errorMessage;
            }
        }).queryStudentInfo(name, idNo);
        TestSupport.waitFor(() -> students != null || failure != null);
    }

    @Test
    public void seniorCardQueryTellsRefundableRefundedAndUnknownCards() {
        // A refundable card reports success, not refunded, a refund of 1250 and a gift deduction
        // of 200.
        queryCard("5070000000000001", "110101195001010011");
        assertTrue(bean.isSuccess());
        assertFalse(bean.isRefunded());
        assertEquals(1250, bean.getRefundMoney());
        assertEquals(200, bean.getDeductionLargessMoney());

        queryCard("5070000000000002", "110101194805050022");
        assertTrue(bean.isRefunded());

        // An unknown card still reaches onQuerySuccess, but with isSuccess false and the server's
        // description.
        queryCard("5070009999999999", "110101195001010011");
        assertFalse(bean.isSuccess());
        assertEquals("卡号不存在", bean.getDesc());
    }

    @Test
    public void studentQueryFindsTheStudentByNameAndIdNumber() {
        queryStudent("李小明", "360802201001010012");
        // The result list holds the response code first and a JSON string third, whose data array
        // has two entries for this student.
        assertEquals("01", students.get(0));
        JsonObject data = JsonParser.parseString(students.get(2)).getAsJsonObject();
        assertEquals(2, data.getAsJsonArray("data").size());

        // The same name with another ID number gives an empty data array, not a failure.
        queryStudent("李小明", "360802201103030024");
        assertEquals(0, JsonParser.parseString(students.get(2)).getAsJsonObject().getAsJsonArray("data").size());
    }

    @Test
    public void serverDownGivesTheNetworkMessage() {
        // Stopping the server first makes the request fail, so the failure callback gets the
        // network-error text.
        server.stop();
        queryStudent("李小明", "360802201001010012");
        assertEquals("网络异常，请检查您的网络连接！", failure);
    }

    @Test
    public void headLeavesOutEmptyFieldsButAlwaysWritesTheRoutingOnes() {
        // Only uid is set, and it is set to empty. The adapter must still write cmdType, cityCode
        // and appId, leave out the empty fields, and write deviceType as "Android".
        Head head = new Head();
        head.setUid("");
        String json = new GsonBuilder().registerTypeAdapter(Head.class, new HeadWithoutEmptyStringTypeAdapter())
                .create().toJson(head);
        JsonObject written = JsonParser.parseString(json).getAsJsonObject();
        assertTrue(written.has("cmdType") && written.has("cityCode") && written.has("appId"));
        assertFalse(written.has("uid") || written.has("token") || written.has("appVersion"));
        assertEquals("Android", written.get("deviceType").getAsString());
    }
}
