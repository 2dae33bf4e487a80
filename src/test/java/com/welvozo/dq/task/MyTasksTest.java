/*
 * Robolectric tests that drive the task list screen and the two task detail screens, checking both
 * what is shown and the records on the fake server. myOrders and detail log a user in by token and
 * start a screen. page finds the list again on the pager's current page, so tests fetch it anew
 * after each page change. post changes server state directly over HTTP, either to set up data or
 * to alter it while a screen is open. sure waits for a confirm dialog and presses its confirm
 * button. Tests that open a second screen of the same kind first remove and destroy the earlier
 * controller, so index 0 of controllers holds the new one.
 */
package com.welvozo.dq.task;

import static com.welvozo.dq.task.ReleaseTaskTest.click;
import static com.welvozo.dq.task.ReleaseTaskTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.welvozo.dq.AppTest;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.GrOrderDetailsActivity;
import com.welvozo.dq.activity.MyOrderActivity;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.mail.OrderDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The task hub, the released and received lists and their detail screens. */
public class MyTasksTest extends AppTest {

    /**
     * order_type 1 opens the released side and 2 the received side, as the toolbar titles in the
     * hub test show. choice_type is the page to open on, from 0 to 4.
     */
    private MyOrderActivity myOrders(String token, int orderType, int choiceType) {
        TestApp.login(token);
        return start(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("order_type", orderType).putExtra("choice_type", choiceType));
    }

    private <T extends Activity> T detail(Class<T> cls, String token, String id) {
        TestApp.login(token);
        // Returns only once the title and the service phone are both filled. By then the task
        // reply and the service contact are bound, so callers read fields without idling. The
        // service name is then checked on every detail screen opened here.
        T a = start(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", id));
        TestApp.idleUntil(() -> text(a, R.id.tv_mission_item_title).length() > 0 && text(a, R.id.tv_customer_service_phone).startsWith("400"));
        assertEquals("平台客服", text(a, R.id.tv_customer_service_name));
        return a;
    }

    /** The list of the pager's current page (FragmentPagerAdapter tags its pages by pager id and position). */
    private static RecyclerView page(MyOrderActivity a) {
        ViewPager vp = a.findViewById(R.id.vp);
        // The page at index 3 is tagged android:switcher:<vp id>:3. That fragment must already be
        // added and must still have its view, otherwise this throws NullPointerException.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + vp.getCurrentItem())
                .getView().findViewById(R.id.rec_main);
    }

    private static String rowTitle(RecyclerView rv, int i) {
        // row lays the list out first, so the holder for row i exists.
        return ((TextView) row(rv, i).findViewById(R.id.tv_mission_item_title)).getText().toString();
    }

    private static void drag(View v, float fromY, float toY) {
        // All three events share one down time and x = 100. Dragging from a larger y to a smaller
        // one pulls up and loads more: 600 to 100 below takes the list from 10 rows to 11. The
        // reverse pulls down and refreshes.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    private void post(String path, String... kv) throws Exception {
        // kv alternates form key and value; an odd count throws ArrayIndexOutOfBoundsException.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        // Sends the form synchronously to the fake server with a new client. The
        // try-with-resources closes the response, and any reply without code 200 fails the test.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(form.build()).build()).execute()) {
            assertTrue(r.body().string().contains("\"code\":200"));
        }
    }

