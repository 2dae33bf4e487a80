/*
 * Draws MissionCategoryBean names as selectable chips. A chosen item gets the blue shape with
 * white text, and the others get the gray shape with black text. The adapter only reads isChoice()
 * and never changes it, so code that flips the flag must notify the adapter before the new look
 * appears.
 */
package com.welvozo.dq.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.MissionCategoryBean;

import java.util.List;

public class MissionCategoryChoiceAdapter extends BaseQuickAdapter<MissionCategoryBean, BaseViewHolder> {
    public MissionCategoryChoiceAdapter(int layoutResId, List<MissionCategoryBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionCategoryBean item) {
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // look of the other state.
        if(item.isChoice()){
            helper.getView(R.id.tv_item_mission_type).setBackgroundResource(R.drawable.btn_blue_shape);
            ((TextView)helper.getView(R.id.tv_item_mission_type)).setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            helper.getView(R.id.tv_item_mission_type).setBackgroundResource(R.drawable.btn_gray_10_shape);
            ((TextView)helper.getView(R.id.tv_item_mission_type)).setTextColor(mContext.getResources().getColor(R.color.black));
        }
        helper.setText(R.id.tv_item_mission_type,item.getName());
    }
}
