/*
 * Robolectric tests that drive the home screen, the city picker, the service call, the notice and
 * banner web pages and category search against the fake server and helpers inherited from AppTest.
 * Most tests begin with home(), which feeds a fixed location in 杭州, starts MainActivity and waits
 * until the hot-task list has rows, so every count asserted here depends on the server's seeded
 * data. The static helpers row, rowText, click, next and dragUp are also imported by MissionTest.
 * Activities opened by a tap are not run; the test pops their intent with next() and starts them
 * itself when it needs to follow them.
 */
package com.welvozo.dq.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.RxTextViewVertical;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.welvozo.dq.AppTest;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.MissionListActivity;
import com.welvozo.dq.activity.SearchActivity;
import com.welvozo.dq.base.TcWebActivity;
import com.welvozo.dq.citypicker.CityPickerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The home page, the city, customer service, web pages and search. */
public class HomeTest extends AppTest {
    /**
     * Prefix that the notice page and the banner without its own link are expected to be joined
     * to; the tests compare whole URL strings, so any change to it changes every such assertion.
     */
    static final String PORTAL = "http://www.portal.example/detail/html/";

    /** The app's start in 杭州, once its home page has loaded. */
    static MainActivity home() {
        // The location is fed before the activity starts, so the first page load already uses 杭州市;
        // the city label later shows it without the trailing 市.
        TestApp.feedLocation(30.2741, 120.1551, "杭州市");
        MainActivity a = start(MainActivity.class, null);
        RecyclerView hot = a.findViewById(R.id.rec_main_hot);
        // The hot list fills asynchronously, so returning before it has rows would let the
        // callers' assertions see an empty adapter.
        TestApp.idleUntil(() -> hot.getAdapter().getItemCount() > 0);
        return a;
    }

    /**
     * The RecyclerView is measured and laid out at an exact 480 by 4000 size because its rows are
     * bound only during layout; without this, findViewHolderForAdapterPosition returns null and
     * the call to itemView throws a NullPointerException, as it also does for a position whose row
     * does not fit within 4000 pixels.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The id must name a TextView inside that row, or the cast fails.
     */
    static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** A click after idling, so that ButterKnife's debouncer lets it through. */
    static void click(View v) {
        // Draining the main looper first also runs any work the previous step posted, so the click
        // sees the state that step produced.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static Intent next() {
        // Pops the next started activity from the application's queue, so each call consumes it;
        // null means nothing was started, which several tests assert.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A finger dragged upward over a refresh layout: its list scrolls, or at the list's end the next page loads. */
    static void dragUp(View v) {
        // All four events share one down time. For a view 800 pixels high, ys is 798, 770, 2, 2: a
        // short move up, then a long one to the top, then a release there.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        int[] ys = {v.getHeight() - 2, v.getHeight() - 30, 2, 2};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // The events carry meta state 0 and are dispatched straight to the view, so the
            // refresh layout sees them before its list does.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], x, ys[i], 0));
        }
    }

