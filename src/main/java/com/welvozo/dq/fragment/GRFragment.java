/*
 * Lists orders for one status tab (fragmentId) from gongren_order, sending the user, the page and
 * coordinates, and lets each row act according to its tab. The actions are: cancel with a reason,
 * upload images, remind for acceptance, call through a dialog, evaluate, or delete.
 * Pull-to-refresh, the matching EventBus tags and a successful cancel or delete all reload from
 * page 0 through refresh(); load-more fetches the next page. A single location fix replaces the
 * coordinates held in MainActivity once it arrives. Dialogs act on state saved at click time: mPos
 * for the phone dialog and mCancelId for the cancel dialog.
 */
package com.welvozo.dq.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.activity.EvaActivity;
import com.welvozo.dq.activity.EvaListActivity;
import com.welvozo.dq.activity.GROrderDetailActivity;
import com.welvozo.dq.activity.UploadImgActivity;
import com.welvozo.dq.adapter.GoodsGZAdapter;
import com.welvozo.dq.bean.GZGoodsBean;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.LocationUtil;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.fragment.FragmentLazy;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GRFragment extends FragmentLazy implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Tag used by the visibility logs in onVisible and onInvisible.
     */
    private static final String TAG = "GoodsFragment";
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;

    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    Unbinder unbinder;

    private int mPos;
    private String mCancelId;
    /**
     * Set by onVisible and onInvisible; it limits the "order" and "order_gr" refreshes, and the
     * first load, to the tab on screen.
     */
    private boolean isVisible;
    /**
     * Both values are kept in the arguments, so a fragment recreated by the system keeps them.
     */
    public static GRFragment getInstance(int mIdType,int fragmentId) {
        GRFragment fragment = new GRFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentId", fragmentId);
        args.putInt("mIdType", mIdType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stamped on every loaded row as its item type; a row click only opens the detail screen when
     * this is 2.
     */
    private int mIdType;
    /**
     * Sent as the server's "type", passed to the adapter, and used to pick each row's action; as
     * text it is also compared with the message of "order_gr_vp" events.
     */
    private int fragmentId;
    private RxDialogEditSureCancel rxDialogEditSureCancel;
    private GoodsGZAdapter mMailAdapter;
    private List<GZGoodsBean> mailList;

    /**
     * true only until the first refresh(), which sets it to false; load-more keeps whatever value
     * it has at that moment.
     */
    private boolean isShowDialog = true;
    private LocationUtil locationUtil;
    /**
     * Zero-based page; refresh() sets it to 0 and load-more adds one before calling getData.
     */
    private int page = 0;
    /**
     * Stays empty until the location fix arrives; getData falls back to MainActivity's values
     * while it is empty.
     */
    private String lon = "";
    private String lat = "";

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart and unregistered in onDestroyView, so events are received only
        // while a view exists.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);//订阅事件
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);//解除注册
        }
        unbinder.unbind();
        // Stops and frees the locator when the view goes away, for the case where no fix arrived
        // before then.
        if (locationUtil != null) {
            locationUtil.stopLocation();
            locationUtil.destroyLocation();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // "order_gr_vp" targets one tab by its id even when it is not visible. Example: fragmentId
        // 3 becomes "3", and an event with message "3" reloads only this tab.
        String id = fragmentId+"";
        if ("order".equals(event.getTag())&&isVisible)
        {
            refresh();
        }
        else if ("order_gr".equals(event.getTag())&&isVisible){
            refresh();
        }else if ("order_gr_vp".equals(event.getTag())&&id.equals(event.getMessage())){
            refresh();
        }
    }
    private void refresh() {
        mailList.clear();
        // Notifying right after the clear makes the adapter show an empty list while page 0 is
        // being fetched.
        page=0;isShowDialog = false;
        mMailAdapter.notifyDataSetChanged();
        getData();
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentId = getArguments().getInt("fragmentId");
        mIdType = getArguments().getInt("mIdType");
        View view = inflater.inflate(R.layout.fragment_goods_layout, container, false);
        // Must run before the init helpers, which all use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initSrl();
        initLoc();
        initCancelDialog();
        initPhoneDialog();
        // initData is empty, so this is the only load made at creation. It happens only while the
        // shared ShopFragment.isFirst flag is set, for tab 1, and when it is visible; clearing the
        // flag makes later instances skip it. Otherwise data comes from refresh, events or
        // load-more.
        if (ShopFragment.isFirst){
            if (fragmentId==1&&isVisible){
                getData();
                ShopFragment.isFirst = false;
            }
        }
        return view;
    }
    protected void initView() {
        mailList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(manager);
        mMailAdapter = new GoodsGZAdapter(mailList,fragmentId);
        recMain.setNestedScrollingEnabled(false);
        recMain.setAdapter(mMailAdapter);
        mMailAdapter.setOnItemChildClickListener(this);
        mMailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the row to the detail screen's type: status 1 → 0, status 2 → 1, status 7 →
                // 7 if pingjia_status is 1 and 5 otherwise, and any other status → fragmentId.
                // Example: status 7 with pingjia_status 0 opens type 5.
                if (mIdType==2){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",mailList.get(position).getId());
                    bundle.putString("dis",mailList.get(position).getDistance());
                    if (mailList.get(position).getStatus()==1){bundle.putInt("type",0);}
                    else if (mailList.get(position).getStatus()==2){
                        bundle.putInt("type",1);
                    }else if (mailList.get(position).getStatus()==7){
                        if(mailList.get(position).getPingjia_status()==1){
                            bundle.putInt("type",7);
                        }else {
                            bundle.putInt("type",5);
                        }
                    } else {bundle.putInt("type",fragmentId);}
                    RxActivityTool.skipActivity(mContext, GROrderDetailActivity.class,bundle);
                }

            }
        });
    }
    private void initSrl() {
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1500 ms, no matter whether the reload has answered.
                refreshLayout.finishRefresh(1500);
                refresh();
            }
        });
        srlAll.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(1500);
                page++;
                getData();
            }
        });
    }
    /**
     * Takes one fix then stops and frees the locator (onDestroyView frees it too); until it
     * arrives requests use the coordinates held in MainActivity.
     */
    private void initLoc() {
        locationUtil = new LocationUtil(mContext);
        locationUtil.dingwei();
        locationUtil.setOnLocChangedListener(new LocationUtil.OnLocChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Stores the coordinates as strings; the locator is then freed, so only this first
                // fix is used.
                lat = aMapLocation.getLatitude()+"";
                lon = aMapLocation.getLongitude()+"";
                locationUtil.stopLocation();
                locationUtil.destroyLocation();
            }
        });

    }
    @Override
    protected void initData() {

    }
    private void getData() {
        SubscriberOnNextListener<BaseBean<List<GZGoodsBean>>> onNextListener = new SubscriberOnNextListener<BaseBean<List<GZGoodsBean>>>() {
            @Override
            public void onNext(BaseBean<List<GZGoodsBean>> bean) {
                // If the view was destroyed during the request, the bound views are null and the
                // answer is ignored.
                if (getView() == null) return;
                if (200 == bean.getCode()){
                    // An empty answer on page 0 shows the empty image. On a later page it only
                    // shows a toast and leaves the list unchanged.
                    if (bean.getData().isEmpty()){
                        if (page==0){
                        none.setVisibility(View.VISIBLE);
                    mMailAdapter.notifyDataSetChanged();}else {
                            RxToast.normal("没有更多数据了");
                        }
                    }else {
                        none.setVisibility(View.INVISIBLE);
                        mailList.addAll(bean.getData());
                        // Every row gets mIdType as its item type, including rows from earlier
                        // pages.
                        for (int i =0; i< mailList.size();i++){
                       mailList.get(i).setItemType(mIdType);
                        }
                        mMailAdapter.notifyDataSetChanged();
                    }

                }

                else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        Map<String,Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(mContext));
        map.put("page", page);
        map.put("type", fragmentId);
        // Once the local fix exists, its coordinates replace MainActivity.lon and
        // MainActivity.lat.
        if (lon.isEmpty()){
            map.put("long", MainActivity.lon);
        }else {
            map.put("long", lon);
        }
        // lat uses the same lon check; since both are set together in the fix callback, both
        // coordinates always come from the same source.
        if (lon.isEmpty()){
            map.put("lat", MainActivity.lat);
        }else {
            map.put("lat", lat);
        }
        // The progress dialog shows only while isShowDialog is true, which means only before the
        // first refresh().
        HttpMethods.getInstance().gongren_order(new ProgressSubscriber<>(onNextListener, mContext,isShowDialog),map);

    }
    @Override
    protected void onVisible() {
        super.onVisible();
        isVisible = true;
        Log.d(TAG, "onVisible: "+fragmentId);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        isVisible = false;
        Log.d(TAG, "onInvisible: "+fragmentId);
    }
    /**
     * Asks the server to remind for acceptance of the order at pos; on code 200 it shows a toast,
     * otherwise the server's message.
     */
    private void tipKG(int pos) {
        SubscriberOnNextListener<BaseBean> onNextListener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getCode()){
                    RxToast.normal("提醒验收成功");                }
                else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        Map<String,Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(mContext));
        map.put("workorder_id", mailList.get(pos).getId());
        HttpMethods.getInstance().remind_acceptance(new ProgressSubscriber<>(onNextListener, mContext,true),map);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored for the phone dialog, which acts on this row after the user confirms; the cancel
        // dialog keeps its order's id in mCancelId.
        mPos = position;
        Bundle bundle = new Bundle();
        switch (view.getId()){
            // What tv_take does depends on the tab. Tab 1 with status 1 opens the cancel dialog,
            // and with status 2 it opens image upload as type 1. Tab 2 opens upload as type 2; tab
            // 3 sends a reminder; tab 4 opens the phone dialog; tab 5 opens evaluation; tab 6
            // deletes the order.
            case R.id.tv_take:
                if (fragmentId==1){
                   if (mailList.get(position).getStatus() ==1){
                       mCancelId = mailList.get(position).getId();
                       rxDialogEditSureCancel.show();
                   }else if (mailList.get(position).getStatus()==2){
                       bundle.putInt("type",1);
                       bundle.putString("id",mailList.get(position).getId());
                       RxActivityTool.skipActivity(mContext, UploadImgActivity.class,bundle);
                   }
                }else if (fragmentId==2){
                    bundle.putInt("type",2);
                    bundle.putString("id",mailList.get(position).getId());
                    RxActivityTool.skipActivity(mContext, UploadImgActivity.class,bundle);
                }else if (fragmentId==3){
                    tipKG(position);
                }else if (fragmentId==4){
                    rxDialogSureCancel.show();
                }else if (fragmentId==5){
                    // A row that has already been evaluated (pingjia_status 1) does nothing.
                    if (mailList.get(position).getPingjia_status() == 1){
                        return;
                    }
            bundle.putInt("type",1);bundle.putString("orderid",mailList.get(position).getId());RxActivityTool.skipActivity(mContext, EvaActivity.class,bundle);
                }else if (fragmentId==6){
                    deleteOrder(position);

                }
                break;
            case R.id.tv_check_info:
                // tv_check_info opens the evaluation list for this order, whatever the tab.
                bundle.putString("id",mailList.get(position).getId());bundle.putInt("type",1);RxActivityTool.skipActivity(mContext, EvaListActivity.class,bundle);
                break;
                default:;
        }
    }
    private void deleteOrder(int pos) {
        SubscriberOnNextListener<BaseBean> onNextListener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getCode()){
                    // autoRefresh runs the refresh listener, which reloads from page 0 so the
                    // deleted row disappears.
                    RxToast.normal("删除订单成功");                                srlAll.autoRefresh();
                }
                else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        Map<String,Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(mContext));
        map.put("orderid", mailList.get(pos).getId());
        HttpMethods.getInstance().gongrendeleteOrder(new ProgressSubscriber<>(onNextListener, mContext,true),map);
    }
    /**
     * Works on the order whose row opened the cancel dialog, kept by id so a reload in between
     * cannot change it.
     */
    private void cancel(String reason) {
        SubscriberOnNextListener<BaseBean> onNextListener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getCode()){
                    // On success the list reloads through the refresh listener, dropping or
                    // updating the cancelled order.
                    srlAll.autoRefresh();
                    RxToast.normal("取消订单成功");
                }
                else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        Map<String,Object> map = new HashMap<>();
        map.put("workorder_id", mCancelId);
        map.put("reason", reason);
        map.put("userid", SharedHelper.readId(mContext));
        HttpMethods.getInstance().gongrencancelOrder(new ProgressSubscriber<>(onNextListener, mContext,true),map);
    }
    private void initCancelDialog() {

        rxDialogEditSureCancel = new RxDialogEditSureCancel(mContext);
        rxDialogEditSureCancel.getLogoView().setVisibility(View.GONE);
        rxDialogEditSureCancel.getTitleView().setVisibility(View.VISIBLE);
        rxDialogEditSureCancel.getTitleView().setTextSize(18);
        rxDialogEditSureCancel.getTitleView().setTextColor(getResources().getColor(R.color.black));
        rxDialogEditSureCancel.getEditText().setBackgroundResource(R.drawable.btn_gray_10_shape);
        rxDialogEditSureCancel.setTitle("您确定要取消订单吗");
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes even when the reason is empty. An empty reason only shows a
                // toast and sends nothing, so the user has to tap the row again.
                rxDialogEditSureCancel.dismiss();
                if (!rxDialogEditSureCancel.getEditText().getText().toString().isEmpty()){cancel(rxDialogEditSureCancel.getEditText().getText().toString());}else {
                    RxToast.normal("请填写取消原因");
                }

            }
        });
        rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {rxDialogEditSureCancel.dismiss();}

        });

    }
    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number already filled in; it does not place the
        // call.
        Intent intent = new Intent(Intent .ACTION_DIAL,Uri.parse("tel:"+phone));
        intent .setFlags(Intent .FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    private RxDialogSureCancel rxDialogSureCancel;
    private void initPhoneDialog() {

        rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.getLogoView().setVisibility(View.GONE);
        rxDialogSureCancel.getTitleView().setVisibility(View.VISIBLE);
        rxDialogSureCancel.getTitleView().setTextSize(18);
        rxDialogSureCancel.getTitleView().setTextColor(getResources().getColor(R.color.black));
        rxDialogSureCancel.setTitle("我的客服");
        rxDialogSureCancel.setSure("拨打");
        rxDialogSureCancel.setContent("工作时间：8：30 -- 21：30");
        rxDialogSureCancel.setSureListener( new View.OnClickListener() {
       @Override
       public void onClick(View view) {rxDialogSureCancel.dismiss();call(mailList.get(mPos).getMobile());}
           }

        );

        rxDialogSureCancel.setCancelListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {rxDialogSureCancel.dismiss();}
        });

    }
}
