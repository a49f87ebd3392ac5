/*
 * Runs a wallet top-up screen. It reads the city config from saved params, offers preset amounts
 * and the prepay pay ways, and shows the card balance. A pay tap first fetches recharge notice
 * text, then asks the user to confirm in a dialog, then creates an order and hands the returned
 * params to UnionPay, Alipay or WeChat Pay. The balance is re-queried on every onStart, on
 * activity results and when the Alipay handler gets a message, while WeChat results arrive as an
 * EventBus event. Each successful balance reply also fills statusBean, and the order request sends
 * that bean's card number.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.PayLauncher;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.model.request.BalanceRequest;
import com.prinolix.qrcode.jiangxi_jian.request.action.NewsListRequest;
import com.prinolix.qrcode.jiangxi_jian.model.request.RechargeOrderRequest;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.QrcodeStatusBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity.AlipayBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity.UnionBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity.WeichatBean;
import com.prinolix.qrcode.jiangxi_jian.parent.BackgroundTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.toolbean.PaytypePrepayBean;
import com.prinolix.qrcode.jiangxi_jian.toolbean.WechatPayEvent;
import com.prinolix.qrcode.jiangxi_jian.view.AlertDialog;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.MoneyGridAdapter;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.PaypursePaytypeLvAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityPayPurse extends BackgroundTitleActivity implements RechargeOrderRequest.RechargeOrderCallback, BalanceRequest.BalanceCallback
        , NewsListRequest.NewsListCallback {
    private GridView amountGrid;
    private Button payButton;
    private ListView payTypeList;
    private TextView balanceText;
    private MoneyGridAdapter moneyAdapter;
    /**
     * Selected amount in yuan; it stays null until a grid cell is tapped, and the pay button
     * checks that before starting a recharge.
     */
    private Float amount;
    public LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();
    private ArrayList<PaytypePrepayBean> payTypes = new ArrayList<>();
    private PaypursePaytypeLvAdapter payTypeAdapter;
    /**
     * Preset amounts in fen, as strings; the grid adapter and the click handler both index this
     * same array by position.
     */
    private String[] amounts;
    /**
     * Replaced by each successful balance reply; until then it is a fresh bean, and its card
     * number is what the order request sends.
     */
    private QrcodeStatusBean statusBean = new QrcodeStatusBean();
    /**
     * Read by the pay button to ignore taps, and reset to false in onStart and onActivityResult.
     */
    private boolean paying = false;
    /**
     * Selected amount in fen as picked from the grid, parsed to an int when the order is created.
     */
    private String selectedAmount;
    private AlertDialog dialog;
    private String rechargeTitle;

    /**
     * The login phone is sent only when logged in, otherwise an empty string. The reply arrives in
     * onNewsListSuccess, which opens the confirm dialog.
     */
    private void requestRecharge() {
        new NewsListRequest(this, this).requestNewsList("rechargePage", sharePreferenceLogin.getLoginStatus() ? sharePreferenceLogin.getLoginPhone() : "", "32");
    }

    private void initDialog() {
        // Built once and reused for every confirmation; it is not cancelable, so the user must
        // pick confirm or cancel.
        dialog = new AlertDialog(this).builder().setCancelable(false);
    }

    /**
     * Passed to the Alipay launcher; any message it receives, whatever its contents, only triggers
     * a balance refresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            queryBalance();
        }
    };

    private void initAmountGrid() {
        moneyAdapter = new MoneyGridAdapter(this, amounts);
        amountGrid.setAdapter(moneyAdapter);
        amountGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the currently visible grid children are cleared before the tapped one is
                // marked, so one on-screen cell shows as selected.
                for (int i = 0; i < parent.getChildCount(); i++) parent.getChildAt(i).setSelected(false);
                view.setSelected(true);
                moneyAdapter.notifyDataSetChanged();
                // The same fen string feeds both the yuan display value and the raw amount later
                // sent with the order.
                setAmount(amounts[position]);
                setSelectedAmount(amounts[position]);
            }
        });

    }

    private void initPayTypeList() {
        payTypeAdapter = new PaypursePaytypeLvAdapter(this, payTypes);
        payTypeList.setAdapter(payTypeAdapter);
        payTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                payTypeAdapter.setPaytypePosition(position);
                payTypeAdapter.notifyDataSetChanged();
            }
        });

    }

    // Amounts are given in fen; converted to yuan for display
    private void setAmount(String amountCent) {
        BigDecimal cents = new BigDecimal(amountCent);
        BigDecimal hundred = new BigDecimal(100);
        // Dividing by 100 always gives a terminating decimal, so this exact divide does not throw;
        // e.g. "1000" becomes 10 and the button reads the pay label plus "10.00元".
        BigDecimal result = cents.divide(hundred);
        amount = Float.parseFloat(result.toString());
        payButton.setText(getString(R.string.pay_pay) + String.format("%.2f", amount) + "元");
    }

    private void setSelectedAmount(String selectedAmount) {
        this.selectedAmount = selectedAmount;
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        amountGrid = findViewById(R.id.amount_grid);
        payButton = findViewById(R.id.pay_button);
        payTypeList = findViewById(R.id.pay_type_list);
        balanceText = findViewById(R.id.balance_text);
        // The dialog is created here so it exists before a news-list reply tries to show it.
        initDialog();
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        // Config amounts are an "&"-separated list in fen, e.g. "1000&2000" gives two cells; an
        // empty or null value falls back to the bundled pay_money array.
        String rechargeAmount = paramBean.getCityQrParamConfig().getRechargeAmount();
        if (!TextUtils.isEmpty(rechargeAmount)) {
            amounts = rechargeAmount.split("&");
        } else {
            amounts = getResources().getStringArray(R.array.pay_money);
        }
        setTitle(getString(R.string.pay_title));
        setMyTitleColor(R.color.white);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both guards stop the flow before any network call; the recharge itself starts
                // only after the notice request and the dialog confirmation.
                if (paying) {
                    return;
                }
                if (amount == null) {
                    ToastUtils.showToast(ActivityPayPurse.this, getString(R.string.pay_choose_amount));
                    return;
                }
                requestRecharge();
            }
        });
        initAmountGrid();
        initPayTypeList();
    }

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        // Overwrites the default bean with the params saved in shared preferences; the amount
        // list, pay ways and balance query all read their config from it.
        paramBean = (LoadQrcodeParamBean) ParamParser.parse(sharePreferenceParam.getParamInfos(), paramBean);
        loadPayTypes();
    }

    private void loadPayTypes() {
        payTypes.clear();
        // Only pay ways whose type is "prepay" are kept, copying just their code and name;
        // clearing first keeps a repeat call from duplicating entries.
        List<LoadQrcodeParamBean.CityQrParamConfigBean.PayWayBean> payways = paramBean.getCityQrParamConfig().getPayWay();
        for (int i = 0; i < payways.size(); i++) {
            if (payways.get(i).getPayWayType().equals("prepay")) {
                PaytypePrepayBean bean = new PaytypePrepayBean();
                bean.setPayWayCode(payways.get(i).getPayWayCode());
                bean.setPayWayName(payways.get(i).getPayWayName());
                payTypes.add(bean);
            }
        }
    }

    private void createRechargeOrder() {
        showProgress();
        // selectedAmount is sent as an integer fen value, e.g. "1000"; the card number comes from
        // the last successful balance reply and the pay code from the row chosen in the list
        // adapter.
        new RechargeOrderRequest(this, this).submit(Integer.parseInt(selectedAmount), "00", statusBean.getQrCardNo(),
                payTypeAdapter.getPaytypeCode(), sharePreferenceLogin.getLoginPhone(), "", "", "", "");
    }

    private void queryBalance() {
        showProgress();
        // The pay type sent is the config's QR pay type, not the pay way chosen on screen.
        new BalanceRequest(this, this).query(sharePreferenceLogin.getLoginPhone(), paramBean.getCityQrParamConfig().getQrPayType());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing here updates the balance on first start and again whenever the screen returns
        // to the foreground, such as after a payment app.
        queryBalance();
        paying = false;
        Log.e("YC", "支付onstart");
    }

    @Override
    public void onNewsListSuccess(QueryNewsListAckBody ackBody) {
        ArrayList<QueryNewsListItem> list = ackBody.getContentList();
        // The confirm dialog text is the first content item's name; an empty list or a blank name
        // stops the recharge with a failure toast.
        if (list == null || list.size() == 0) {
            ToastUtils.showToast(this, "获取充值信息失败");
            return;
        }
        rechargeTitle = list.get(0).getContentName();
        if (TextUtils.isEmpty(rechargeTitle)) {
            ToastUtils.showToast(this, "获取充值信息失败");
            return;
        }
        // Skipped while the dialog is already up, so a second reply does not re-show it; only the
        // positive button goes on to create the order.
        if (dialog != null && !dialog.isShowing()) {
            dialog.setTitle(getString(R.string.dialog_title)).setMsg(rechargeTitle)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dissmiss();
                            createRechargeOrder();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dissmiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onOrderCreated(ArrayList<String> result) {
        dissmissProgress();
        handleOrderResult(result);
    }

    private void handleOrderResult(ArrayList<String> result) {
        // Index 0 is the status code, index 1 holds a message for status "31", and index 2 holds
        // the payment params JSON for status "01"; any exception, such as a too-short list, ends
        // in the generic error dialog.
        try {
            String status = result.get(0);
            if (status.equals("01")) {
                launchPay(result);
            } else if (status.equals("31")) {
                showExceptionAlertDialog(result.get(1));
            } else {
                // Other status codes are passed with the full result to checkAllUpadate.
                checkAllUpadate(status, result);
            }
        } catch (Exception e) {
            showExceptionAlertDialog();
        }

    }

    private void launchPay(ArrayList<String> result) {
        // The pay code is read from the adapter at launch time, so it reflects the row selected
        // now; "21", "22" and "20" each parse index 2 into their own bean type.
        if (payTypeAdapter.getPaytypeCode().equals("21")) {
            UnionBean unionBean = new UnionBean();
            unionBean = (UnionBean) ParamParser.parse(result.get(2), unionBean);
            PayLauncher.startUnionPay(this, unionBean.getPayParam().getTn());
        } else if (payTypeAdapter.getPaytypeCode().equals("22")) {
            AlipayBean alipayBean = new AlipayBean();
            alipayBean = (AlipayBean) ParamParser.parse(result.get(2), alipayBean);
            // Only this path passes the handler, whose messages refresh the balance.
            PayLauncher.startAlipay(this, alipayBean.getPayParam().getOrderStr(), handler);
        } else if (payTypeAdapter.getPaytypeCode().equals("20")) {
            WeichatBean weichatBean = new WeichatBean();
            weichatBean = (WeichatBean) ParamParser.parse(result.get(2), weichatBean);
            PayLauncher.startWechatPay(this, weichatBean);
        } else {
            showExceptionAlertDialog(getString(R.string.exception_paytype_unsupported));
        }
    }

    @Override
    public void onOrderMessage(String msg) {
        // Shows the message without dismissing the progress dialog, unlike the other two order
        // callbacks.
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onOrderFailed(String msg) {
        dissmissProgress();
        showExceptionAlertDialog(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("YC", "支付回调");
        // Any returned result, whatever its request or result code, refreshes the balance.
        queryBalance();
        paying = false;
    }

    @Override
    public void onBalanceLoaded(ArrayList<String> result) {
        dissmissProgress();
        try {
            String code = result.get(0);
            if (code.equals("01")) {
                // statusBean is replaced only on code "01", which also updates the card number
                // later sent with orders; e.g. a balance of "1234" fen shows as "12.34".
                statusBean = (QrcodeStatusBean) ParamParser.parse(result.get(2), statusBean);
                BigDecimal cents = new BigDecimal(statusBean.getBalance());
                BigDecimal hundred = new BigDecimal(100);
                BigDecimal balance = cents.divide(hundred);
                String tempBalance = balance.toString();
                balanceText.setText(String.format("%.2f", Double.parseDouble(tempBalance)));
            } else {
                checkAllUpadate(code, result);
            }
        } catch (Exception e) {
            // Parse failures, a missing list entry or a non-numeric balance all land in the
            // generic error dialog.
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onBalanceFailed(String msg) {
        dissmissProgress();
        showExceptionAlertDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setActivityLayout, so the destroyed activity no longer
        // receives WeChat pay events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_pay_purse);
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread; success shows a dialog that closes the screen when tapped, and
     * failure only toasts the event message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayCallback(WechatPayEvent event) {
        if (event.isSuccess()) {
            showAlertDialog("充值成功", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            ToastUtils.showToast(this, event.getMessage());
        }
    }

}