    @Test
    public void homeLoadsThePageOfTheLocatedCity() {
        MainActivity a = home();
        // The label shows the city without 市, while task rows keep the full 杭州市 (see the last
        // assertion).
        assertEquals("杭州", text(a, R.id.tv_city));
        RecyclerView hot = a.findViewById(R.id.rec_main_hot);
        assertEquals(3, hot.getAdapter().getItemCount());
        assertEquals("商铺监控安装8路", rowText(hot, 0, R.id.tv_mission_item_title));
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_top_category)).getAdapter().getItemCount());
        // The banner's first child is expected to be its ViewPager; the test relies on that child
        // order.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        RxTextViewVertical rtv1 = a.findViewById(R.id.rtv_1);
        RxTextViewVertical rtv2 = a.findViewById(R.id.rtv_2);
        // Each vertical text view starts on its first notice, so getCurrentView gives the first
        // title of each list.
        assertEquals("平台服务规则更新公告", ((TextView) rtv1.getCurrentView()).getText().toString());
        assertEquals("五一期间客服时间调整", ((TextView) rtv2.getCurrentView()).getText().toString());

        // a pull reloads with the located city: its open tasks only
        ((SmartRefreshLayout) a.findViewById(R.id.srl_all)).autoRefresh();
        // The refresh shows a loading dialog; it is captured at once, and its dismissal marks the
        // end of the reload.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestApp.idleUntil(() -> !loading.isShowing());
        assertEquals(3, hot.getAdapter().getItemCount());
        assertEquals("杭州市", rowText(hot, 2, R.id.tv_mission_item_city));
    }

    @Test
    public void homeLeftBeforeItsFixOrPageDropsThem() {
        // left before any fix, then before a pull's page arrives
        start(MainActivity.class, null);
        // The controller of the activity just started is taken off the list and destroyed before
        // its location arrives.
        controllers.remove(0).pause().stop().destroy();
        MainActivity a = home();
        ((SmartRefreshLayout) a.findViewById(R.id.srl_all)).autoRefresh();
        controllers.remove(0).pause().stop().destroy();
        home();
        // Neither the dropped location nor the dropped page may surface as a toast once the
        // destroyed activities' replies come in.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedCityReloadsTheHomePage() {
        MainActivity a = home();
        click(a.findViewById(R.id.tv_city));
        // The same intent is handed back in receiveResult below, so the result carries the request
        // the activity made.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CityPickerActivity.class.getName(), pick.getComponent().getClassName());

        CityPickerActivity picker = start(CityPickerActivity.class, pick);
        ListView cities = picker.findViewById(R.id.lv_city);
        assertEquals("上海", cities.getAdapter().getItem(1));
        // Position 1 with id 1 picks 上海, which the line above checks.
        cities.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("上海", text(a, R.id.tv_city));
        RecyclerView hot = a.findViewById(R.id.rec_main_hot);
        // 上海 has one open task in the server's data, so the reload settles at one row.
        TestApp.idleUntil(() -> hot.getAdapter().getItemCount() == 1);
        assertEquals("商场配电房巡检", rowText(hot, 0, R.id.tv_mission_item_title));
    }

    @Test
    public void callButtonAsksThenDialsTheServiceNumber() {
        MainActivity a = home();
        Object page = a.getSupportFragmentManager().findFragmentByTag("main");
        // The service number reaches the fragment tagged "main" asynchronously; waiting for its
        // private field avoids tapping the button before a number exists.
        TestApp.idleUntil(() -> ReflectionHelpers.getField(page, "mKuMobile") != null);
        ImageView call = a.findViewById(R.id.iv_main_call);
        // The call icon's fill colour must differ from the background two levels up, so the button
        // stands out from its bar.
        assertNotEquals(((ColorDrawable) ((View) call.getParent().getParent()).getBackground()).getColor(),
                ((GradientDrawable) call.getDrawable()).getColor().getDefaultColor());
        click(call);
        // The first tap only asks for confirmation; no activity starts until the sure button is
        // pressed.
        RxDialogSureCancel ask = (RxDialogSureCancel) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertNull(next());

        ask.getSureView().performClick();
        Intent dial = next();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void noticeAndBannerOpenTheirWebPages() {
        MainActivity a = home();
        ((RxTextViewVertical) a.findViewById(R.id.rtv_2)).getCurrentView().performClick();
        Intent notice = next();
        // The notice's URL is the portal page with the notice's id appended, here id 2 for the
        // second notice.
        assertEquals(PORTAL + "gonggao_detail.html?id=2", notice.getStringExtra("url"));
        TcWebActivity web = start(TcWebActivity.class, notice);
        assertEquals("消息详情", text(web, R.id.toolbar_title));
        assertEquals(PORTAL + "gonggao_detail.html?id=2", shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl());

        // banner 1 has no link of its own: the portal page by id; banner 2 opens its own link
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        // The pager's children are assumed to be the two banner pages in order; the first has no
        // link, so its URL is built from its id.
        banner.getChildAt(0).performClick();
        Intent first = next();
        assertEquals(PORTAL + "banner_detail.html?id=1", first.getStringExtra("url"));
        assertEquals("轮播详情", first.getStringExtra("title"));
        banner.getChildAt(1).performClick();
        Intent second = next();
        web = start(TcWebActivity.class, second);
        // The second banner's own link points at the fake server and passes no title, so the
        // toolbar title stays empty.
        assertEquals(server.baseUrl() + "img/banner2.png", shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl());
        assertEquals("", text(web, R.id.toolbar_title));
    }

    @Test
    public void searchOpensTheTaskListOfTheMatchingCategory() {
        // Without a login the search tap shows a login dialog instead (see homeTapsNeedALogin).
        TestApp.login("tk_zhang");
        MainActivity a = home();
        click(a.findViewById(R.id.tv_cate));
        Intent search = next();
        assertEquals("杭州", search.getStringExtra("city"));

        SearchActivity s = start(SearchActivity.class, search);
        ((EditText) s.findViewById(R.id.et_search)).setText("监控");
        click(s.findViewById(R.id.tv_search));
        // The keyword lookup goes through the server, so the list activity starts only after its
        // reply.
        TestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent list = next();
        assertEquals(MissionListActivity.class.getName(), list.getComponent().getClassName());
        // 监控安装 is under 弱电工程 (2)
        assertEquals("2", list.getStringExtra("id"));
        assertEquals("杭州", list.getStringExtra("city"));
    }

    @Test
    public void searchRefusesAnEmptyOrUnknownKeyword() {
        TestApp.login("tk_zhang");
        SearchActivity s = start(SearchActivity.class, new Intent().putExtra("city", "杭州"));
        // An empty keyword is refused at once with a toast, before any request.
        click(s.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) s.findViewById(R.id.et_search)).setText("空调");
        click(s.findViewById(R.id.tv_search));
        // 空调 matches no category; that answer comes from the server, so the toast is awaited, and
        // no list is opened.
        waitToast("没有找到相关分类");
        assertNull(next());
    }

    @Test
    public void homeTapsNeedALogin() {
        MainActivity a = home();
        click(a.findViewById(R.id.tv_cate));
        // With nobody logged in, the search tap shows the login AlertDialog, and a category tap
        // opens nothing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        row(a.findViewById(R.id.rv_top_category), 0).performClick();
        assertNull(next());
    }
}
