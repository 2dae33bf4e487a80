/*
 * Shows one worker's profile and, in one mode, lets the user assign an order to that worker.
 * initView reads type, id and orderid from the launching intent, sets the button texts by type and
 * prepares a three-column image grid. initData then requests the worker detail with id as the
 * workid parameter, and its success callback fills the text views, the honour images and the
 * rating line. Clicks either open the evaluation list or, when type is 2, send an assignment and
 * move on to the success screen.
 */
package com.welvozo.dq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.ImgAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.WorderDetailBean;
import com.welvozo.dq.manager.FullyGridLayoutManager;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.view.ImageViewPlus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工人详情
 */
public class WorkerMsgActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_logo)
    ImageViewPlus ivLogo;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.tv_eva)
    TextView tvEva;
    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.tv_worj_type)
    TextView tvWorjType;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_text_add)
    TextView tvTextAdd;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_work_num)
    TextView tvWorkNum;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_person_text)
    TextView tvPersonText;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.rec_imgs)
    RecyclerView recImgs;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Worker id from the intent; sent as workid when loading details and as workerid when
     * assigning.
     */
    private String id;
    private String orderid;

    /**
     * Mode from the intent: 2 labels the button for assignment and makes it assign, while the
     * toolbar menu opens evaluations with type 2. Type 1 opens evaluations with type 1, and any
     * other value opens them with type 2.
     */
    private int type;
    /**
     * Backing list shared by the grid adapter and the full-screen preview; items are only appended
     * here, in the detail callback.
     */
    private List<LocalMedia> img_list = new ArrayList<>();
    private ImgAdapter imgAdapter;
    /**
     * Set only by a successful detail response; until then the evaluation screens receive null as
     * their id.
     */
    private String workerid;

    @Override
    protected void initView() {
        title.setText("工人详情");
        // The intent must carry extras or getExtras() returns null and this throws; a missing type
        // reads as 0 and takes the last branch.
        type = getIntent().getExtras().getInt("type");
        id = getIntent().getExtras().getString("id");
        orderid = getIntent().getExtras().getString("orderid");
        if (type == 2) {
            tvSubmit.setText("指派给他");
            menu.setText("查看评价");
        } else if (type == 3) {
            tvSubmit.setText("查看评论");
        } else {
            tvSubmit.setText("查看评论");
        }
        initRec();
    }

    private void initRec() {
        // Three columns, stacked vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recImgs.setNestedScrollingEnabled(false);
        recImgs.setLayoutManager(manager);
        imgAdapter = new ImgAdapter(R.layout.item_back_img, img_list);
        recImgs.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only media category 1 opens the full-screen preview at the tapped position over
                // the whole list; any other category does nothing.
                switch (PictureMimeType.pictureToVideo(img_list.get(position).getPictureType())) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(WorkerMsgActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, img_list);
                        break;

                }
            }
        });
    }

    @Override
    protected void initData() {
        // Runs once the detail response arrives; only code 200 counts as success.
        SubscriberOnNextListener<BaseBean> subscriberOnNextListener = bean -> {
            //请求成功
            if (200 == bean.getCode()) {
                // The payload must be a WorderDetailBean for this request, or the cast throws.
                WorderDetailBean data = (WorderDetailBean) bean.getData();
                // Stored for the evaluation buttons, which pass this response value rather than
                // the intent id.
                workerid = data.getWorkid();
                Glide.with(this).load(data.getHeadimage()).into(ivLogo);
                tvWorkName.setText(data.getNickname());
                tvWorkerName.setText(data.getNickname());
                tvAddress.setText(data.getAddress());
                tvHj.setText(data.getHousehold_registration());
                tvMobile.setText(data.getPhone());
                tvWorjType.setText(data.getWorktype());
                tvWorkNum.setText(data.getWorking_age());
                // Honour images come as one comma-separated string of paths. For example,
                // "a.jpg,b.jpg" gives two preview items, while an empty string adds none.
                if (!data.getPersonalhonor_images().isEmpty()) {
                    // The string is split again for the loop test and again for each item.
                    for (int i = 0; i < (data.getPersonalhonor_images().split(",")).length; i++) {
                        LocalMedia item = new LocalMedia();
                        item.setPath(data.getPersonalhonor_images().split(",")[i]);
                        img_list.add(item);
                    }
                }
                // Needed because items were appended to the adapter's list directly.
                imgAdapter.notifyDataSetChanged();
                // For example, counts 5, 3 and 1 show as "非常好 5 | 好 3 | 一般 1 | ".
                tvEva.setText("非常好 " + data.getVerygoodnumber() + " | 好 " + data.getGoodnumber() + " | 一般 " + data.getCommonnumber() + " | ");
            } else {
                // Any other code shows the server message and leaves the views empty.
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("workid", id);
        HttpMethods.getInstance().workDetail(new ProgressSubscriber<>(subscriberOnNextListener, this, true), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker_msg_layout;
    }


    /**
     * Receives clicks for both the toolbar menu and the submit button.
     */
    @OnClick({R.id.toolbar_menu, R.id.tv_submit})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.toolbar_menu:
                //查看评价
                bundle.putString("id", workerid);
                bundle.putInt("type", 2);
                RxActivityTool.skipActivity(this, EvaListActivity.class, bundle);
                break;
            case R.id.tv_submit://指派给他
                // Type 2 assigns; type 1 opens evaluations with type 1; every other value opens
                // them with type 2.
                if (type == 2) {
                    zpOrder();
                } else if (type == 1) {
                    //查看评价
                    bundle.putString("id", workerid);
                    bundle.putInt("type", 1);
                    RxActivityTool.skipActivity(this, EvaListActivity.class, bundle);
                } else {
                    //查看评价
                    bundle.putString("id", workerid);
                    bundle.putInt("type", 2);
                    RxActivityTool.skipActivity(this, EvaListActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 指派订单
     */
    private void zpOrder() {
        SubscriberOnNextListener<BaseBean> subscriberOnNextListener = bean -> {
            //请求成功
            if (200 == bean.getCode()) {
                RxActivityTool.skipActivity(this, ZPsuccessActivity.class);
                // Closes this screen so that going back does not return to an already assigned
                // worker.
                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);
        // Uses the worker id from the intent, not workerid from the detail response.
        map.put("workerid", id);
        HttpMethods.getInstance().assign(new ProgressSubscriber<>(subscriberOnNextListener, this, true), map);
    }
}
