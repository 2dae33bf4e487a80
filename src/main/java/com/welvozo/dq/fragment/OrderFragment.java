/*
 * Shows the order hub screen: a toolbar with two text shortcuts, and ten status entries split into
 * a release row and a receive row. Each entry opens MyOrderActivity filtered by two integer
 * extras. The ButterKnife binding made in initViews fills the view fields and routes the ten
 * entries' clicks into onViewClicked. That binding must be released in onDestroyView, which is why
 * the Unbinder is kept in a field.
 */
package com.welvozo.dq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvozo.dq.R;
import com.welvozo.dq.activity.MyOrderActivity;
import com.welvozo.dq.activity.OrderRoomActivity;
import com.welvozo.dq.activity.ShopActivity;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.fragment.FragmentLazy;

public class OrderFragment extends FragmentLazy {

    /**
     * Set by ButterKnife.bind in initViews and used in onDestroyView; the binding it holds throws
     * if it is unbound a second time.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_release_mission_ddz)
    TextView tvReleaseMissionDdz;
    @BindView(R.id.tv_release_mission_jxz)
    TextView tvReleaseMissionJxz;
    @BindView(R.id.tv_release_mission_dpj)
    TextView tvReleaseMissionDpj;
    @BindView(R.id.tv_release_mission_done)
    TextView tvReleaseMissionDone;
    @BindView(R.id.tv_release_mission_cancel)
    TextView tvReleaseMissionCancel;
    @BindView(R.id.tv_receive_mission_ddz)
    TextView tvReceiveMissionDdz;
    @BindView(R.id.tv_receive_mission_jxz)
    TextView tvReceiveMissionJxz;
    @BindView(R.id.tv_receive_mission_dpj)
    TextView tvReceiveMissionDpj;
    @BindView(R.id.tv_receive_mission_done)
    TextView tvReceiveMissionDone;
    @BindView(R.id.tv_receive_mission_cancel)
    TextView tvReceiveMissionCancel;
    /**
     * Bound as a TextView despite its name; initViews gives it text and a click that opens
     * ShopActivity.
     */
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Empty because the screen loads no data; it only needs the fixed views and the navigation set
     * up in initViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_layout, container, false);
        // Binding must come before the lines below, since toolbarTitle, toolbarMenu and ivBack
        // stay null until it fills them.
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText("任务");
        toolbarMenu.setText("任务大厅");
        toolbarMenu.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, OrderRoomActivity.class));
        ivBack.setText("我的订单");
        ivBack.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, ShopActivity.class));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the ten click listeners once the view
        // hierarchy is gone.
        unbinder.unbind();
    }

    /**
     * All ten entries share this handler, and the clicked view's id picks two extras. order_type
     * is 1 for the release row and 2 for the receive row; choice_type is 0, 1, 2, 3 or 4 for ddz,
     * jxz, dpj, done and cancel. For example, tv_receive_mission_dpj sends order_type 2 with
     * choice_type 2.
     */
    @OnClick({R.id.tv_release_mission_cancel, R.id.tv_release_mission_done, R.id.tv_release_mission_dpj,
            R.id.tv_release_mission_jxz, R.id.tv_release_mission_ddz, R.id.tv_receive_mission_ddz,
            R.id.tv_receive_mission_jxz, R.id.tv_receive_mission_dpj, R.id.tv_receive_mission_done,
            R.id.tv_receive_mission_cancel})
    public void onViewClicked(View view) {
        // A new Bundle is made per click, so extras from an earlier click never carry over.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_receive_mission_cancel:
                bundle.putInt("order_type", 2);
                bundle.putInt("choice_type", 4);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_receive_mission_ddz:
                bundle.putInt("order_type", 2);
                bundle.putInt("choice_type", 0);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_receive_mission_done:
                bundle.putInt("order_type", 2);
                bundle.putInt("choice_type", 3);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_receive_mission_dpj:
                bundle.putInt("order_type", 2);
                bundle.putInt("choice_type", 2);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_receive_mission_jxz:
                bundle.putInt("order_type", 2);
                bundle.putInt("choice_type", 1);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_release_mission_cancel:
                bundle.putInt("order_type", 1);
                bundle.putInt("choice_type", 4);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_release_mission_done:
                bundle.putInt("order_type", 1);
                bundle.putInt("choice_type", 3);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_release_mission_dpj:
                bundle.putInt("order_type", 1);
                bundle.putInt("choice_type", 2);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_release_mission_jxz:
                bundle.putInt("order_type", 1);
                bundle.putInt("choice_type", 1);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_release_mission_ddz:
                bundle.putInt("order_type", 1);
                bundle.putInt("choice_type", 0);
                RxActivityTool.skipActivity(mContext, MyOrderActivity.class, bundle);
                break;
            // Not reached for the ten ids listed in @OnClick; any other id does nothing.
            default:
                break;
        }
    }
}
