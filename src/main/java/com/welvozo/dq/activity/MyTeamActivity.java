/*
 * Shows the signed-in user's team. Setup builds a member list and a QR code dialog. initData then
 * fetches team data with the stored token and fills the header, the list and the dialog image from
 * one response. The response's parent_id is kept, and a later tap on the add-up button uses it to
 * pick between binding an upper member and viewing the current one. The QR icon only opens the
 * dialog prepared earlier. A reply whose code is not 200 shows the server message as a toast and
 * fills nothing.
 */
package com.welvozo.dq.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.TeamAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.TeamListBean;
import com.welvozo.dq.bean.TeamWarBean;
import com.welvozo.dq.dialog.DialogUtil;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.ImageViewPlus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des:  我的团队
 */
public class MyTeamActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_tou_border)
    ImageView imgTouBorder;
    @BindView(R.id.iv_head)
    ImageViewPlus ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_me_num)
    TextView tvMeNum;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.iv_zxing)
    ImageView ivZxing;
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_add_up)
    TextView tvAddUp;

    /**
     * Backing list shared with mAdapter. It is filled in place, so the adapter shows new items
     * only after notifyDataSetChanged.
     */
    private List<TeamListBean> mList;
    private TeamAdapter mAdapter;
    /**
     * Assigned only by a successful team response and null until then, which the add-up click
     * handles.
     */
    private String parent_id;

    private Dialog mZxingDialog;
    /**
     * Image view inside the QR dialog, kept so the code URL from the response can be loaded into
     * it later.
     */
    private ImageViewPlus dialog_iv_zxing;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tema_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        title.setText("我的战队");
        initRv();
        initZxingDialog();

    }

    private void initRv() {
        mList = new ArrayList<>();
        recMain.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TeamAdapter(R.layout.item_team, mList);
        // With nested scrolling off, the list moves with its surrounding scroll container instead
        // of scrolling on its own.
        recMain.setNestedScrollingEnabled(false);
        // Item clicks are accepted but trigger nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        recMain.setAdapter(mAdapter);
    }

    private void initZxingDialog() {
        mZxingDialog = new Dialog(this, R.style.Theme_Light_Dialog);
        // The view is inflated with no parent; setDialog3 then places it in mZxingDialog.
        View zxing_view = LayoutInflater.from(this).inflate(R.layout.dialog_zxing, null);
        dialog_iv_zxing = zxing_view.findViewById(R.id.iv_dialog_zxing);
        DialogUtil.getInstance().setDialog3(this, mZxingDialog, zxing_view, Gravity.CENTER, Gravity.BOTTOM);
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<TeamWarBean>> onNextListener =
                bean -> {
                    // Only code 200 counts as success. Any other code just shows the message and
                    // leaves every view as it was.
                    if (200 == bean.getCode()) {
                        tvNickName.setText(bean.getData().getUser_info().getUsername());
                        // A tid of 1024, for example, is shown as "No: 1024".
                        tvMeNum.setText("No: " + bean.getData().getUser_info().getTid());
                        Glide.with(this).load(bean.getData().getUser_info().getHead_image()).into(ivHead);
                        // A child_list_count of 5, for example, is shown as "团队人数：(5)".
                        tvTeamNum.setText("团队人数：(" + bean.getData().getChild_list_count() + ")");

                        // Relies on initZxingDialog having run, since dialog_iv_zxing is assigned
                        // only there.
                        Glide.with(this).load(bean.getData().getUser_info().getCodeurl()).into(dialog_iv_zxing);
                        parent_id = bean.getData().getUser_info().getParent_id();
                        // A group_id of 0 hides the border frame. INVISIBLE keeps its space, so
                        // the head image does not shift.
                        if (bean.getData().getUser_info().getGroup_id() == 0) {
                            imgTouBorder.setVisibility(View.INVISIBLE);
                        } else {
                            imgTouBorder.setVisibility(View.VISIBLE);
                        }
                        // Appends to the list rather than replacing it, so the result is correct
                        // only when mList is still empty, as initRv leaves it.
                        mList.addAll(bean.getData().getChild_list());
                        mAdapter.notifyDataSetChanged();
                        // The empty placeholder is shown only when the response had no team
                        // members.
                        if (mList.isEmpty()) {
                            none.setVisibility(View.VISIBLE);
                        }
                    }else {
                        RxToast.normal(bean.getMsg());
                    }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().my_team(new ProgressSubscriber(onNextListener, this,true), map);
    }

    @OnClick({R.id.iv_zxing, R.id.tv_add_up})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the clicked view's id chooses the action.
        switch (view.getId()) {
            case R.id.iv_zxing:
                //二维码
                mZxingDialog.show();
                break;
            case R.id.tv_add_up:
                // A parent_id of "0", or none when the team request did not succeed, means no upper
                // member is known, so the user is sent to bind one; otherwise the current one is
                // shown.
                if (parent_id == null || "0".equals(parent_id)) {
                    //绑定上级
                    RxActivityTool.skipActivity(this, TeamBindUpActivity.class);
                } else {
                    Intent intent = new Intent(this, TeamUpSearchActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", parent_id);
                    startActivity(intent);
                }
                break;
        }
    }

}
