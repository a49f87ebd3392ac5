/*
 * Lets a user look up student card information in one of two modes, chosen with two tabs. In card
 * mode, the card number and name go to StudentInfoQuery. On a usable reply, the parsed result is
 * stored in the host activity's studentCardInfo and the activity is asked to show the card info
 * screen. In history mode, the user also enters a 19-character value, either picked from a
 * dropdown filled by CardHistoryRequest or typed in. That value minus its first three characters
 * goes to CardCarefulRequest, and a usable reply shows an alert whose button finishes the
 * activity. The isCardMode flag, switched by the tabs, decides which request the submit button
 * sends.
 */
package com.prinolix.qrcode.jiangxi_jian.studentcardsearch.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityStudentCardSearch;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.request.action.CardCarefulRequest;
import com.prinolix.qrcode.jiangxi_jian.request.action.CardHistoryRequest;
import com.prinolix.qrcode.jiangxi_jian.helper.request.student.StudentInfoQuery;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.CardCarefulBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.RechargeCardNoHistoryBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.studentcardsearch.GetStudentCardInfoBean;

import java.util.ArrayList;
import java.util.List;

public class StudentCardSearchFragment extends Fragment implements
        CardCarefulRequest.CardCarefulCallback, StudentInfoQuery.StudentInfoCallback, View.OnClickListener {

    private View rootView;
    private Context context;
    private ActivityStudentCardSearch activity;

    // UI Components
    private TextView cardModeTab;
    private TextView historyModeTab;
    private TextView historyLabel;
    private AutoCompleteTextView historyInput;
    private View historyPanel;
    private Button submitButton;
    private EditText cardNoInput;
    private EditText nameInput;

    // Data
    private boolean isCardMode = true;
    // 充值历史记录
    private List<String> historyList = new ArrayList<>();


    /**
     * All three views report to this fragment's onClick, which dispatches on the view id.
     */
    private void bindClickListeners() {
        cardModeTab.setOnClickListener(this);
        historyModeTab.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Shows progress and requests the charge history; both callbacks dismiss the progress. On
     * success, Gson parses the JSON into RechargeCardNoHistoryBean, and a non-null
     * entityChargeHistory replaces historyList and rebuilds the dropdown. A null list keeps the
     * previous one. On failure, the only effect is that the progress is dismissed.
     */
    private void loadHistory() {
        activity.showProgress();
        new CardHistoryRequest(activity, new CardHistoryRequest.CardHistoryCallback() {
            @Override
            public void onFailure(String msg) {
                activity.dissmissProgress();
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                activity.dissmissProgress();
                // The JsonObject is turned back into a string so that Gson can bind it to the bean
                // class.
                List<String> loadedHistory = new Gson().fromJson(jsonObject.toString(), RechargeCardNoHistoryBean.class).entityChargeHistory;
                if (loadedHistory != null) {
                    historyList = loadedHistory;
                    setupHistoryAdapter();
                } else {
                    return;
                }
            }
        }).request();
    }

    /**
     * This runs on every tap of the history tab, so each tap clears the three inputs and fetches
     * the history again.
     */
    private void showHistoryMode() {
        isCardMode = false;
        // 样式切换：历史模式高亮
        historyModeTab.setBackgroundResource(R.drawable.drawable_square_card_active);
        historyModeTab.setTextColor(getActivity().getResources().getColor(com.seldeno.sdk.R.color.white));
        cardModeTab.setBackgroundResource(R.drawable.drawable_square_card_inactive);
        cardModeTab.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));

        // 显示历史输入栏
        historyLabel.setVisibility(View.VISIBLE);
        historyInput.setVisibility(View.VISIBLE);
        historyPanel.setVisibility(View.VISIBLE);

        // Clearing every input on a mode switch stops a value typed in one mode from being
        // submitted in the other.
        cardNoInput.setText("");
        historyInput.setText("");
        nameInput.setText("");

        loadHistory();
    }

    private void showCardMode() {
        isCardMode = true;
        // 样式切换：卡号模式高亮
        historyModeTab.setBackgroundResource(R.drawable.drawable_square_card_inactive);
        historyModeTab.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        cardModeTab.setBackgroundResource(R.drawable.drawable_square_card_active);
        cardModeTab.setTextColor(getActivity().getResources().getColor(com.seldeno.sdk.R.color.white));

        // 隐藏历史输入栏
        historyLabel.setVisibility(View.GONE);
        // GONE, rather than INVISIBLE, means the history views take no space in card mode.
        historyInput.setVisibility(View.GONE);
        historyPanel.setVisibility(View.GONE);

        cardNoInput.setText("");
        historyInput.setText("");
        nameInput.setText("");
    }

    private void bindViews() {
        cardModeTab = rootView.findViewById(R.id.student_card_tv_onlycard);
        historyModeTab = rootView.findViewById(R.id.student_card_tv_notonlycard);
        historyLabel = rootView.findViewById(R.id.student_card_chargetrack);
        historyInput = rootView.findViewById(R.id.senior_mine_query_history_rl);
        historyPanel = rootView.findViewById(R.id.student_card_rl_chargetrack);
        submitButton = rootView.findViewById(R.id.senior_mine_retreat_btn);
        cardNoInput = rootView.findViewById(R.id.refund_apply_cardno);
        nameInput = rootView.findViewById(R.id.refund_apply_name);
    }

    private void setupHistoryAdapter() {
        // Each successful loadHistory builds a fresh adapter over the newly loaded list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_list_item_1,
                historyList
        );

        // 设置适配器到 AutoCompleteTextView
        historyInput.setAdapter(adapter);

        // 点击条目后填充到输入框
        historyInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 获取选中的文本
                CharSequence selectedText = ((TextView) view).getText();
                // 填充到输入框
                historyInput.setText(selectedText);
            }
        });

        // 获得焦点时弹出下拉列表
        historyInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Opening the dropdown on focus lists the history without any typing;
                    // otherwise AutoCompleteTextView waits for typed characters before suggesting.
                    historyInput.showDropDown();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_student_count_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        this.context = getContext();
        this.activity = (ActivityStudentCardSearch) getActivity();
        bindViews();
        bindClickListeners();
    }

    @Override
    public void onCheckResult(ArrayList<String> response) {
        try {
            // Only the first element is compared. On a match, the third element is parsed into a
            // CardCarefulBean and an alert is shown whose click listener finishes the activity.
            // Any other first element is passed, together with the whole list, to
            // activity.checkAllUpadate.
            if (response.get(0).equals("01")) {
                CardCarefulBean result = (CardCarefulBean) ParamParser.parse(response.get(2), new CardCarefulBean());
                activity.showAlertDialog("\u5e74\u5ba1\u6210\u529f\uff0c\u8bf7\u5230\u8f66\u8f7d\u673a\u8865\u767b\u533a\u8fdb\u884c\u8865\u767b\uff01",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activity.finish();
                            }
                        });
            } else {
                activity.checkAllUpadate(response.get(0), response);
            }
        } catch (Exception e) {
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onNotice(String errorMsg) {}

    @Override
    public void onStudentsLoaded(ArrayList<String> result) {
        try {
            if (result.get(0).equals("01")) {
                // As with CardCarefulBean above, ParamParser.parse receives the current bean as
                // its second argument. The returned bean replaces activity.studentCardInfo, which
                // StudentCardInfoFragment reads later.
                activity.studentCardInfo = (GetStudentCardInfoBean) ParamParser.parse(result.get(2), activity.studentCardInfo);
                // Any code other than "1" stops here with a toast; a null code throws on equals
                // and reaches the exception dialog.
                if (!activity.studentCardInfo.getCode().equals("1")) {
                    ToastUtils.showToast(context, getString(R.string.student_card_okhttp_failnumber));
                    return;
                }
                // This size check guarantees that StudentCardInfoFragment finds a record at index
                // 0.
                if (activity.studentCardInfo.getData().size() == 0) {
                    ToastUtils.showToast(context, getString(R.string.student_card_okhttp_failnoinfo));
                    return;
                } else {
                    activity.showCardInfo();
                }
            } else {
                activity.checkAllUpadate(result.get(0), result);
            }

        } catch (Exception e) {
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onStudentInfoFailed(String errorMsg) {
        // A failed request only shows a toast; the inputs keep what was entered.
        ToastUtils.showToast(context, errorMsg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.senior_mine_retreat_btn:
                // Card mode needs a card number and a name, both trimmed. The checks run in order,
                // so only the first empty field gets a toast.
                if (isCardMode) {
                    // 卡号模式：验证必填项
                    String cardNo = cardNoInput.getText().toString().trim();
                    String name = nameInput.getText().toString().trim();

                    if (TextUtils.isEmpty(cardNo)) {
                        ToastUtils.showToast(context, getString(R.string.student_card_okhttp_failcardnumber));
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showToast(context, getString(R.string.student_card_okhttp_failname));
                        return;
                    }

                    // 执行查询
                    StudentInfoQuery studentQueryRequest = new StudentInfoQuery (activity, this);
                    studentQueryRequest.queryStudentInfo(name, cardNo);
                } else {
                    // 带充值历史模式：验证必填项
                    String cardNo = cardNoInput.getText().toString().trim();
                    String name = nameInput.getText().toString().trim();
                    String historyNo = historyInput.getText().toString().trim();
                    // The checks run in order: card number, name, history value present, then
                    // exactly 19 characters after trimming. Only the first failure is shown.
                    int historyLength = historyNo.length();

                    if (TextUtils.isEmpty(cardNo)) {
                        ToastUtils.showToast(context, getString(R.string.student_card_okhttp_failcardnumber));
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showToast(context, getString(R.string.student_card_okhttp_failname));
                        return;
                    }
                    if (TextUtils.isEmpty(historyNo)) {
                        ToastUtils.showToast(context, getString(R.string.student_card_okhttp_failhistory));
                        return;
                    }
                    if (historyLength != 19) {
                        ToastUtils.showToast(context, getString(R.string.student_card_okhttp_failhistory19));
                        return;
                    }

                    // 执行查询
                    CardCarefulRequest cardCarefulRequest =
                            new CardCarefulRequest(activity, this);
                    // substring(3) drops the first three characters, so a 19-character entry sends
                    // the remaining 16.
                    String historyCardNo = historyNo.substring(3);
                    Log.d("substring", historyCardNo);
                    // The request is sent with the literal type "STUDENT", and its reply comes
                    // back in onCheckResult.
                    cardCarefulRequest.queryCardCareful("STUDENT", cardNo, name, historyCardNo);
                }
                break;
            // Tapping the tab that is already active still runs its switch again, which clears the
            // inputs and, in history mode, reloads the history.
            case R.id.student_card_tv_notonlycard: // 带充值历史模式
                showHistoryMode();
                break;
            case R.id.student_card_tv_onlycard: // 卡号模式
                showCardMode();
                break;
            default:
                break;
        }
    }
}
