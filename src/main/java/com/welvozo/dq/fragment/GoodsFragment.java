/*
 * Shows one tab of a paged list of orders. The fragment reads its tab number and item type from
 * its arguments, binds its views, and fetches pages from employerorder into mailList, which the
 * adapter shows. Pull-to-refresh and EventBus messages clear the list and fetch page 0 again,
 * while load-more raises page and appends the reply. One location fix from LocationUtil is sent
 * with each request, with MainActivity's coordinates used until it arrives. Row buttons cancel,
 * remind, evaluate, accept or delete an order depending on the tab, and a cancel or delete can
 * lead to a reload.
 */
package com.welvozo.dq.fragment;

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
import com.welvozo.dq.activity.GZOrderDetailActivity;
import com.welvozo.dq.activity.OrderReceiveActivity;
import com.welvozo.dq.activity.WorkerMsgActivity;
import com.welvozo.dq.adapter.GoodsAdapter;
import com.welvozo.dq.bean.ShopGoodsBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsFragment extends FragmentLazy implements  BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "GoodsFragment";
    Unbinder unbinder;
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    private GoodsAdapter mMailAdapter;
    /**
     * The adapter is given this list when it is built, and each change made here is followed by
     * notifyDataSetChanged.
     */
    private List<ShopGoodsBean> mailList;
    private int mPos;
    private String mCancelId;
    private int fragmentId;     //接收码
    private int mIdType;        //数据类型
    /**
     * Passed as the third ProgressSubscriber argument in getData. It starts true and refresh sets
     * it false for good, so only loads made before the first refresh pass true.
     */
    private boolean isShowDialog = true;
    /**
     * Zero-based page sent as "page". The reply handler uses 0 to tell an empty first page, which
     * shows the none image, from an exhausted later page, which only toasts.
     */
    private int page =0;
    private LocationUtil locationUtil;
    /**
     * Both stay empty until the first location callback. While lon is empty, getData sends
     * MainActivity's coordinates instead.
     */
    private String lon="",lat="";
    RxDialogEditSureCancel rxDialogEditSureCancel;
    /**
     * Set by onVisible and onInvisible. The "order" and "order_gz" events refresh only the tab
     * that is visible, and the first load in initViews also needs it.
     */
    private boolean isVisible;
    /**
     * Both values are kept in the arguments, so a fragment the system recreates keeps them.
     */
    public static GoodsFragment getInstance(int idType, int fragmentId) {
        GoodsFragment sf = new GoodsFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentId", fragmentId);
        args.putInt("idType", idType);
        sf.setArguments(args);
        return sf;
    }

    /**
     * Registration happens here and removal in onDestroyView, not onStop. The isRegistered check
     * keeps a repeated onStart from registering twice, which EventBus rejects.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        if (locationUtil != null) {
            locationUtil.stopLocation();
            locationUtil.destroyLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        String id=fragmentId+"";
        if ("order".equals(messageEvent.getTag())&&isVisible) {
            refresh();
        }else if("order_gz".equals(messageEvent.getTag())&&isVisible){
            refresh();
        }else if("order_gz_vp".equals(messageEvent.getTag())&&id.equals(messageEvent.getMessage())){   //切换到本栏时刷新
            refresh();
        }
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be read before initView, because the adapter and the row tap use
        // fragmentId and mIdType.
        fragmentId = getArguments().getInt("fragmentId");
        mIdType = getArguments().getInt("idType");
        View view = inflater.inflate(R.layout.fragment_goods_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initSrl();
        initLoc();
        initCancelDialog();
        // Only tab 1 loads here, and only while ShopFragment.isFirst is set and this tab is
        // visible. Clearing the flag keeps this to a single load, and other tabs load through
        // events or pulls.
        if(ShopFragment.isFirst&&fragmentId==1&&isVisible){
            getData();
            ShopFragment.isFirst=false;
        }
        return view;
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

    @Override
    protected void initData() {

    }

    protected void initView() {

        mailList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(manager);
        mMailAdapter = new GoodsAdapter(mailList,fragmentId);
        recMain.setNestedScrollingEnabled(false);
        recMain.setAdapter(mMailAdapter);
        mMailAdapter.setOnItemChildClickListener(this);
        mMailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only item type 1 opens the detail screen; for other types a row tap does
                // nothing. "type" is the order status on tab 1, 6 or 4 on tab 4 depending on
                // whether Pingjia_status is 1, and the tab number elsewhere, so a row on tab 3
                // sends 3.
                if(mIdType==1){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mailList.get(position).getOrderid());                     //订单ID
                    bundle.putString("dis",mailList.get(position).getDistance());
                    if(fragmentId==1){
                        bundle.putInt("type",mailList.get(position).getOrderStatus());
                    }else if(fragmentId==4){
                        if(mailList.get(position).getPingjia_status()==1){
                            bundle.putInt("type",6);
                        }else{
                            bundle.putInt("type",4);
                        }
                    }else{
                        bundle.putInt("type",fragmentId);
                    }

                    RxActivityTool.skipActivity(mContext, GZOrderDetailActivity.class,bundle);
                }
            }
        });
    }

    //刷新，加载
    private void initSrl() {
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes after 1.5 s whatever the request does, so the spinner does not
                // wait for the reply.
                refreshlayout.finishRefresh(1500);
                refresh();
            }
        });

        srlAll.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1500);
                // The page is raised before the request; a network failure lowers it again, an
                // empty reply leaves it raised.
                page++;
                getData();
            }
        });
    }

    //初始化定位（得到经纬度）
    private void initLoc() {
        // Only the first fix is kept. The listener stores lat and lon as text, then stops and
        // destroys the client, so every later load reuses these values.
        locationUtil = new LocationUtil(this.mContext);
        locationUtil.dingwei();
        locationUtil.setOnLocChangedListener(new LocationUtil.OnLocChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                lat = aMapLocation.getLatitude()+"";
                lon = aMapLocation.getLongitude()+"";
                locationUtil.stopLocation();
                locationUtil.destroyLocation();
            }
        });
    }


    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    @BindView(R.id.none)
    ImageView none;

    private void refresh(){
        // Old rows vanish at once because the list is cleared and the adapter notified before the
        // request, and page 0 makes the reply fill from the start.
        mailList.clear();
        page = 0;
        isShowDialog = false;
        mMailAdapter.notifyDataSetChanged();
        getData();
    }
    private void getData(){
        // Replies are appended to mailList rather than replacing it, so any caller that wants a
        // fresh list must clear it first, as refresh does.
        SubscriberOnNextListener<BaseBean<List<ShopGoodsBean>>> onNextListener = httpJson -> {
            // The reply can arrive after onDestroyView has nulled the bound views. With no view,
            // it is dropped.
            if (getView() == null) return;

            if(200 == httpJson.getCode()){
                // Empty data on page 0 means the tab has no orders and shows the none image. On a
                // later page it only reports that there is nothing more.
                if(httpJson.getData().isEmpty()){
                    if(page==0){
                        none.setVisibility(View.VISIBLE);
                        mMailAdapter.notifyDataSetChanged();
                    }else{
                        RxToast.normal("没有更多数据了");
                    }
                }else{
                    none.setVisibility(View.INVISIBLE);
                    mailList.addAll(httpJson.getData());
                    // The loop sets the type on every row, old and new, so every row in the list
                    // carries this fragment's mIdType.
                    for(int i=0;i<mailList.size();i++){
                        mailList.get(i).setItemType(mIdType);
                    }
                    mMailAdapter.notifyDataSetChanged();
                }
            }else {
                RxToast.normal(httpJson.getMsg());
            }


        };
        Map<String, Object> params = new HashMap<>();
        params.put("userid", SharedHelper.readId(mContext));
        params.put("page",page);
        // The tab number travels as "type", so each tab asks the server for its own order group.
        params.put("type",fragmentId);
        if(lon.isEmpty()){
            params.put("long",MainActivity.lon);
        }else{
            params.put("long",lon);
        }
        if(lon.isEmpty()){
            params.put("lat",MainActivity.lat);
        }else{
            params.put("lat",lat);
        }

        // onError undoes a failed load-more's page++, so the next try asks for the same page. The
        // guard keeps page from going below 0.
        HttpMethods.getInstance().employerorder(new ProgressSubscriber(onNextListener, mContext, isShowDialog){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(page>0) page--;
            }
        },params);
    }
    private void initCancelDialog() {
        // The dialog is built once per view and reused for every cancel. onItemChildClick empties
        // its text and sets mCancelId before showing it.
        rxDialogEditSureCancel = new RxDialogEditSureCancel(mContext);
        rxDialogEditSureCancel.getLogoView().setVisibility(View.GONE);
        rxDialogEditSureCancel.getTitleView().setVisibility(View.VISIBLE);
        rxDialogEditSureCancel.getTitleView().setTextSize(18);
        rxDialogEditSureCancel.getTitleView().setTextColor(getResources().getColor(R.color.black));
        rxDialogEditSureCancel.getEditText().setBackgroundResource(R.drawable.btn_gray_10_shape);
        rxDialogEditSureCancel.setTitle("您确定要取消订单吗");
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogEditSureCancel.dismiss();
                // A blank reason cancels nothing. The dialog is already dismissed, so the user
                // must tap the row button again.
                if(!rxDialogEditSureCancel.getEditText().getText().toString().isEmpty()){
                    cancel(rxDialogEditSureCancel.getEditText().getText().toString());
                }else{
                    RxToast.normal("请填写取消原因");
                }

            }
        });
        rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogEditSureCancel.dismiss();
            }
        });
    }
    //订单取消
    private void cancel(String reason){
        // On success it posts "order", which makes every registered fragment that is visible
        // refresh its list.
        SubscriberOnNextListener<BaseBean> onNextListener = httpJson -> {

            if(200 == httpJson.getCode()){
                EventBus.getDefault().post(new MessageEvent("order",""));
                RxToast.normal("取消订单成功");
            }else {
                RxToast.normal(httpJson.getMsg());
            }


        };
        Map<String, Object> params = new HashMap<>();
        params.put("userid", SharedHelper.readId(mContext));
        // Cancels the order whose row opened the dialog, kept by id so a refresh in between cannot
        // change it.
        params.put("orderid",mCancelId);
        params.put("reason",reason);

        HttpMethods.getInstance().cancelOrder(new ProgressSubscriber(onNextListener, mContext, true),params);
    }

    //订单提醒开工
    private void tipKG(int pos){
        // The order id is read from mailList at pos when the method is called, right after the
        // tap. A success changes nothing in the list.
        SubscriberOnNextListener<BaseBean> onNextListener = httpJson -> {

            if(200 == httpJson.getCode()){
                RxToast.normal("提醒开工成功");
            }else {
                RxToast.normal(httpJson.getMsg());
            }


        };
        Map<String, Object> params = new HashMap<>();
        params.put("userid", SharedHelper.readId(mContext));
        params.put("orderid",mailList.get(pos).getOrderid());

        HttpMethods.getInstance().remindFinish(new ProgressSubscriber(onNextListener, mContext, true),params);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The last tapped row; the cancel dialog, which fires later, keeps its order's id in
        // mCancelId instead.
        mPos = position;
        Bundle bundle;
        // Only tv_take depends on the tab. Tab 1 cancels an order in status 0 or reminds for
        // status 1, tab 4 opens evaluation unless Pingjia_status is 1, tab 3 opens
        // OrderReceiveActivity, tab 5 deletes, and on tab 2 it does nothing.
        switch (view.getId()) {
            case R.id.tv_check_info:
                bundle = new Bundle();
                bundle.putString("id",mailList.get(position).getTowork_id());
                bundle.putInt("type",3);
                RxActivityTool.skipActivity(mContext, WorkerMsgActivity.class,bundle);
                break;

            case R.id.tv_take:
                if(fragmentId==1){      //已发布
                    if(mailList.get(position).getOrderStatus()==0){
                        mCancelId = mailList.get(position).getOrderid();
                        rxDialogEditSureCancel.getEditText().setText("");
                        rxDialogEditSureCancel.show();

                    }else if(mailList.get(position).getOrderStatus()==1){
                        tipKG(position);
                    }
                }else if(fragmentId==4){    //已竣工
                    if(mailList.get(position).getPingjia_status()!=1){            //未评价
                        bundle = new Bundle();
                        bundle.putInt("type",2);
                        bundle.putString("orderid",mailList.get(position).getOrderid());
                        RxActivityTool.skipActivity(mContext, EvaActivity.class,bundle);
                    }

                }else if(fragmentId==3){    //待验收
                    bundle = new Bundle();
                    bundle.putString("orderid",mailList.get(position).getOrderid());
                    RxActivityTool.skipActivity(mContext, OrderReceiveActivity.class,bundle);
                }else if(fragmentId==5){//删除订单
                    deleteOrder(position);
                }

                break;
        }

    }

    //删除订单
    private void deleteOrder(int pos){
        // On success, autoRefresh fires the refresh listener, which clears the list and reloads
        // page 0 as a pull would.
        SubscriberOnNextListener<BaseBean> onNextListener = httpJson -> {

            if(200 == httpJson.getCode()){

                RxToast.normal("删除订单成功");
                srlAll.autoRefresh();
            }else {
                RxToast.normal(httpJson.getMsg());
            }


        };
        Map<String, Object> params = new HashMap<>();
        params.put("userid", SharedHelper.readId(mContext));
        params.put("orderid",mailList.get(pos).getOrderid());

        HttpMethods.getInstance().deleteOrder(new ProgressSubscriber(onNextListener, mContext, true),params);
    }
}
