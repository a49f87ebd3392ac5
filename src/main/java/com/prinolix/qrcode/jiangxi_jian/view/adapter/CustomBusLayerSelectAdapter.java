/*
 * Supplies one label per bus deck for a deck picker, with the deck count fixed when the adapter is
 * built. Each label's text comes from its position and that count, and its colours come from
 * whether the row view is marked selected at the time it is drawn.
 */
package com.prinolix.qrcode.jiangxi_jian.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.bigtools.DrawableUtils;

public class CustomBusLayerSelectAdapter extends BaseAdapter {
    private Context mycontext;
    private int layernum;
    public CustomBusLayerSelectAdapter(Context context,int layers){
        this.mycontext=context;
        this.layernum=layers;
    }

    @Override
    public int getCount() {
        return layernum;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view==null){
            view=LayoutInflater.from(mycontext).inflate(R.layout.listitem_custombus_layer,parent,false);
        }
        TextView textView=view.findViewById(R.id.tv_layer);
        // Labels are 1-based, so with 3 decks the rows read 1层, 2层 and 3层.
        textView.setText((position+1)+"层");
        // with at most two layers, show lower/upper instead of numbers
        if (layernum<=2){
            if (position==0){
                // With 2 decks, position 0 becomes 下层 and position 1 becomes 上层, replacing the
                // numbered text set just above.
                textView.setText("下层");
            }else {
                textView.setText("上层");
            }
        }

        // The selected flag is only read here, never set, so the style follows whatever state the
        // view carries when the list draws it.
        if (view.isSelected()){
            textView.setBackground(DrawableUtils.getDrawable(mycontext, R.drawable.shape_corner_orange_orange));
            textView.setTextColor(DrawableUtils.getColor(mycontext, com.seldeno.sdk.R.color.white));
        }else {
            textView.setBackground(DrawableUtils.getDrawable(mycontext, R.drawable.shape_orange));
            textView.setTextColor(DrawableUtils.getColor(mycontext, R.color.black_3));
        }
        return view;
    }
}
