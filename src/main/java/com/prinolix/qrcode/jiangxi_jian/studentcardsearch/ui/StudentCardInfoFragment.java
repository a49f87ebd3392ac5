/*
 * Displays student card records that are already stored in the host ActivityStudentCardSearch's
 * studentCardInfo. The first record fills a header of personal and school fields, with the phone
 * number masked and the ID number passed through CommonTools.maskPhone. Any further records go to
 * a vertical RecyclerView through StudentCardInfoRlAdapter. A text toggle expands and collapses an
 * extra detail section. Everything is read once in onViewCreated, so studentCardInfo must hold at
 * least one record by then; an empty list throws at get(0).
 */
package com.prinolix.qrcode.jiangxi_jian.studentcardsearch.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityStudentCardSearch;
import com.prinolix.qrcode.jiangxi_jian.bigtools.CommonTools;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.studentcardsearch.GetStudentCardInfoBean;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.StudentCardInfoRlAdapter;

import java.util.ArrayList;

public class StudentCardInfoFragment extends Fragment {
    private View rootView;
    private Context context;
    private ActivityStudentCardSearch activity;

    // UI Components
    private RecyclerView recordsList;
    public TextView ethnicText;        // 民族
    public TextView nativePlaceText;   // 籍贯
    public TextView idNumberText;      // 身份证号
    public TextView phoneText;         // 电话
    public TextView addressText;       // 住址
    public TextView schoolNameText;    // 学校名称
    public TextView studentNoText;     // 学籍号
    public TextView schoolCodeText;    // 学校编码
    public TextView nameText;          // 学生姓名
    public TextView genderText;        // 性别
    public TextView statusText;        // 学生状态
    public TextView toggleButton;
    public LinearLayout detailLayout;

    // Adapter
    private StudentCardInfoRlAdapter cardAdapter;

    // 数据集合
    private ArrayList<GetStudentCardInfoBean.DataBean> otherCards = new ArrayList<>();
    /**
     * Starts as an empty bean and is replaced by the record at index 0 in fillCardInfo.
     */
    private GetStudentCardInfoBean.DataBean primaryCard = new GetStudentCardInfoBean.DataBean();

    private void bindViews() {
        recordsList = rootView.findViewById(R.id.card_info_rl);
        ethnicText = rootView.findViewById(R.id.student_card_tv_nation);
        nativePlaceText = rootView.findViewById(R.id.student_card_tv_origin);
        idNumberText = rootView.findViewById(R.id.student_card_tv_id);
        phoneText = rootView.findViewById(R.id.student_card_tv_phonenumber);
        addressText = rootView.findViewById(R.id.student_card_tv_address);
        schoolNameText = rootView.findViewById(R.id.student_card_tv_schoolname);
        studentNoText = rootView.findViewById(R.id.student_card_tv_studentno);
        schoolCodeText = rootView.findViewById(R.id.student_card_tv_schoolcode);
        nameText = rootView.findViewById(R.id.student_card_tv_name);
        genderText = rootView.findViewById(R.id.student_card_tv_sex);
        statusText = rootView.findViewById(R.id.student_card_tv_studentstate);
        toggleButton = rootView.findViewById(R.id.toggle);
        detailLayout = rootView.findViewById(R.id.other_message_student);
    }


    /**
     * Builds the list of records after the first one; initData calls it only when there are at
     * least two.
     */
    private void setupRecords() {
        collectOtherCards();

        // 初始化 RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recordsList.setLayoutManager(layoutManager);
        // LinearLayoutManager is vertical by default, so setting the orientation after attaching
        // the manager changes nothing visible.
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // 创建并设置适配器
        cardAdapter = new StudentCardInfoRlAdapter(activity, otherCards);
        recordsList.setAdapter(cardAdapter);
    }

    private void collectOtherCards() {
        // Clearing first means a repeated call cannot leave duplicate records in the list.
        otherCards.clear();
        // The loop starts at index 1 because index 0 is already shown in the header; with three
        // records, indices 1 and 2 go to the list.
        for (int i = 1; i < activity.studentCardInfo.getData().size(); i++) {
            otherCards.add(activity.studentCardInfo.getData().get(i));
        }
    }

    private void fillCardInfo() {
        // 获取第一位学生信息
        primaryCard = activity.studentCardInfo.getData().get(0);

        // 隐藏手机号
        String phone = primaryCard.getLxdh();
        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138****5678". A missing value or one shorter than 7 characters shows empty.
        phone = phone == null || phone.length() < 7 ? "" : phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        String idNumber = CommonTools.maskPhone(primaryCard.getSfzhm());

        ethnicText.setText(primaryCard.getMz());
        nativePlaceText.setText(primaryCard.getJg());
        idNumberText.setText(idNumber);
        phoneText.setText(phone);
        addressText.setText(primaryCard.getJdzz());
        schoolNameText.setText(primaryCard.getXxmc());
        studentNoText.setText(primaryCard.getXjh());
        schoolCodeText.setText(primaryCard.getXxsbm());
        nameText.setText(primaryCard.getXsxm());
        genderText.setText(primaryCard.getXb());
        statusText.setText(primaryCard.getXszt());

        // 设置切换详细信息按钮点击事件
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's state lives in the button's text. A click compares that text with
                // the expand and collapse strings, then flips both the section's visibility and
                // the text. If the text matches neither string, the click does nothing.
                if (toggleButton.getText().toString().equals(context.getString(R.string.student_card_info_expand))) {
                    detailLayout.setVisibility(View.VISIBLE);
                    toggleButton.setText(context.getString(R.string.student_card_info_collapse));
                } else if(toggleButton.getText().toString().equals(context.getString(R.string.student_card_info_collapse))) {
                    detailLayout.setVisibility(View.GONE);
                    toggleButton.setText(context.getString(R.string.student_card_info_expand));
                }
            }
        });
    }

    private void initData() {
        fillCardInfo();
        // 只有一条记录时不加载列表
        if (activity.studentCardInfo.getData().size() <= 1)  {
            return;
        } else {
            setupRecords();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_student_count_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // context is kept for the getString calls inside the toggle listener.
        this.context = getContext();
        this.activity = (ActivityStudentCardSearch) getActivity();
        bindViews();
        // initData must run after bindViews because it writes straight into the bound TextViews.
        initData();
    }
}