    private static void sure(Class<? extends Dialog> cls) {
        // The dialog may open only after a reply arrives, so this waits until the latest dialog is
        // of the wanted class and is showing. Any class other than RxDialogSureCancel is handled
        // as RxDialogEditSureCancel.
        TestApp.idleUntil(() -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        click(cls == RxDialogSureCancel.class ? ((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView()
                : ((RxDialogEditSureCancel) ShadowDialog.getLatestDialog()).getSureView());
    }

    /** Picks the second map app, installed here as an activity for the map link, and dials the service number. */
    private static void mapAndDial(Activity a, String address) {
        // Registers an activity under this package with a VIEW filter for the androidamap scheme,
        // so links with that scheme resolve to it.
        ComponentName map = new ComponentName("com.autonavi.minimap", "com.autonavi.minimap.Main");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(map);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("androidamap");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(map, filter);
        click(a.findViewById(R.id.tv_mission_loc));
        // Clicking the location opens a list dialog of map apps. Item 1 is clicked, and the link
        // it starts must carry the address URI-encoded.
        ListView maps = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        maps.performItemClick(maps.getChildAt(1), 1, 1);
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains(android.net.Uri.encode(address)));
        // The service status label must start a dial intent, not a call, to the service number
        // whose prefix detail already checked.
        click(a.findViewById(R.id.tv_customer_service_status));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void taskHubLabelsOpenMyOrdersOnTheirPage() {
        TestApp.login("tk_zhang");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.btn_shop));
        int[][] labels = {{R.id.tv_release_mission_ddz, R.id.tv_release_mission_jxz, R.id.tv_release_mission_dpj,
                R.id.tv_release_mission_done, R.id.tv_release_mission_cancel}, {R.id.tv_receive_mission_ddz,
                R.id.tv_receive_mission_jxz, R.id.tv_receive_mission_dpj, R.id.tv_receive_mission_done, R.id.tv_receive_mission_cancel}};
        // opened holds the intents in the order side * 5 + choice, so index 3 is released choice 3
        // and index 7 is received choice 2.
        List<Intent> opened = new ArrayList<>();
        for (int side = 0; side < 2; side++) {
            for (int choice = 0; choice < 5; choice++) {
                click(main.findViewById(labels[side][choice]));
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
                // The defaults 0 and -1 can never equal an expected value, so a missing extra
                // fails the test instead of passing by accident.
                assertEquals(side + 1, next.getIntExtra("order_type", 0));
                assertEquals(choice, next.getIntExtra("choice_type", -1));
                opened.add(next);
            }
        }
        // released "done" opens page 2 with its radio; received "to evaluate" has no case: page 0, no radio
        MyOrderActivity done = start(MyOrderActivity.class, opened.get(3));
        assertEquals("我发布的任务", text(done, R.id.toolbar_title));
        assertEquals(2, ((ViewPager) done.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(((RadioButton) done.findViewById(R.id.tv_order_done)).isChecked());
        // Index 7 is side 1, choice 2. This screen opens on page 0 with no radio button checked.
        MyOrderActivity dpj = start(MyOrderActivity.class, opened.get(7));
        assertEquals("我接的任务", text(dpj, R.id.toolbar_title));
        assertEquals(0, ((ViewPager) dpj.findViewById(R.id.vp)).getCurrentItem());
        for (int id : new int[]{R.id.tv_order_ddz, R.id.tv_order_jxz, R.id.tv_order_dpj, R.id.tv_order_done, R.id.tv_order_cancel}) {
            assertFalse(((RadioButton) dpj.findViewById(id)).isChecked());
        }
    }

    @Test
    public void releasedTasksPageRefreshReloadAndOpenTheDetail() throws Exception {
        // Nine posted tasks plus the two this user already has make 11. That is one more than the
        // first load shows, so the pull-up must append the last one.
        for (int i = 0; i < 9; i++) {
            post("api/work_order/post_task", "token", "tk_zhang", "title", "批量任务" + i, "category_id", "1",
                    "budget_amount", "100", "city", "杭州市", "address", "杭州市文一路" + i + "号");
        }
        MyOrderActivity a = myOrders("tk_zhang", 1, 0);
        RecyclerView rv = page(a);
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Lays the list out before the gesture, so its rows exist when the drag arrives.
        row(rv, 0);
        drag(a.findViewById(R.id.srl_all), 600, 100);
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == 11);
        // Row 10 is a task that existed before the posts, so the posted tasks are listed ahead of
        // it.
        assertEquals("小区配电箱更换", rowTitle(rv, 10));

        post("api/employerorder/cancel_order", "token", "tk_zhang", "id", "1");
        // Runs the main-looper tasks due within the next 1600 ms before the refresh gesture is
        // sent.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        drag(a.findViewById(R.id.srl_all), 100, 600);
        // Task 1 is now cancelled, so the refresh reloads 11 - 1 = 10 rows.
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == 10);

        post("api/employerorder/cancel_order", "token", "tk_zhang", "id", "2");
        // No gesture here: an "order" MessageEvent alone must reload the page, dropping task 2 and
        // leaving 9 rows.
        EventBus.getDefault().post(new MessageEvent("order", ""));
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == 9);

        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(3);
        // Moving the pager to page 3 must also check the cancelled radio button. The page lists
        // tasks 1 and 2 plus one more, 3 rows in all.
        RecyclerView cancelled = page(a);
        TestApp.idleUntil(() -> cancelled.getAdapter().getItemCount() == 3);
        assertTrue(((RadioButton) a.findViewById(R.id.tv_order_cancel)).isChecked());
        assertEquals("已取消", ((TextView) row(cancelled, 0).findViewById(R.id.tv_mission_item_status)).getText().toString());
        click(row(cancelled, 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 is task 2. A released row opens OrderDetailsActivity with the id as a String
        // extra.
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void receivedTasksByPageEmptyStateAndOpenTheDetail() {
        // choice_type 1 opens page 1 directly; the test then moves back to page 0.
        MyOrderActivity a = myOrders("tk_li", 2, 1);
        RecyclerView rv = page(a);
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("厂房线路改造", rowTitle(rv, 0));
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(0);
        RecyclerView applied = page(a);
        TestApp.idleUntil(() -> applied.getAdapter().getItemCount() == 1);
        assertEquals("商铺监控安装8路", rowTitle(applied, 0));
        // A received row opens GrOrderDetailsActivity, not the released detail screen.
        click(row(applied, 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GrOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        // The first screen is removed and destroyed before a second user logs in and opens their
        // own list.
        controllers.remove(0).pause().stop().destroy();

        MyOrderActivity empty = myOrders("tk_wang", 2, 0);
        // The empty view sits beside the list in the page layout and is reached through the list's
        // grandparent. This user has no received tasks on page 0.
        TestApp.idleUntil(() -> ((View) page(empty).getParent().getParent()).findViewById(R.id.none).getVisibility() == View.VISIBLE);
        assertEquals(0, page(empty).getAdapter().getItemCount());
    }

    /** Rotation or a process restore rebuilds the pages from saved state: each still lists its own status. */
    @Test
    public void recreatedPagesKeepTheirStatus() {
        for (int type = 1; type <= 2; type++) {
            myOrders(type == 1 ? "tk_zhang" : "tk_li", type, 0);
            ActivityController<?> c = controllers.get(0);
            // recreate makes a new activity instance, so the list is taken from c.get()
            // afterwards, not from the activity myOrders returned.
            c.recreate();
            RecyclerView rv = page((MyOrderActivity) c.get());
            // The released side has 2 rows and the received side 1: type 1 gives 3 - 1 = 2, and
            // type 2 gives 3 - 2 = 1.
            int rows = 3 - type;
            TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == rows);
            assertEquals("商铺监控安装8路", rowTitle(rv, 0));
            controllers.remove(0).pause().stop().destroy();
        }
    }

    /** A page's reply that comes after the page was left (its view destroyed) is dropped, no failure shown. */
    @Test
    public void aReplyAfterItsPageIsLeftIsDropped() {
        for (int type = 1; type <= 2; type++) {
            MyOrderActivity a = myOrders(type == 1 ? "tk_zhang" : "tk_li", type, 0);
            TestApp.idleUntil(() -> page(a).getAdapter().getItemCount() > 0);
            ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
            ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(3, false);
            View cancelled = (View) page(a).getParent().getParent();
            // Waits until the cancelled page has settled into rows or its empty view, which gives
            // page 1's reply time to arrive.
            TestApp.idleUntil(() -> ((RecyclerView) cancelled.findViewById(R.id.rec_main)).getAdapter().getItemCount() > 0
                    || cancelled.findViewById(R.id.none).getVisibility() == View.VISIBLE);
            // The dropped reply must not show the failure toast.
            assertNotEquals("请求失败", ShadowToast.getTextOfLatestToast());
            controllers.remove(0).pause().stop().destroy();
        }
    }

    @Test
    public void releasedDetailAssignsATakerAndTheListReloads() {
        // The list is opened first and kept, so its reload after the assignment can be checked: 2
        // rows before, 1 after.
        MyOrderActivity list = myOrders("tk_zhang", 1, 0);
        TestApp.idleUntil(() -> page(list).getAdapter().getItemCount() == 2);
        OrderDetailsActivity a = detail(OrderDetailsActivity.class, "tk_zhang", "2");
        assertEquals("待选择", text(a, R.id.tv_mission_item_status));
        assertEquals("¥ 2600", text(a, R.id.tv_mission_item_price));
        RecyclerView takers = a.findViewById(R.id.rv_receiver);
        assertEquals("李师傅", ((TextView) row(takers, 0).findViewById(R.id.tv_receiver_name)).getText().toString());
        assertEquals("确定指派", text(a, R.id.tv_mission_pay));
        click(a.findViewById(R.id.tv_mission_pay));
        // Assigning with no taker chosen only toasts a prompt.
        assertEquals("请选择接单人", ShadowToast.getTextOfLatestToast());

        // Clicking the taker's row selects them. After the server accepts the assignment, the
        // button switches to the acceptance label.
        click(row(takers, 0));
        click(a.findViewById(R.id.tv_mission_pay));
        TestApp.idleUntil(() -> "确认验收".equals(text(a, R.id.tv_mission_pay)));
        JsonObject task = server.find("tasks", "2");
        // Status 3 and worker_id "2" are the server's record of the assignment, and the screen
        // shows the in-progress label.
        assertEquals(3, task.get("status").getAsInt());
        assertEquals("2", task.get("worker_id").getAsString());
        assertEquals("进行中", text(a, R.id.tv_mission_item_status));
        // The list screen, now in the background, reloads to 1 row.
        TestApp.idleUntil(() -> page(list).getAdapter().getItemCount() == 1);
        mapAndDial(a, "杭州市拱墅区湖墅南路20号");
    }

    @Test
    public void releasedDetailSupplementIsUnpaidOrRejected() {
        OrderDetailsActivity a = detail(OrderDetailsActivity.class, "tk_zhang", "3");
        // Task 3 has a pending supplement, so its accept and reject buttons are shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bk_btn).getVisibility());
        click(a.findViewById(R.id.tv_payment_supplement));
        // Opening the payment fills the amount from the request: 300.
        assertEquals("300", text(a, R.id.et_bk_price));
        click(a.findViewById(R.id.tv_confirm_bk));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        click(pay.findViewById(R.id.tv_pay_ali));
        TestApp.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        click(a.findViewById(R.id.tv_confirm_bk));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_weixin));
        // The latest toast text already equals the failure message from the first attempt, so the
        // wait counts toasts to catch the second failure.
        TestApp.idleUntil(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Both payments failed, so the supplement stays at status 0.
        assertEquals(0, server.find("tasks", "3").getAsJsonArray("bukuan").get(0).getAsJsonObject().get("status").getAsInt());

        click(a.findViewById(R.id.tv_reject_supplement));
        TestApp.idleUntil(() -> a.findViewById(R.id.ll_bk_btn).getVisibility() == View.GONE);
        assertEquals("已拒绝补款", ShadowToast.getTextOfLatestToast());
        // Rejecting sets status 2 on the server and hides the buttons.
        assertEquals(2, server.find("tasks", "3").getAsJsonArray("bukuan").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void releasedDetailCancelsDeletesAndEvaluatesTheWorker() {
        OrderDetailsActivity a = detail(OrderDetailsActivity.class, "tk_zhang", "1");
        assertEquals("取消任务", text(a, R.id.tv_mission_cancel));
        click(a.findViewById(R.id.tv_mission_cancel));
        sure(RxDialogSureCancel.class);
        TestApp.idleUntil(() -> "已取消".equals(text(a, R.id.tv_mission_item_status)));
        // Cancelling sets status 7, and the same button then reads delete.
        assertEquals(7, server.find("tasks", "1").get("status").getAsInt());
        assertEquals("删除", text(a, R.id.tv_mission_cancel));
        click(a.findViewById(R.id.tv_mission_cancel));
        sure(RxDialogSureCancel.class);
        TestApp.idleUntil(a::isFinishing);
        // Deleting finishes the screen and hides the task for this user through hidden_for; the
        // record itself stays on the server.
        assertTrue(server.find("tasks", "1").getAsJsonArray("hidden_for").toString().contains("1"));

        OrderDetailsActivity eva = detail(OrderDetailsActivity.class, "tk_zhang", "4");
        assertEquals(View.VISIBLE, eva.findViewById(R.id.ll_release_eva).getVisibility());
        // The checks run in order, rating first and summary second, and each one stops the submit
        // with a toast.
        click(eva.findViewById(R.id.tv_submit_release_eva));
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) eva.findViewById(R.id.rating_release_eva)).setRating(4);
        click(eva.findViewById(R.id.tv_submit_release_eva));
        assertEquals("请输入任务总结", ShadowToast.getTextOfLatestToast());
        ((EditText) eva.findViewById(R.id.et_release_option)).setText("安装规范，按时完工");
        click(eva.findViewById(R.id.tv_submit_release_eva));
        TestApp.idleUntil(eva::isFinishing);
        JsonObject task = server.find("tasks", "4");
        // A submitted evaluation sets status 6 and stores the 4-star rating as employer_star.
        assertEquals(6, task.get("status").getAsInt());
        assertEquals(4, task.get("employer_star").getAsInt());
    }

    @Test
    public void receivedDetailCancelsAndTheListReloads() {
        MyOrderActivity list = myOrders("tk_li", 2, 0);
        TestApp.idleUntil(() -> page(list).getAdapter().getItemCount() == 1);
        GrOrderDetailsActivity a = detail(GrOrderDetailsActivity.class, "tk_li", "2");
        assertEquals("商铺监控安装8路", text(a, R.id.tv_mission_item_title));
        assertEquals("张工", text(a, R.id.tv_release_name));
        assertEquals("取消任务", text(a, R.id.tv_mission_cancel));
        mapAndDial(a, "杭州市拱墅区湖墅南路20号");
        click(a.findViewById(R.id.tv_mission_cancel));
        sure(RxDialogSureCancel.class);
        TestApp.idleUntil(a::isFinishing);
        JsonObject task = server.find("tasks", "2");
        // A taker's cancel returns the task to status 1 and removes them from applicants, so their
        // list reloads to 0 rows.
        assertEquals(1, task.get("status").getAsInt());
        assertEquals(0, task.getAsJsonArray("applicants").size());
        TestApp.idleUntil(() -> page(list).getAdapter().getItemCount() == 0);
    }

    @Test
    public void receivedDetailSupplementReloadShowsEachImageOnce() {
        GrOrderDetailsActivity a = detail(GrOrderDetailsActivity.class, "tk_li", "3");
        // For the taker, the supplement records are shown while the amount input and the
        // empty-record label are hidden.
        assertTrue(a.findViewById(R.id.rv_supplementary_payment).isShown());
        assertFalse(a.findViewById(R.id.tv_record_empty_bottom).isShown() || a.findViewById(R.id.et_bk_price).isShown());
        // images is kept from before the reload and counted again at the end. It has 1 image both
        // times, so the reload replaces the images rather than adding them again.
        RecyclerView images = a.findViewById(R.id.rec_mission_imgs);
        assertEquals(1, images.getAdapter().getItemCount());
        assertEquals("申请补款", text(a, R.id.tv_mission_pay));
        click(a.findViewById(R.id.tv_mission_pay));
        sure(RxDialogEditSureCancel.class);
        // Confirming the edit dialog while it is empty toasts a prompt.
        TestApp.idleUntil(() -> "请输入补款金额".equals(ShadowToast.getTextOfLatestToast()));

        click(a.findViewById(R.id.tv_mission_pay));
        ((RxDialogEditSureCancel) ShadowDialog.getLatestDialog()).getEditText().setText("200");
        sure(RxDialogEditSureCancel.class);
        TestApp.idleUntil(() -> "补款申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // Waits for the pay button to be visible again before counting the supplement rows.
        TestApp.idleUntil(() -> a.findViewById(R.id.tv_mission_pay).getVisibility() == View.VISIBLE);
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_supplementary_payment)).getAdapter().getItemCount());
        // The server stores the amount 200 with two decimals, as "200.00", in the second
        // supplement record.
        assertEquals("200.00", server.find("tasks", "3").getAsJsonArray("bukuan").get(1).getAsJsonObject().get("money").getAsString());
        assertEquals(1, images.getAdapter().getItemCount());
    }

    @Test
    public void receivedDetailEvaluatesTheReleaserThenDeletes() throws Exception {
        // The releaser evaluates first over HTTP, so task 4 reaches the state where its taker can
        // evaluate.
        post("api/employerorder/evaluation_worker", "token", "tk_zhang", "id", "4", "score", "5", "content", "很好");
        GrOrderDetailsActivity a = detail(GrOrderDetailsActivity.class, "tk_zhao", "4");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_receiver_eva).getVisibility());
        // The checks run in the same order as on the releaser's form: rating, then summary.
        click(a.findViewById(R.id.tv_submit_receiver_eva));
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) a.findViewById(R.id.rating_receiver_eva)).setRating(5);
        click(a.findViewById(R.id.tv_submit_receiver_eva));
        assertEquals("请输入任务总结", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_receiver_option)).setText("雇主沟通顺畅");
        click(a.findViewById(R.id.tv_submit_receiver_eva));
        TestApp.idleUntil(a::isFinishing);
        assertEquals("雇主沟通顺畅", server.find("tasks", "4").get("worker_evaluate").getAsString());

        GrOrderDetailsActivity again = detail(GrOrderDetailsActivity.class, "tk_zhao", "4");
        // Reopened after the evaluation, the screen shows the submitted evaluation and offers
        // delete.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_show_receive_eva).getVisibility());
        assertEquals("删除", text(again, R.id.tv_mission_cancel));
        click(again.findViewById(R.id.tv_mission_cancel));
        sure(RxDialogSureCancel.class);
        TestApp.idleUntil(again::isFinishing);
        // Deleting hides task 4 for this user through hidden_for, as on the releaser's side.
        assertTrue(server.find("tasks", "4").getAsJsonArray("hidden_for").toString().contains("4"));
    }
}
