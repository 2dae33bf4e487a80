/*
 * Acceptance screen for one order. It reads orderid from the intent, loads the order detail, and
 * shows the upload time and after-work photos in a three-column grid. Confirming calls
 * employer_dispatch with the same user and order ids. On code 200 it posts an "order" MessageEvent
 * and closes. Both requests take their parameters from map(), which reads orderid, so orderid must
 * be set before either request.
 */
package com.welvozo.dq.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.ImgAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.GZOrderDetailBean;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 验收: 完工照片, 确认验收
 */
public class OrderReceiveActivity extends BaseActivity {
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.rec_imgs)
    RecyclerView recImgs;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String orderid;
    /**
     * Remote photo URLs are held as LocalMedia objects with only the path set, the item type
     * ImgAdapter takes.
     */
    private List<LocalMedia> mImgList = new ArrayList<>();
    private ImgAdapter mImgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_receive;
    }

    @Override
    protected void initView() {
        title.setText("验收");
        orderid = getIntent().getStringExtra("orderid");
        recImgs.setLayoutManager(new GridLayoutManager(this, 3));
        mImgAdapter = new ImgAdapter(R.layout.item_back_img, mImgList);
        recImgs.setAdapter(mImgAdapter);
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<GZOrderDetailBean>> listener = bean -> {
            if (200 == bean.getCode()) {
                tvUploadTime.setText("上传时间：" + bean.getData().getUpload_time());
                // The empty check matters because "".split(",") yields one empty string, which
                // would add a blank photo.
                if (!bean.getData().getWork_after().isEmpty()) {
                    // The photo field is comma-separated: "a.jpg,b.jpg" gives two entries in list
                    // order.
                    for (String path : bean.getData().getWork_after().split(",")) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(path);
                        mImgList.add(media);
                    }
                }
                // Called even when no photo was added.
                mImgAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().employerorder_detail(new ProgressSubscriber<>(listener, this, true), map());
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                // EventBus subscribers listening for the "order" tag are notified, with an empty
                // payload, before the screen closes.
                EventBus.getDefault().post(new MessageEvent("order", ""));
                finish();
            }
        };
        HttpMethods.getInstance().employer_dispatch(new ProgressSubscriber<>(listener, this, true), map());
    }

    private Map<String, Object> map() {
        Map<String, Object> map = new HashMap<>();
        // The id comes from readId, the same helper other screens send under the "token" key.
        map.put("userid", SharedHelper.readId(this));
        map.put("orderid", orderid);
        return map;
    }
}
