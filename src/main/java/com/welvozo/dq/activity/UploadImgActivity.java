/*
 * Lets the user pick photos for a work order and submits them to mark the work as started or
 * completed. Picked media collect in mImgList, which the grid adapter displays. Submitting first
 * uploads all images in one multipart request and joins the returned URLs. Only then does it call
 * the start or completion endpoint chosen by type. On success it posts an "order" event on the
 * default EventBus and closes.
 */
package com.welvozo.dq.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.ImgAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.FileBean;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传照片: type 1 开工, type 2 完工
 */
public class UploadImgActivity extends BaseActivity {
    @BindView(R.id.rec_imgs)
    RecyclerView recImgs;
    @BindView(R.id.tv_add_img)
    TextView tvAddImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Request code that ties the gallery result in onActivityResult to the picker launched from
     * tv_add_img.
     */
    static final int CHOOSE_REQUEST = 188;
    private int type;
    private String id;
    /**
     * Shared by reference with mImgAdapter, so adding to this list and calling
     * notifyDataSetChanged is what refreshes the grid.
     */
    private List<LocalMedia> mImgList = new ArrayList<>();
    private ImgAdapter mImgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_img;
    }

    @Override
    protected void initView() {
        // Defaults to 1 when the extra is absent, so a missing type is treated as a start-of-work
        // upload. Any other value selects the completion call in httpSubmit.
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getStringExtra("id");
        title.setText(type == 1 ? "开始施工" : "确认完工");
        recImgs.setLayoutManager(new GridLayoutManager(this, 3));
        mImgAdapter = new ImgAdapter(R.layout.item_back_img, mImgList);
        recImgs.setAdapter(mImgAdapter);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_add_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_img:
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).forResult(CHOOSE_REQUEST);
                break;
            case R.id.tv_submit:
                // Blocks submission when no photos are picked, so httpUpload never sends an empty
                // part map.
                if (mImgList.isEmpty()) {
                    RxToast.normal("请上传照片");
                    return;
                }
                httpUpload();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Appends rather than replaces, so each visit to the gallery adds to earlier picks. An
            // image picked twice is kept twice.
            mImgList.addAll(PictureSelector.obtainMultipleResult(data));
            mImgAdapter.notifyDataSetChanged();
        }
    }

    private void httpUpload() {
        // On code 200, joins the returned URLs with commas, adding the separator only once the
        // builder is non-empty. For example, URLs a and b become "a,b". Any other code only shows
        // the server message, and the submit step is never reached.
        SubscriberOnNextListener<BaseBean<List<FileBean>>> listener = bean -> {
            if (200 == bean.getCode()) {
                StringBuilder images = new StringBuilder();
                for (FileBean fileBean : bean.getData()) {
                    images.append(images.length() == 0 ? "" : ",").append(fileBean.getUrl());
                }
                httpSubmit(images.toString());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        // The parts are built on the calling thread before the request starts, so every picked
        // image is read fully into memory here.
        HttpMethods.getInstance().uploadImgs(new ProgressSubscriber<>(listener, this, true), imgParts(this, mImgList));
    }

    /**
     * The picked images as upload parts, read through the content resolver.
     */
    static Map<String, RequestBody> imgParts(Context context, List<LocalMedia> list) {
        Map<String, RequestBody> files = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            // The stored path is parsed as a Uri and opened through the content resolver.
            // try-with-resources closes the stream even when the read fails.
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(list.get(i).getPath()))) {
                // The index keeps each key unique (img0.jpg, img1.jpg, ...), so no image
                // overwrites another in the HashMap. The quotes inside the key carry a filename
                // alongside the field name.
                files.put("file[]\"; filename=\"img" + i + ".jpg", RequestBody.create(MediaType.parse("image/*"), Okio.buffer(Okio.source(in)).readByteArray()));
            } catch (IOException e) {
                // A failed read shows a toast and skips that image. The loop continues, so the
                // upload can go out with fewer parts than were picked.
                RxToast.normal("图片读取失败");
            }
        }
        return files;
    }

    private void httpSubmit(String images) {
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                EventBus.getDefault().post(new MessageEvent("order", ""));
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(this));
        map.put("workorder_id", id);
        map.put("images", images);
        // Type 1 goes to the start-work call and every other value goes to the completion call.
        // Both receive the same three fields.
        if (type == 1) {
            HttpMethods.getInstance().wrok_began(new ProgressSubscriber<>(listener, this, true), map);
        } else {
            HttpMethods.getInstance().confirm_comple(new ProgressSubscriber<>(listener, this, true), map);
        }
    }
}
