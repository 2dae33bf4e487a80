/*
 * Collects a name, a mobile number and one résumé file, then submits them in two server steps.
 * Picking a file opens the system content picker. The chosen content is read fully into memory and
 * uploaded with jlfile, and the returned URL is kept in mFileUrl. Saving with jiaru only runs once
 * both text fields are filled and mFileUrl is set, so the upload must succeed before the form can
 * be sent.
 */
package com.welvozo.dq.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.FileBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @des: 加入团队：姓名、手机号、上传简历后提交
 */
public class AddTeamActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_add_file)
    TextView tvAddFile;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * URL returned by a successful upload, and null until then. The save button refuses to submit
     * while it is null. Picking another file replaces it only if that upload also succeeds.
     */
    private String mFileUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_team;
    }

    @Override
    protected void initView() {
        title.setText("加入团队");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_add_file, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_file:
                // Request code 1 here must match the check in onActivityResult. CATEGORY_OPENABLE
                // limits results to URIs that openInputStream can read as a stream.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_save:
                // Checks run in order and stop at the first failure, so an empty name is reported
                // before an empty mobile or a missing upload.
                if (isNull(etName)) {
                    RxToast.normal("请输入姓名");
                } else if (isNull(etMobile)) {
                    RxToast.normal("请输入手机号");
                } else if (mFileUrl == null) {
                    RxToast.normal("请上传简历");
                } else {
                    httpSave();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData());
        }
    }

    private void upload(Uri uri) {
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies the stream in 8 KB chunks; read returns -1 at the end of the stream, which
            // ends the loop. On an IOException the toast is shown, no upload is made and mFileUrl
            // stays as it was.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            RxToast.normal("文件读取失败");
            return;
        }
        // The last path segment serves both as the label shown after a successful upload and as
        // the file name sent to the server.
        String name = uri.getLastPathSegment();
        SubscriberOnNextListener<BaseBean<FileBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                mFileUrl = bean.getData().getUrl();
                tvAddFile.setText(name);
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(MediaType.parse("text/plain"), SharedHelper.readId(this)));
        // The key embeds a quoted filename, so a part header written as name="<key>" reads
        // name="file"; filename="<name>". For a segment "cv.pdf" that gives name="file";
        // filename="cv.pdf".
        map.put("file\"; filename=\"" + name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes));
        HttpMethods.getInstance().jlfile(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    private void httpSave() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        // The "id" extra comes from the caller. The server message is shown in every case, and the
        // screen closes only on code 200.
        map.put("id", getIntent().getStringExtra("id"));
        map.put("name", getString(etName));
        map.put("mobile", getString(etMobile));
        map.put("file", mFileUrl);
        HttpMethods.getInstance().jiaru(new ProgressSubscriber<>(onNextListener, this, true), map);
    }
}
