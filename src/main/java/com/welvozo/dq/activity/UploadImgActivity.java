package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

/**
 * 上传开工/完工照片
 */
public class UploadImgActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_img;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
