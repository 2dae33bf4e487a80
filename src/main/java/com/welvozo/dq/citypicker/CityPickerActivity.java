/*
 * Fills a ListView with the city_list string array using the platform's one-line item layout, and
 * wires a tap to send that city back. initView does all the work; initData is empty.
 */
package com.welvozo.dq.citypicker;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

/**
 * 选择城市: returns the picked name in the "picked_city" extra with RESULT_OK.
 */
public class CityPickerActivity extends BaseActivity {
    @BindView(R.id.lv_city)
    ListView lvCity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initView() {
        title.setText("选择城市");
        String[] cities = getResources().getStringArray(R.array.city_list);
        lvCity.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        // position indexes cities directly because the adapter shows that same array in the same
        // order.
        lvCity.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("picked_city", cities[position]);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
