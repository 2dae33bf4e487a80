/*
 * Shows a list of strings for a drop-down filter and marks at most one row as chosen. setCheckItem
 * stores the chosen position and redraws every row. convert then hands each row to fillValue,
 * which sets the text and, once a choice exists, colours the chosen row and shows its tick.
 */
package com.welvozo.dq.view.dropmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;

import java.util.List;

/**
 * 列表筛选的展示Adapter
 */
public class ListDropDownAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Position of the chosen row; -1 means nothing is chosen, and rows then keep the colours and
     * icon state from their layout.
     */
    private int checkItemPosition = -1;

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public ListDropDownAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        fillValue(helper.getAdapterPosition(), helper, item);
    }

    private void fillValue(int position, BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
        // For example, with checkItemPosition 2, row 2 gets colorBtn and a visible iv_choice, and
        // every other row gets drop_down_unselected and an INVISIBLE icon that still keeps its
        // space.
        if (checkItemPosition != -1) {
            if (checkItemPosition == helper.getAdapterPosition()) {
                TextView textView = helper.getView(R.id.text);
                textView.setTextColor(mContext.getResources().getColor(R.color.colorBtn));
                ImageView imageView = helper.getView(R.id.iv_choice);
                imageView.setVisibility(View.VISIBLE);
            } else {
                TextView textView = helper.getView(R.id.text);
                textView.setTextColor(mContext.getResources().getColor(R.color.drop_down_unselected));
                ImageView imageView = helper.getView(R.id.iv_choice);
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
