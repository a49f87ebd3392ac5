/*
 * Lets the user top up a physical card. On start it loads past card numbers into two auto-complete
 * inputs, fills an amount grid and a list of "prepay" pay ways, then waits for confirm. Confirm
 * validates the inputs and fetches a news item whose content name is shown in a confirmation
 * dialog. Accepting the dialog submits a recharge order, and a "01" status starts the pay launcher
 * picked by pay way code. Card number, amount and chosen pay way are held in fields between these
 * steps, while the qrcode params, login prefs, progress display and merchant order number live on
 * the host ActivityCloudRechargeCard.
 */
package com.prinolix.qrcode.jiangxi_jian.fragment2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;
import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivityCloudRechargeCard;
import com.prinolix.qrcode.jiangxi_jian.bigtools.PayLauncher;
import com.prinolix.qrcode.jiangxi_jian.bigtools.ToastUtils;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.request.action.CardHistoryRequest;
import com.prinolix.qrcode.jiangxi_jian.model.request.RechargeOrderRequest;
import com.prinolix.qrcode.jiangxi_jian.request.action.NewsListRequest;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.RechargeCardNoHistoryBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity.AlipayBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity.UnionBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.payunity.WeichatBean;
import com.prinolix.qrcode.jiangxi_jian.toolbean.PaytypeRechargeCardBean;
import com.prinolix.qrcode.jiangxi_jian.view.AlertDialog;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.MoneyGridRechargeCardAdapter;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.RechargeCardPaytypeLvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体卡充值界面
 *
 */
