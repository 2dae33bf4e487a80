/*
 * Shows a pull-to-refresh list of hot news items that are fetched page by page from the server,
 * and opens a detail screen when an item is tapped. initView sets up the list and the refresh
 * handlers, and initData requests the current page. Pull-down refresh resets page to 0 and empties
 * the list before requesting; load-more increments page and appends the results. mHotList, page
 * and isShowDialog are shared state read by initData, so both handlers set them before calling it.
 */
package com.welvozo.dq.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.HotAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.HotBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class HotNewsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    private HotAdapter mHotAdapter;
    private List<HotBean> mHotList;
    /**
     * Zero-based page index sent with each request. Refresh sets it back to 0, and each load-more
     * adds one.
     */
    private int page = 0;
    /**
     * Counts the refreshes; a reply to a request sent before the latest refresh is dropped.
     */
    private int refreshes;
    /**
     * True only until the first refresh or load-more, since both set it false. As a result, only
     * the initial request shows a progress dialog.
     */
    private boolean isShowDialog = true;//是否显示加载动画
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_news_layout;
    }

    @Override
    protected void initView() {
        title.setText("热门资讯");

        initRec();
        initSrl();
    }

    @Override
    protected void initData() {
        // On code 200, a non-empty page is appended to the list. An empty page shows the empty
        // image only when page is 0. For example, if load-more moves page from 2 to 3 and the
        // server returns nothing, a toast appears and page steps back to 2.
        int refreshed = refreshes;
        SubscriberOnNextListener<BaseBean<List<HotBean>>> responseOnNext = new SubscriberOnNextListener<BaseBean<List<HotBean>>>() {
            @Override
            public void onNext(BaseBean<List<HotBean>> bean) {
                if (refreshed != refreshes) {
                    return;
                }
                if (200 == bean.getCode()) {
                    if (bean.getData().isEmpty()){ //没有更多数据了
                        if (page==0){//且为第一页数据
                            none.setVisibility(View.VISIBLE);
                            mHotAdapter.notifyDataSetChanged();
                        }else{
                            page--;
                            RxToast.normal("没有更多数据了");
                        }
                    }else{ //有数据
                        // INVISIBLE hides the empty image but keeps its layout space.
                        none.setVisibility(View.INVISIBLE);
                        mHotList.addAll(bean.getData());
                        mHotAdapter.notifyDataSetChanged();
                    }
                }else {
                    // Any code other than 200 shows the server's message and leaves the list
                    // unchanged; a load-more's page steps back.
                    if (page > 0) {
                        page--;
                    }
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        // The subscriber is built with the current isShowDialog and page values, so callers must
        // set both before calling initData.
        HttpMethods.getInstance().morePopularInformation(new ProgressSubscriber<>(responseOnNext,HotNewsActivity.this,isShowDialog),page);
    }
    private void initRec(){
        mHotList=new ArrayList<>();
        recMain.setLayoutManager(new LinearLayoutManager(this));
        mHotAdapter = new HotAdapter(R.layout.item_hot, mHotList);
        // position indexes mHotList directly, so mHotList must hold the same rows, in the same
        // order, that the adapter displays.
        mHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转详情
            Intent intent=new Intent(HotNewsActivity.this,InformationDetailActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("title","资讯详情");
            intent.putExtra("informationid",mHotList.get(position).getId());
            startActivity(intent);
        });
        recMain.setAdapter(mHotAdapter);
    }
    private void initSrl(){
        srlAll.setOnLoadmoreListener(refreshLayout -> {//上拉加载
            // The loading indicator closes after 1500 ms, whether or not the response has arrived.
            refreshLayout.finishLoadmore(1500);
            page++;
            isShowDialog=false;
            initData();
        });
        srlAll.setOnRefreshListener(new OnRefreshListener() { //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1500);
                page=0;//从第一页开始请求
                refreshes++;
                // Emptied and notified before the request, so old rows disappear at once and page
                // 0 is appended to an empty list.
                mHotList.clear();
                isShowDialog=false;
                mHotAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }
}
