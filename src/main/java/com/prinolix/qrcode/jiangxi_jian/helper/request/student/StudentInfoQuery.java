/*
 * Queries student records by name and ID card number through a transparent request and returns the
 * result as a list of strings on the UI thread. The constructor reads stored parameter data into a
 * LoadQrcodeParamBean. queryStudentInfo builds a Head from that bean, the app version and the
 * saved login, wraps the name and ID number in a request body, and sends it from a new thread. The
 * Activity must be a ParentActivity, because both the constructor and queryStudentInfo cast it.
 */
package com.prinolix.qrcode.jiangxi_jian.helper.request.student;

import android.app.Activity;
import android.util.Log;

import com.google.gson.JsonObject;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.TransparentRequestBody;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.jiangxi_jian.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 学生信息查询工具类
 * 负责通过姓名和身份证号查询学生信息
 */
public class StudentInfoQuery {

    /**
     * Replaced in the constructor by whatever ParamParser.parse returns. Its city QR parameter
     * config supplies the parameter version placed in each request head.
     */
    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();


    public interface StudentInfoCallback {
        void onStudentsLoaded(ArrayList<String> students);
        void onStudentInfoFailed(String errorMessage);
    }

    public StudentInfoCallback callback;
    public Activity activity;

    public StudentInfoQuery(Activity activity, StudentInfoCallback callback) {
        this.callback = callback;
        this.activity = activity;
        // 加载并解析参数
        paramBean = (LoadQrcodeParamBean) ParamParser.parse(
                ((ParentActivity) activity).sharePreferenceParam.getParamInfos(),
                paramBean
        );
    }

    /**
     * 查询学生信息
     * @param studentName 学生姓名
     * @param idCardNumber 学生身份证号
     */
    public void queryStudentInfo(String studentName, String idCardNumber) {
        // The head is filled on the caller's thread, so the uid and token are the ones saved at
        // the moment of the call.
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("03634350");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());

        TransparentRequestBody requestBody = new TransparentRequestBody();
        requestBody.setBusinessType("queryStudentInfo");

        // The query fields travel as a JSON object under the keys name and idCardNo.
        JsonObject param = new JsonObject();
        param.addProperty("name", studentName);
        param.addProperty("idCardNo", idCardNumber);
        requestBody.setParam(param);

        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest.Companion.getInstance("http://app-server.example/AppServer/").transparent(head, requestBody).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String response) {
                        Log.e("YC","学籍查询="+response);

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The response is turned into a list on the UI thread just before
                                // the callback, so the callback receives exactly what
                                // parseStringList returns.
                                ArrayList<String> students = ParamParser.parseStringList(response);
                                callback.onStudentsLoaded(students);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors reach onStudentInfoFailed with the exception message,
                        // which may be null.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onStudentInfoFailed(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onComplete() {}
                });
            }
        }).start();
    }
}
