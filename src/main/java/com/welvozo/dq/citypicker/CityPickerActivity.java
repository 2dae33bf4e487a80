package com.welvozo.dq.citypicker;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class CityPickerActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
