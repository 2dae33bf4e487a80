/*
 * Robolectric tests for a category's task list, a task's detail screen and the hot-news list, all
 * running against AppTest's fake server. They log in with different tokens (tk_li, tk_zhang,
 * tk_wang), so the same task shows a different button for each user. Tests that change data check
 * it afterwards through server.find rather than through the screen alone. The helpers from
 * HomeTest are reused for laying out rows, clicking and popping started activities.
 */
package com.welvozo.dq.home;

import static com.welvozo.dq.home.HomeTest.click;
import static com.welvozo.dq.home.HomeTest.next;
import static com.welvozo.dq.home.HomeTest.row;
import static com.welvozo.dq.home.HomeTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.welvozo.dq.AppTest;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.HotNewsActivity;
import com.welvozo.dq.activity.InformationDetailActivity;
import com.welvozo.dq.activity.MissionDetailsActivity;
import com.welvozo.dq.activity.MissionListActivity;
import com.welvozo.dq.bean.ReleaseOrderDetailBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;

/** A category's task list, a task's detail, and hot news. */
public class MissionTest extends AppTest {

    /** Picks a row of one of the list's three drop-down filters. */
    private static void filter(Activity list, int tab, int position) {
        // The menu's layout is assumed fixed: child 0 holds the tab headers and child 2's child 2
        // holds one popup list per tab. For example, filter(list, 2, 1) opens the third tab and
        // picks the second row of its list.
        ViewGroup menu = list.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        ViewGroup popups = (ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2);
        row((RecyclerView) popups.getChildAt(tab), position).performClick();
    }

    /**
     * Logs in with the given token, opens the task by id and waits until its title is shown; the
     * customer-service name is then checked so callers know the detail has fully loaded.
     */
    private MissionDetailsActivity detail(String token, String id) {
        TestApp.login(token);
        MissionDetailsActivity d = start(MissionDetailsActivity.class, new Intent().putExtra("id", id));
        TestApp.idleUntil(() -> !text(d, R.id.tv_mission_item_title).isEmpty());
        assertEquals("平台客服", text(d, R.id.tv_customer_service_name));
        return d;
    }

