/*
 * Runs the senior card refund screen as a series of steps shown one at a time in R.id.container,
 * starting with the query step when the view is initialised. Each public show method builds a new
 * fragment and swaps it in, so steps can be shown in any order and repeated. displayLoading and
 * hideLoading expose the parent's progress dialog, and setPageTitle lets callers retitle the
 * screen.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import androidx.fragment.app.FragmentTransaction;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.refund.fragment.SeniorCardDoneFragment;
import com.prinolix.qrcode.jiangxi_jian.refund.fragment.SeniorCardQueryFragment;
import com.prinolix.qrcode.jiangxi_jian.refund.fragment.SeniorCardRefundFragment;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;

/**
 * Hosts the senior card refund flow in R.id.container. Its fragments share the refund money, ID number,
 * card number and holder name through these getters and setters, so the values outlive each fragment swap.
 */
public class ActivitySeniorCardRefund extends NormalTitleActivity {
    /**
     * These stay null until a setter is called, so a getter used before its setter returns null.
     */
    private String refundMoney;
    private String idNumber;
    private String cardNumber;
    private String holderName;

    public void hideLoading() {
        dissmissProgress();
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Forwards to the activity title.
     */
    public void setPageTitle(String pageTitle) {
        setTitle(pageTitle);
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    /**
     * Holds only the most recently built instance; each show call replaces it with a new fragment.
     */
    private SeniorCardQueryFragment cardInfoFragment;

    public void showCardInfoFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        cardInfoFragment = new SeniorCardQueryFragment();
        // commitAllowingStateLoss does not throw if called after the activity's state is saved,
        // but the swap may then be lost when the activity is restored.
        transaction.replace(R.id.container, cardInfoFragment).commitAllowingStateLoss();
    }

    private SeniorCardRefundFragment refundApplyFragment;

    public void showRefundApplyFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        refundApplyFragment = new SeniorCardRefundFragment();
        transaction.replace(R.id.container, refundApplyFragment).commitAllowingStateLoss();
    }

    private SeniorCardDoneFragment refundDetailFragment;

    public void showRefundDetailFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        refundDetailFragment = new SeniorCardDoneFragment();
        transaction.replace(R.id.container, refundDetailFragment).commitAllowingStateLoss();
    }

    public void displayLoading() {
        showProgress();
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        // The show methods replace into R.id.container, so this layout must contain that view
        // before onCreateInitView runs.
        setContentView(R.layout.activity_senior_refund);
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        // Each time this hook runs, a new query fragment replaces whatever the container holds.
        showCardInfoFragment();
    }

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }
}
