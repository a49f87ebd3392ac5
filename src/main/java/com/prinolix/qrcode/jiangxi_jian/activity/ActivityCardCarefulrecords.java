/*
 * Shows a screen that queries annual review records and lists them. beforeLayout parses the stored
 * parameter info into paramBean. onCreateInitView sets the title and starts the query, and
 * onCreatebindView attaches an adapter to the shared reviewList. Results arrive through the
 * QueryCallback methods, which refill that same list and refresh the adapter.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import android.widget.ListView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.helper.ParamParser;
import com.prinolix.qrcode.jiangxi_jian.h.b.CarefulRecordsQuery;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.QueryCardCarefulBean;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.view.adapter.CardcarefulrecordsLvAdapter;

import java.util.ArrayList;

public class ActivityCardCarefulrecords extends NormalTitleActivity implements CarefulRecordsQuery.QueryCallback {

    /**
     * Starts as an empty instance because the parser takes it as the target type and returns the
     * filled result.
     */
    private LoadQrcodeParamBean paramBean=new LoadQrcodeParamBean();
    
    private ListView listView;
    private CardcarefulrecordsLvAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is mutated in place and never reassigned;
     * otherwise notifyDataSetChanged would refresh a stale list.
     */
    private ArrayList<QueryCardCarefulBean.ReviewListBean> reviewList=new ArrayList<QueryCardCarefulBean.ReviewListBean>();
    
    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_cardcarefulrecords);
    }
    
    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        paramBean=(LoadQrcodeParamBean)ParamParser.parse(sharePreferenceParam.getParamInfos(), paramBean);
    }
    
    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        
        setTitle("年审纪录");
        
        requestRecords();
    }
    
    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        initListView();
    }
    
    @Override
    protected void afterLayout() {
        super.afterLayout();
    }
    
    private void initListView(){
        listView=findViewById(R.id.acc_listview);
        adapter=new CardcarefulrecordsLvAdapter(this, reviewList);
        
        listView.setAdapter(adapter);
    }
    
    private void requestRecords(){
        
        // While the progress indicator is showing, a second call does nothing, so queries never
        // overlap.
        if (!progressIsShow()) {
            showProgress();
            
            // The activity receives results through onError or onResponse.
            new CarefulRecordsQuery(this,this).query();
            
        }
    }
    
    @Override
    public void onError(String msg) {
        // On error the list keeps its previous rows.
        dissmissProgress();
    }
    
    @Override
    public void onResponse(ArrayList<String> pms) {
        dissmissProgress();
        // Cleared first so a successful response replaces rows instead of appending duplicates.
        reviewList.clear();
        try{
            // first entry is the status code, third entry holds the record data
            String state=pms.get(0);
            // Only "01" fills the list; any other code passes the whole response to
            // checkAllUpadate.
            if (state.equals("01")) {
                QueryCardCarefulBean queryCardCarefulBean=new QueryCardCarefulBean();
                queryCardCarefulBean=(QueryCardCarefulBean)ParamParser.parse(pms.get(2), queryCardCarefulBean);
                this.reviewList.addAll(queryCardCarefulBean.getReviewList());
                adapter.notifyDataSetChanged();
            }else{
                checkAllUpadate(state, pms);
            }
        }catch(Exception e){
            showExceptionAlertDialog();
        }
    }

}