    /**
     * Presses sure on the latest dialog, which must be an RxDialogSureCancel or the cast fails.
     */
    private static void sure() {
        ((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
    }

    @Test
    public void categoryListsItsTasksPageByPageWithFiltersAndCity() throws Exception {
        // Nine extra tasks are posted through plain HTTP GETs, all in category 1 and subcategory
        // 11 in 杭州市. With the two tasks already there (see the next test), the list holds 11: a
        // first page of 10 and a second page of 1. Chinese values are URL-encoded as UTF-8.
        for (int i = 0; i < 9; i++) {
            String q = "token=tk_zhang&category_id=1&second_category_id=11&budget_amount=100&city=" + URLEncoder.encode("杭州市", "UTF-8")
                    + "&address=" + URLEncoder.encode("杭州市西湖区", "UTF-8") + "&title=" + URLEncoder.encode("新任务" + i, "UTF-8");
            try (InputStream in = new URL(server.baseUrl() + "api/work_order/post_task?" + q).openStream()) {
                // Reading one byte is enough to make the request complete before the next one.
                in.read();
            }
        }
        TestApp.login("tk_li");
        MainActivity a = HomeTest.home();
        // The first top category has id 1, and the list inherits the home page's city without 市.
        row(a.findViewById(R.id.rv_top_category), 0).performClick();
        Intent open = next();
        assertEquals("1", open.getStringExtra("id"));
        assertEquals("杭州", open.getStringExtra("city"));

        MissionListActivity list = start(MissionListActivity.class, open);
        // The list's RecyclerView only exists after a later step, so it is awaited before being
        // read.
        TestApp.idleUntil(() -> list.findViewById(R.id.rec_menu) != null);
        RecyclerView rows = list.findViewById(R.id.rec_menu);
        TestApp.idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, list.findViewById(R.id.banner).getVisibility());
        // a drag scrolls the list; at its end a drag loads the next page
        HomeTest.dragUp(list.findViewById(R.id.srl_all));
        // With only the first page loaded, the first drag scrolls the list instead of loading
        // more.
        assertTrue(rows.computeVerticalScrollOffset() > 0);
        // Scrolling well past the end puts the list at its bottom, so the next drag loads page two
        // and the count grows from 10 to 11.
        rows.scrollBy(0, 5000);
        HomeTest.dragUp(list.findViewById(R.id.srl_all));
        TestApp.idleUntil(() -> rows.getAdapter().getItemCount() == 11);

        filter(list, 0, 2);   // 线路改造
        TestApp.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("厂房线路改造", rowText(rows, 0, R.id.tv_mission_item_title));
        // The third tab filters by status, and no task in 线路改造 matches 待定中, so the empty view
        // shows.
        filter(list, 2, 1);   // 待定中: none of them
        TestApp.idleUntil(() -> list.findViewById(R.id.none).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());

        Intent pick = new Intent();
        click(list.findViewById(R.id.tv_city));
        // The city picker is not run; its result is delivered directly, with the picked city in
        // the picked_city extra.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                pick.putExtra("picked_city", "上海"));
        // Resetting the category to 不限 reloads with the new city, leaving 上海's single task.
        filter(list, 0, 0);   // 不限
        TestApp.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("商场配电房巡检", rowText(rows, 0, R.id.tv_mission_item_title));
        row(rows, 0).performClick();
        Intent task = next();
        assertEquals(MissionDetailsActivity.class.getName(), task.getComponent().getClassName());
        // Tapping the row opens that task's detail by its id, here 7.
        assertEquals("7", task.getStringExtra("id"));
    }

    @Test
    public void aNewerFilterDropsTheReplyOfAnEarlierOne() throws Exception {
        TestApp.login("tk_li");
        MissionListActivity list = start(MissionListActivity.class, new Intent().putExtra("id", "1").putExtra("city", "杭州"));
        TestApp.idleUntil(() -> list.findViewById(R.id.rec_menu) != null);
        RecyclerView rows = list.findViewById(R.id.rec_menu);
        TestApp.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // 线路改造 would give one row and 不限 two. The second filter is picked before the first one's
        // reply arrives.
        filter(list, 0, 2);   // 线路改造, and before its reply 不限 again
        filter(list, 0, 0);
        TestApp.idleUntil(() -> rows.getAdapter().getItemCount() >= 2);
        // A real sleep gives any late reply to the first filter time to arrive before the looper
        // is drained; the count must still be 2, so that earlier reply was dropped.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void hotTaskDetailAppliesThroughItsDialog() {
        TestApp.login("tk_li");
        MainActivity a = HomeTest.home();
        // The second hot row is task 1.
        row(a.findViewById(R.id.rec_main_hot), 1).performClick();
        Intent open = next();
        assertEquals("1", open.getStringExtra("id"));

        MissionDetailsActivity d = start(MissionDetailsActivity.class, open);
        // The apply button's text is set only once the detail has loaded, so it serves as the
        // signal that loading is done.
        TestApp.idleUntil(() -> "申请接单".equals(text(d, R.id.tv_mission_cancel)));
        assertEquals("任务详情", text(d, R.id.toolbar_title));
        assertEquals("小区配电箱更换", text(d, R.id.tv_mission_item_title));
        assertEquals("张工", text(d, R.id.tv_mission_item_name));
        assertEquals("¥ 1200", text(d, R.id.tv_mission_item_price));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rec_mission_imgs)).getAdapter().getItemCount());

        click(d.findViewById(R.id.tv_mission_cancel));
        Dialog ask = ShadowDialog.getLatestDialog();
        sure();
        assertFalse(ask.isShowing());
        TestApp.idleUntil(d::isFinishing);
        JsonObject t = server.find("tasks", "1");
        // Applying moves the task to status 2 and adds the id "2" to its applicants.
        assertEquals(2, t.get("status").getAsInt());
        assertTrue(t.getAsJsonArray("applicants").toString().contains("\"2\""));
    }

    @Test
    public void detailShowsTakersDialsOpensTheMapAndCancels() {
        // Task 2 already has one taker as seen by tk_li, so the takers list is visible with one
        // row.
        MissionDetailsActivity d = detail("tk_li", "2");
        TestApp.idleUntil(() -> "400-800-1234".equals(text(d, R.id.tv_customer_service_phone)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_order_receiver_list).getVisibility());
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rv_receiver)).getAdapter().getItemCount());

        click(d.findViewById(R.id.tv_customer_service_status));
        assertEquals("tel:400-800-1234", next().getDataString());

        click(d.findViewById(R.id.tv_mission_loc));
        // The location tap offers a list of map apps; item 1 is 高德地图, which is not installed under
        // Robolectric, so a toast asks for it.
        ListView maps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("高德地图", maps.getAdapter().getItem(1));
        maps.performItemClick(null, 1, 1);
        waitToast("请先安装高德地图");

        // For a task this user has already applied to, the button cancels instead of applying.
        assertEquals("取消任务", text(d, R.id.tv_mission_cancel));
        click(d.findViewById(R.id.tv_mission_cancel));
        sure();
        TestApp.idleUntil(d::isFinishing);
        JsonObject t = server.find("tasks", "2");
        // Cancelling returns the task to status 1 and empties its applicants.
        assertEquals(1, t.get("status").getAsInt());
        assertEquals(0, t.getAsJsonArray("applicants").size());
    }

    @Test
    public void reCancelSendsTheCancelAndTapsWithoutADetailDoNothing() {
        MissionDetailsActivity d = detail("tk_li", "2");
        // a detail whose button is 重新取消任务
        ((ReleaseOrderDetailBean) ReflectionHelpers.getField(d, "releaseOrderDetailBean")).setButton(4);
        click(d.findViewById(R.id.tv_mission_cancel));
        sure();
        TestApp.idleUntil(d::isFinishing);
        assertEquals(0, server.find("tasks", "2").getAsJsonArray("applicants").size());

        // Id 99 does not exist on the server, so the detail stays empty and only a toast appears.
        MissionDetailsActivity none = start(MissionDetailsActivity.class, new Intent().putExtra("id", "99"));
        waitToast("任务不存在");
        click(none.findViewById(R.id.tv_mission_cancel));
        click(none.findViewById(R.id.tv_mission_loc));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Taps on the button, the location and the map list with no detail loaded must not finish
        // the activity.
        assertFalse(none.isFinishing());
    }

    @Test
    public void applyNeedsVerificationAndOwnersHaveNoButton() {
        // tk_wang has not completed identity verification, so applying is refused with a toast and
        // the server records no applicant.
        MissionDetailsActivity d = detail("tk_wang", "1");
        click(d.findViewById(R.id.tv_mission_cancel));
        sure();
        waitToast("请先完成实名认证");
        assertFalse(d.isFinishing());
        assertEquals(0, server.find("tasks", "1").getAsJsonArray("applicants").size());

        MissionDetailsActivity own = detail("tk_zhang", "1");
        // The task's owner gets no apply or cancel button; it is hidden with INVISIBLE, which
        // keeps its space in the layout.
        TestApp.idleUntil(() -> own.findViewById(R.id.tv_mission_cancel).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void hotNewsListsPagesAndOpensAnItem() {
        HotNewsActivity news = start(HotNewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), HotNewsActivity.class));
        RecyclerView rows = news.findViewById(R.id.rec_main);
        // The first page of hot news has six items.
        TestApp.idleUntil(() -> rows.getAdapter().getItemCount() == 6);
        assertEquals("热门资讯", text(news, R.id.toolbar_title));
        // at the bottom of the list, a pull upward asks for the next page
        rows.scrollBy(0, 5000);
        HomeTest.dragUp(news.findViewById(R.id.srl_all));
        // The next page is empty, so the list stays at six and a toast says there is no more.
        waitToast("没有更多数据了");
        assertEquals(6, rows.getAdapter().getItemCount());
        // the empty page is asked for again, not skipped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        HomeTest.dragUp(news.findViewById(R.id.srl_all));
        // Three requests are expected: the first page, the empty page, and the retry. The retry
        // ending in page=1 shows the page number was not advanced past the empty page.
        TestApp.idleUntil(() -> server.requested().size() == 3);
        assertTrue(server.requested().get(2).endsWith("page=1"));

        row(rows, 0).performClick();
        Intent open = next();
        // Items open their detail through the informationid extra, here item 3.
        assertEquals("3", open.getStringExtra("informationid"));
        InformationDetailActivity info = start(InformationDetailActivity.class, open);
        TestApp.idleUntil(() -> "厂房线路改造".equals(text(info, R.id.tv_info_title)));
        assertEquals("资讯详情", text(info, R.id.toolbar_title));
        // Opening the detail leaves item 3 with 121 page views on the server.
        assertEquals(121, server.find("tasks", "3").get("page_views").getAsInt());
    }
}
