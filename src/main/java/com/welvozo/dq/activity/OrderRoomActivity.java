/*
 * Task hall with two WorkOrderFragment pages under a sliding tab bar. Location and city are kept
 * in static fields, so a city picked here outlives this instance within the process and is shown
 * on the toolbar menu at the next launch. The current city is broadcast once at startup as a
 * "city" MessageEvent, and again after each new pick.
 */
package com.welvozo.dq.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.citypicker.CityPickerActivity;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.fragment.WorkOrderFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 任务大厅
 */
public class OrderRoomActivity extends BaseActivity {
    /**
     * Static and shared across instances; lon and lat are recopied from MainActivity on each
     * initView, and an empty city means none has been picked.
     */
    public static String lon = "", lat = "", city = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.stl_main)
    SlidingTabLayout stlMain;
    @BindView(R.id.vp)
    ViewPager vp;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"最新任务", "附近任务"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_room;
    }

    @Override
    protected void initView() {
        title.setText("任务大厅");
        lon = MainActivity.lon;
        lat = MainActivity.lat;
        // An empty city shows the prompt text instead of a name.
        toolbarMenu.setText(city.isEmpty() ? "选择城市" : city);
        // Arguments 1 and 2 are added in the same order as titles, so index 0 gets 1 and index 1
        // gets 2.
        fragments.add(WorkOrderFragment.getInstance(1));
        fragments.add(WorkOrderFragment.getInstance(2));
        stlMain.setViewPager(vp, titles, this, fragments);
    }

    @Override
    protected void initData() {
        // The pages are built on the first layout pass; the event reaches them after it.
        vp.post(() -> EventBus.getDefault().post(new MessageEvent("city", city)));
    }

    @OnClick(R.id.toolbar_menu)
    public void onViewClicked() {
        // Request code 2 is the one onActivityResult checks.
        startActivityForResult(new Intent(this, CityPickerActivity.class), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying picked_city changes the city; a cancelled pick keeps the old
        // value and sends no event.
        if (requestCode == 2 && resultCode == RESULT_OK && data.getStringExtra("picked_city") != null) {
            city = data.getStringExtra("picked_city");
            toolbarMenu.setText(city);
            EventBus.getDefault().post(new MessageEvent("city", city));
        }
    }
}
