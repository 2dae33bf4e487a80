/*
 * Task publishing form. The first-level category id comes from the intent, and child_category
 * loads the second-level choices into a four-column single-choice grid. Submit checks the fields
 * in a fixed order and stops at the first gap. With no images it calls create_order directly;
 * otherwise it first sends the images through uploadImgs, then calls create_order with the
 * returned URLs joined by commas. On success it posts an "order" MessageEvent and closes.
 */
package com.welvozo.dq.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.ImgAdapter;
import com.welvozo.dq.adapter.MissionCategoryChoiceAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.FileBean;
import com.welvozo.dq.bean.MissionCategoryBean;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布任务
 */
public class ReleaseOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_mission_type)
    RecyclerView rvMissionType;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_budget)
    EditText etBudget;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.tv_add_img)
    TextView tvAddImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * From the "id" extra; a null value is sent as an empty string in both requests.
     */
    private String mFirstId;
    /**
     * Null until a category is tapped; submit stops with a prompt while it is null.
     */
    private String mSecondId;
    private List<MissionCategoryBean> mTypeList = new ArrayList<>();
    private MissionCategoryChoiceAdapter mTypeAdapter;
    /**
     * Images accumulate across picks, and every entry is uploaded on submit.
     */
    private List<LocalMedia> mImgList = new ArrayList<>();
    private ImgAdapter mImgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_order;
    }

    @Override
    protected void initView() {
        title.setText("发布任务");
        mFirstId = getIntent().getStringExtra("id");
        rvMissionType.setLayoutManager(new GridLayoutManager(this, 4));
        mTypeAdapter = new MissionCategoryChoiceAdapter(R.layout.item_mission_type_choice, mTypeList);
        rvMissionType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every flag first leaves exactly one item chosen.
            for (MissionCategoryBean bean : mTypeList) {
                bean.setChoice(false);
            }
            mTypeList.get(position).setChoice(true);
            // The tapped item's id becomes second_category_id in the order request.
            mSecondId = mTypeList.get(position).getId();
            mTypeAdapter.notifyDataSetChanged();
        });
        rvImgs.setLayoutManager(new GridLayoutManager(this, 3));
        mImgAdapter = new ImgAdapter(R.layout.item_back_img, mImgList);
        rvImgs.setAdapter(mImgAdapter);
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<List<MissionCategoryBean>>> listener = bean -> {
            if (200 == bean.getCode()) {
                mTypeList.addAll(bean.getData());
                mTypeAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mFirstId == null ? "" : mFirstId);
        // The third argument is false here, unlike the submit requests.
        HttpMethods.getInstance().child_category(new ProgressSubscriber<>(listener, this, false), map);
    }

    @OnClick({R.id.tv_finish_time, R.id.tv_add_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish_time:
                Calendar c = Calendar.getInstance();
                // DatePickerDialog months are zero-based, hence m + 1: month index 2 and day 5
                // format as "-03-05" after the year.
                new DatePickerDialog(this, (picker, y, m, d) -> tvFinishTime.setText(String.format("%d-%02d-%02d", y, m + 1, d)),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_add_img:
                // The picked images come back through onActivityResult under the same request
                // code.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).forResult(UploadImgActivity.CHOOSE_REQUEST);
                break;
            case R.id.tv_submit:
                // Checks run in this order; the first failure shows its prompt and ends the click.
                if (mSecondId == null) {
                    RxToast.normal("请选择任务类型");
                } else if (isNull(etTitle)) {
                    RxToast.normal("请输入任务标题");
                } else if (isNull(etDesc)) {
                    RxToast.normal("请输入任务描述");
                } else if (isNull(etBudget)) {
                    RxToast.normal("请输入任务预算");
                } else if (isNull(etAddress)) {
                    RxToast.normal("请输入任务地址");
                } else if (isNull(etCity)) {
                    RxToast.normal("请输入所在城市");
                } else if (isNull(tvFinishTime)) {
                    // isNull is applied to the date text too, so submit is blocked until a date
                    // has been picked.
                    RxToast.normal("请选择完成时间");
                } else if (mImgList.isEmpty()) {
                    // With no images the upload is skipped and an empty images string is sent.
                    httpRelease("");
                } else {
                    httpUpload();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UploadImgActivity.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Appends, so a second pick keeps the earlier selections.
            mImgList.addAll(PictureSelector.obtainMultipleResult(data));
            mImgAdapter.notifyDataSetChanged();
        }
    }

    private void httpUpload() {
        SubscriberOnNextListener<BaseBean<List<FileBean>>> listener = bean -> {
            if (200 == bean.getCode()) {
                StringBuilder images = new StringBuilder();
                for (FileBean fileBean : bean.getData()) {
                    // A separator is added only once the builder holds text: URLs a, b, c join to
                    // "a,b,c".
                    images.append(images.length() == 0 ? "" : ",").append(fileBean.getUrl());
                }
                // The order is created only after a code-200 upload; a failed upload shows its
                // message and creates nothing.
                httpRelease(images.toString());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        // The multipart parts are built from mImgList by UploadImgActivity.imgParts.
        HttpMethods.getInstance().uploadImgs(new ProgressSubscriber<>(listener, this, true), UploadImgActivity.imgParts(this, mImgList));
    }

    private void httpRelease(String images) {
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                // Posted before finish so subscribers hear of the new order.
                EventBus.getDefault().post(new MessageEvent("order", ""));
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("category_id", mFirstId == null ? "" : mFirstId);
        map.put("second_category_id", mSecondId);
        map.put("title", getString(etTitle));
        map.put("desc", getString(etDesc));
        map.put("budget_amount", getString(etBudget));
        map.put("address", getString(etAddress));
        map.put("city", getString(etCity));
        map.put("carryouttime", getString(tvFinishTime));
        map.put("images", images);
        // is_image is sent as 0 whether or not images were attached.
        map.put("is_image", 0);
        // Coordinates are read from MainActivity's static fields at submit time; the longitude key
        // is "long".
        map.put("long", MainActivity.lon);
        map.put("lat", MainActivity.lat);
        HttpMethods.getInstance().create_order(new ProgressSubscriber<>(listener, this, true), map);
    }
}