public class RechargeCardFragment extends Fragment implements RechargeOrderRequest.RechargeOrderCallback,
    NewsListRequest.NewsListCallback {
  /*
    本页面主要是有以下几个功能：
     1、页面一进入就请求充值记录接口，作为卡号输入框的下拉列表
     2、选择充值金额
     3、选择充值方式
     4、点击提交的时候请求获取充值信息的接口，展示在dialog上，点击确定请求充值订单接口
     5、拿到充值的订单，按支付方式发起支付
      */

  private GridView moneyGrid;
  private MoneyGridRechargeCardAdapter moneyAdapter;
  private Button confirmButton;
  private ListView paytypeListView;
  private RechargeCardPaytypeLvAdapter paytypeAdapter;
  /**
   * Holds only the prepay pay ways, in config order, and is cleared and refilled rather than
   * replaced each time loadPaytypes runs.
   */
  private ArrayList<PaytypeRechargeCardBean> paytypeItems = new ArrayList<>();
  private AutoCompleteTextView confirmCardNoInput, cardNoInput;
  private View rootView;
  private ActivityCloudRechargeCard activity;
  /**
   * This default instance is replaced in onViewCreated by the host activity's bean, before
   * anything reads it.
   */
  private LoadQrcodeParamBean qrcodeParam = new LoadQrcodeParamBean();
  private Context context;
  /**
   * Stays empty until a history response arrives, which replaces it with the server's list; the
   * inputs get no drop-down adapter until that happens.
   */
  private List<String> cardNoHistory = new ArrayList<>();//存放历史记录的列表
  private String cardNo;//卡号
  private String confirmCardNo;
  /**
   * Null until a grid item is tapped, and confirm refuses to go on while it is empty; it is later
   * parsed as an int, so it must hold a whole number such as "100".
   */
  private String selectedAmount;//被选择的充值金额
  /**
   * Built once and reused for every confirm; its title, message and buttons are set again on each
   * show.
   */
  private AlertDialog dialog;
  private String contentName;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;
    context = getContext();
    // The host must be ActivityCloudRechargeCard or this cast throws; its qrcodeParamBean must be
    // ready before initViews reads it.
    activity = (ActivityCloudRechargeCard) getActivity();
    qrcodeParam = activity.qrcodeParamBean;
    // findViews must run first, because every init step below uses the view fields it sets; the
    // history query runs last, once the inputs exist.
    findViews();
    initDialog();
    initViews();
    queryCardHistory();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_recharge_card, container, false);
  }

  /** 找到所有要用的view */
  private void findViews() {
    moneyGrid = rootView.findViewById(R.id.grid_recharge_money);
    confirmButton = rootView.findViewById(R.id.btn_confirm);
    paytypeListView = rootView.findViewById(R.id.lv_paytype);
    confirmCardNoInput = rootView.findViewById(R.id.et_confirm_card_number);
    cardNoInput = rootView.findViewById(R.id.et_card_number);
  }

  private void queryNewsList() {
    NewsListRequest newsListRequest = new NewsListRequest(activity, this);
    String pageId = "rechargePage";
    // The login phone is sent as the user id only when logged in; otherwise an empty string is
    // sent.
    String userId = activity.sharePreferenceLogin.getLoginStatus() ? activity.sharePreferenceLogin.getLoginPhone() : "";
    String spaceId = "34";
    // The answer arrives in onNewsListSuccess, which drives the confirmation dialog.
    newsListRequest.requestNewsList(pageId, userId, spaceId);
  }

  private void initDialog() {
    // Cancel is disabled, so the dialog closes only through its two buttons.
    dialog = new AlertDialog(getActivity()).builder().setCancelable(false);
  }

  private void initMoneyGrid() {
    moneyAdapter = new MoneyGridRechargeCardAdapter(activity);
    moneyGrid.setAdapter(moneyAdapter);
    moneyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getChildCount counts only the rows currently laid out, so only those visible rows are
        // cleared before the tapped one is marked.
        for (int i = 0; i < parent.getChildCount(); i++) parent.getChildAt(i).setSelected(false);
        view.setSelected(true);
        moneyAdapter.notifyDataSetChanged();
        // The grid position is used directly as an index into the amount list in selectAmount, so
        // the adapter's item order must match that list.
        selectAmount(position);

      }
    });
  }

  private void initPaytypeList() {
    loadPaytypes();
    paytypeAdapter = new RechargeCardPaytypeLvAdapter(context, paytypeItems);
    paytypeListView.setAdapter(paytypeAdapter);
    paytypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter keeps the chosen position, and getPaytypeCode later reads it when the order
        // is built and when payment starts.
        paytypeAdapter.setPaytypePosition(position);
        paytypeAdapter.notifyDataSetChanged();
      }
    });
  }

  /** 初始化输入框下拉列表 */
  private void initCardNoHistory() {
    // A single adapter serves both inputs, so both drop-downs offer the same history.
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
        android.R.layout.simple_list_item_1, cardNoHistory);
    cardNoInput.setAdapter(adapter);
    confirmCardNoInput.setAdapter(adapter);

    // Picking from either drop-down copies the value into the other input, so the two inputs pass
    // the equality check on confirm.
    cardNoInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CharSequence text = ((TextView) view).getText();
        confirmCardNoInput.setText(text);
      }
    });

    confirmCardNoInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CharSequence text = ((TextView) view).getText();
        cardNoInput.setText(text);
      }
    });

    // Opening the drop-down on focus shows the history before the user types anything.
    cardNoInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          cardNoInput.showDropDown();
        }
      }
    });

    confirmCardNoInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          confirmCardNoInput.showDropDown();
        }
      }
    });
  }

  /** 加载预付类的支付方式 */
  private void loadPaytypes() {
    paytypeItems.clear();
    List<LoadQrcodeParamBean.CityQrParamConfigBean.PayWayBean> payWay = qrcodeParam.getCityQrParamConfig().getPayWay();
    for (int i = 0; i < payWay.size(); i++) {
      // Only entries whose type is exactly "prepay" are kept; any other pay way never reaches the
      // list.
      if (payWay.get(i).getPayWayType().equals("prepay")) {
        PaytypeRechargeCardBean paytypeRechargeCardBean = new PaytypeRechargeCardBean();
        paytypeRechargeCardBean.setPayWayCode(payWay.get(i).getPayWayCode());
        paytypeRechargeCardBean.setPayWayName(payWay.get(i).getPayWayName());
        paytypeItems.add(paytypeRechargeCardBean);
      }
    }
  }

  /** 选择金额 */
  private void selectAmount(int index) {
    // Recomputed on every tap, so the current config is always read; for example "50&100&200" with
    // position 1 gives "100", and an empty value falls back to the R.array.money resource.
    String cardAmount = qrcodeParam.getCityQrParamConfig().getCardAmount();
    String[] amounts;
    if (!TextUtils.isEmpty(cardAmount)) {
      amounts = cardAmount.split("&");
    } else {
      amounts = activity.getResources().getStringArray(R.array.money);
    }
    selectedAmount = amounts[index];
  }

  private void setConfirmListener() {
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The checks run in order (both filled, equal, at least 16 characters, amount chosen); the
        // first failure shows a toast and stops.
        cardNo = cardNoInput.getText().toString();
        confirmCardNo = confirmCardNoInput.getText().toString();

        if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(confirmCardNo)) {
          ToastUtils.showToast(context, getString(R.string.pl_check_idenfy_number));
          return;
        }

        if (!cardNo.equals(confirmCardNo)) {
          ToastUtils.showToast(context, getString(R.string.card_inconsistent));
          return;
        }

        // Longer numbers pass this check; submitRechargeOrder keeps only their last 16 characters.
        if (cardNo.length() < 16) {
          ToastUtils.showToast(context, getString(R.string.input_too_short));
          return;
        }

        if (TextUtils.isEmpty(selectedAmount)) {
          ToastUtils.showToast(context, getString(R.string.pl_choose_money));
          return;
        }

        // Passing all checks only fetches the notice text; the order itself is sent from the
        // dialog's confirm button.
        queryNewsList();

      }
    });
  }

  private void initViews() {
    initMoneyGrid();//初始化充值金额列表
    initPaytypeList();//初始化支付方式列表
    setConfirmListener();//设置确定按钮点击事件

  }

  /** 请求输入卡号的历史记录 */
  private void queryCardHistory() {
    // Both callbacks dismiss the progress indicator, on failure as well as on success.
    activity.showProgress();
    CardHistoryRequest request = new CardHistoryRequest(activity, new CardHistoryRequest.CardHistoryCallback() {

      @Override
      public void onFailure(String error) {
        activity.dissmissProgress();
      }

      @Override
      public void onSuccess(JsonObject response) {
        activity.dissmissProgress();
        Gson gson = new Gson();
        RechargeCardNoHistoryBean rechargeCardNoHistoryBean = gson.fromJson(response.toString(),
            RechargeCardNoHistoryBean.class);
        List<String> historyList = rechargeCardNoHistoryBean.entityChargeHistory;
        // A null history list leaves the inputs without a drop-down adapter.
        if (historyList != null) {
          cardNoHistory = historyList;
          initCardNoHistory();
        }
      }
    });
    request.request();
  }

  /** 请求充值订单 */
  private void submitRechargeOrder() {
    activity.queryPayParam();

    RechargeOrderRequest rechargeOrderRequest = new RechargeOrderRequest(activity, this);
    // A non-integer amount such as "50.5" makes parseInt throw here.
    int price = Integer.parseInt(selectedAmount);
    String szCardType = "02";
    // Keeps the last 16 characters: an 18-character input drops its first two, and a 16-character
    // input is used whole.
    String szCardNo = cardNo.substring(cardNo.length() - 16, cardNo.length());
    String payType = paytypeAdapter.getPaytypeCode();
    String phoneNum = activity.sharePreferenceLogin.getLoginPhone();
    String brandCode = "0105";
    String acceType = "01";
    String productId = "0";
    String productType = "";
    //请求订单接口
    rechargeOrderRequest.submit(price, szCardType, szCardNo, payType, phoneNum, brandCode, acceType, productId, productType);
  }

  /** 处理订单响应 */
  private void handleOrderResponse(ArrayList<String> list) {
    //"01"成功，其他交给activity处理
    try {
      // Index 0 holds the status and index 2 holds the pay parameters that startPayment reads; any
      // exception in either step, such as a short list or a null status, ends in the generic
      // exception dialog.
      String status = list.get(0);
      if (status.equals("01")) {
        // The success message is stored on the activity before payment launches.
        activity.resultMessage = getString(R.string.pl_add_card_success);
        startPayment(list);
      } else {
        // Any status other than "01" is handed to the activity together with the full list.
        activity.checkAllUpadate(status, list);
      }
    } catch (Exception e) {
      activity.showExceptionAlertDialog();
    }
  }

  /** 开始支付 */
  private void startPayment(ArrayList<String> list) {
    // Code "21", "22" or "20" picks one of three launchers, and each branch stores the merchant
    // order number on the activity first; any other code shows a not-supported dialog.
    if (paytypeAdapter.getPaytypeCode().equals("21")) {
      UnionBean union = new UnionBean();
      // The parsed object is cast back to the type of the bean passed in, so the parser must
      // return that same type.
      union = (UnionBean) ParamParser.parse(list.get(2), union);
      activity.merchantOrderNo = union.getMerchantOderNo();
      PayLauncher.startUnionPay(activity, union.getPayParam().getTn());

    } else if (paytypeAdapter.getPaytypeCode().equals("22")) {
      AlipayBean alipay = new AlipayBean();
      alipay = (AlipayBean) ParamParser.parse(list.get(2), alipay);
      activity.merchantOrderNo = alipay.getMerchantOderNo();
      PayLauncher.startAlipay(activity, alipay.getPayParam().getOrderStr(), activity.payHandler);
    } else if (paytypeAdapter.getPaytypeCode().equals("20")) {
      WeichatBean weichatBean = new WeichatBean();
      weichatBean = (WeichatBean) ParamParser.parse(list.get(2), weichatBean);
      activity.merchantOrderNo = weichatBean.getMerchantOderNo();
      PayLauncher.startWechatPay(activity, weichatBean);
    } else {
      activity.showExceptionAlertDialog(getString(R.string.pl_pay_way_yet_support));
    }

  }

  @Override
  public void onOrderFailed(String message) {
    // The order request is finished on the activity first, both here and in onOrderCreated.
    activity.finishOrderRequest();
    activity.showExceptionAlertDialog(message);
  }

  @Override
  public void onNewsListSuccess(QueryNewsListAckBody responseObject) {
    ArrayList<QueryNewsListItem> list = responseObject.getContentList();
    // Only the first item's content name becomes the dialog message; an empty list and a blank
    // name both end in the same failure toast.
    if (list != null && list.size() != 0) {
      contentName = list.get(0).getContentName();
      if (TextUtils.isEmpty(contentName)) {
        ToastUtils.showToast(getActivity(), "获取充值信息失败");
        return;
      }
      // A dialog that is already showing is left alone, so repeated confirms do not stack dialogs.
      if (dialog != null && !dialog.isShowing()) {
        dialog.setTitle(getString(R.string.warm_reminding))
            .setMsg(contentName)
            .setPositiveButton("确定", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                dialog.dissmiss();
                // The dialog is dismissed before the order is submitted; this button is the only
                // path to submitRechargeOrder.
                submitRechargeOrder();
              }
            })
            .setNegativeButton("取消", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                dialog.dissmiss();
              }
            }).show();
      }
    } else {
      ToastUtils.showToast(getActivity(), "获取充值信息失败");
    }

  }

  @Override
  public void onOrderCreated(ArrayList<String> response) {
    activity.finishOrderRequest();
    handleOrderResponse(response);
  }

  @Override
  public void onOrderMessage(String message) {
    // Only shows the message; the order request is not finished here.
    ToastUtils.showToast(getActivity(), message);
  }
}
