/*
 * Opens the order-related screens one at a time with the intent extras the lists pass, after
 * logging in as the employer or the worker. Each test checks what each button starts, toasts or
 * stores on the server's order records. Detail screens are driven through the type values they
 * take, with tv_cancel doing something different for each. The task hall tests go through
 * MainActivity and a location fed by TestApp. OrderRoomActivity.city is static, so the test that
 * changes it resets it in a finally block.
 */
package com.welvozo.dq.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.EvaActivity;
import com.welvozo.dq.activity.EvaListActivity;
import com.welvozo.dq.activity.GROrderDetailActivity;
import com.welvozo.dq.activity.GZOrderDetailActivity;
import com.welvozo.dq.activity.OrderReceiveActivity;
import com.welvozo.dq.activity.OrderRoomActivity;
import com.welvozo.dq.activity.PDGRListActivity;
import com.welvozo.dq.activity.UploadImgActivity;
import com.welvozo.dq.activity.WorkOrderDetailActivity;
import com.welvozo.dq.activity.WorkerMsgActivity;
import com.welvozo.dq.activity.ZPsuccessActivity;
import com.welvozo.dq.base.TcWebActivity;
import com.welvozo.dq.citypicker.CityPickerActivity;
import com.welvozo.dq.fragment.MyCollActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Order details, evaluations, acceptance, worker profiles, the task hall and collections. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest extends OrderTestBase {

    /** A detail screen as the order lists open it, once its data is shown. */
    private <T extends Activity> T detail(Class<T> cls, String id, int type) {
        // Passes id, a fixed distance string and the type number the lists use. It then waits for
        // a non-empty title, the sign that the detail reply has been applied.
        T a = open(cls, "id", id, "dis", "1.5km", "type", type);
        TestApp.idleUntil(() -> text(a, R.id.tv_work_title).length() > 0);
        return a;
    }

    /**
     * Asserts the next started intent is ACTION_DIAL and returns its data uri as text, such as
     * "tel:..."; getNextStartedActivity removes that intent from the queue.
     */
    private static String dialed(Activity a) {
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getData().toString();
    }

    /** Share opens the dialog; WeChat closes it. */
    private static void share(Activity a) {
        click(a, R.id.toolbar_menu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be open before the share choice and closed after it.
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_share_weixin));
        assertFalse(dialog.isShowing());
    }

    private static void map(Activity a, String pkg) {
        // Tapping the distance starts a map intent whose package must equal pkg.
        click(a, R.id.tv_work_distance);
        assertEquals(pkg, shadowOf(a).getNextStartedActivity().getPackage());
    }

    private static RecyclerView list(Activity a) {
        // The applicant list and both evaluation lists put their rows in rec_main.
        return a.findViewById(R.id.rec_main);
    }

    @Test
    public void employerDetailActions() {
        TestApp.login("tk_zhang");
        GZOrderDetailActivity a = detail(GZOrderDetailActivity.class, "1", 0);
        // Order 1 as type 0 shows its applicant count.
        assertEquals("已有1名工人报名", text(a, R.id.tv_order_num));
        // In type 0 tv_cancel cancels with a reason. The screen finishes and order 1 moves to
        // stage 6.
        click(a, R.id.tv_cancel);
        reason("改期了");
        TestApp.idleUntil(a::isFinishing);
        assertEquals(6, order("1").get("stage").getAsInt());

        // The same button sends a start reminder for type 1, opens acceptance for type 3, and
        // opens an evaluation with type 2 for type 4.
        a = detail(GZOrderDetailActivity.class, "2", 1);
        click(a, R.id.tv_cancel);
        waitToast("提醒开工成功");
        a = detail(GZOrderDetailActivity.class, "4", 3);
        click(a, R.id.tv_cancel);
        assertEquals("4", next(a, OrderReceiveActivity.class).getStringExtra("orderid"));
        a = detail(GZOrderDetailActivity.class, "5", 4);
        share(a);
        // Sharing writes a log under the tag ShareAction whose first message ends with the order's
        // id parameter.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.endsWith("workorder_id=5"));
        click(a, R.id.tv_cancel);
        assertEquals(2, next(a, EvaActivity.class).getIntExtra("type", 0));
        // Type 5 shows the stored cancel reason, and its button deletes by adding "1" to
        // hidden_for.
        GZOrderDetailActivity lost = detail(GZOrderDetailActivity.class, "1", 5);
        assertEquals("改期了", text(lost, R.id.tv_order_error));
        click(lost, R.id.tv_cancel);
        TestApp.idleUntil(lost::isFinishing);
        assertEquals("[\"1\"]", order("1").get("hidden_for").toString());
    }

    @Test
    public void employerDetailWorkerShareMap() {
        TestApp.login("tk_zhang");
        // Registers one map app by package and scheme, so the distance tap can start it.
        installMap("com.autonavi.minimap", "androidamap");
        GZOrderDetailActivity a = detail(GZOrderDetailActivity.class, "1", 0);
        click(a, R.id.tv_pd);
        // The assign button opens the applicant list, which is then started from the captured
        // intent.
        PDGRListActivity pick = start(PDGRListActivity.class, next(a, PDGRListActivity.class));
        TestApp.idleUntil(() -> count(list(pick)) == 1);
        click(row(list(pick), 0));
        Intent worker = next(pick, WorkerMsgActivity.class);
        assertEquals("1", worker.getStringExtra("orderid"));
        // Picking an applicant opens the profile with type 2 and the order id, the mode
        // workerProfileAndAssign uses to assign.
        assertEquals(2, worker.getIntExtra("type", 0));

        GZOrderDetailActivity b = detail(GZOrderDetailActivity.class, "2", 1);
        assertEquals("李师傅", text(b, R.id.tv_shop_name));
        click(b, R.id.cb_coll);
        // Unchecking cb_coll on order 2's worker empties collects.
        TestApp.idleUntil(() -> server.all("collects").size() == 0);
        click(b, R.id.tv_check_info);
        assertEquals("2", next(b, WorkerMsgActivity.class).getStringExtra("id"));
        share(b);
        map(b, "com.autonavi.minimap");
    }

    @Test
    public void workerDetail() {
        TestApp.login("tk_li");
        installMap("com.autonavi.minimap", "androidamap");
        GROrderDetailActivity a = detail(GROrderDetailActivity.class, "1", 0);
        assertEquals("张工", text(a, R.id.tv_shop_name));
        click(a, R.id.tv_call_phone);
        // The call button dials the employer's number.
        assertEquals("tel:13800000001", dialed(a));
        click(a, R.id.tv_cancel);
        reason("有事");
        TestApp.idleUntil(a::isFinishing);
        // A worker cancel adds "2" to order 1's cancelled_by and finishes the screen.
        assertEquals("[\"2\"]", order("1").get("cancelled_by").toString());

        a = detail(GROrderDetailActivity.class, "2", 1);
        click(a, R.id.tv_cancel);
        // For type 1 the button opens the start-photo upload with type 1.
        assertEquals(1, next(a, UploadImgActivity.class).getIntExtra("type", 0));
        share(a);
        map(a, "com.autonavi.minimap");
        a = detail(GROrderDetailActivity.class, "4", 3);
        click(a, R.id.tv_cancel);
        waitToast("提醒验收成功");
        // Type 4 asks for confirmation first; the dial starts only after that, so the test waits
        // for it.
        a = detail(GROrderDetailActivity.class, "4", 4);
        click(a, R.id.tv_cancel);
        click(((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView());
        // A final copy of a for the lambda below, since a is reassigned and Java lambdas capture
        // only effectively final locals.
        GROrderDetailActivity service = a;
        // peekNextStartedActivity looks without removing the intent, so dialed can still take it.
        TestApp.idleUntil(() -> shadowOf(service).peekNextStartedActivity() != null);
        assertEquals("tel:400-800-5678", dialed(a));
        a = detail(GROrderDetailActivity.class, "5", 5);
        click(a, R.id.tv_cancel);
        // Type 5's button opens the evaluation of order 5, and tv_check_info opens reviews with
        // type 1.
        assertEquals("5", next(a, EvaActivity.class).getStringExtra("orderid"));
        click(a, R.id.tv_check_info);
        assertEquals(1, next(a, EvaListActivity.class).getIntExtra("type", 0));
        // Type 6 deletes for the worker, adding "2" to hidden_for.
        a = detail(GROrderDetailActivity.class, "1", 6);
        click(a, R.id.tv_cancel);
        TestApp.idleUntil(a::isFinishing);
        assertEquals("[\"2\"]", order("1").get("hidden_for").toString());
    }

    @Test
    public void detailsNavigateWithBaiduMapAlone() {
        // With only the baidumap scheme registered, both detail screens start an intent with that
        // scheme.
        installMap("com.baidu.BaiduMap", "baidumap");
        TestApp.login("tk_li");
        GROrderDetailActivity a = detail(GROrderDetailActivity.class, "2", 1);
        click(a, R.id.tv_work_distance);
        assertEquals("baidumap", shadowOf(a).getNextStartedActivity().getScheme());
        TestApp.login("tk_zhang");
        GZOrderDetailActivity b = detail(GZOrderDetailActivity.class, "2", 1);
        click(b, R.id.tv_work_distance);
        assertEquals("baidumap", shadowOf(b).getNextStartedActivity().getScheme());
    }

    /**
     * Logs in, sets the rating and the text, then submits. Callers then wait for the screen to
     * finish or for a toast.
     */
    private EvaActivity evaluate(String token, int type, String orderid, float score, String content) {
        TestApp.login(token);
        EvaActivity a = open(EvaActivity.class, "type", type, "orderid", orderid);
        ((RatingBar) a.findViewById(R.id.rating_eva)).setRating(score);
        ((TextView) a.findViewById(R.id.et_eva)).setText(content);
        click(a, R.id.tv_submit);
        return a;
    }

    @Test
    public void evaluateAndList() {
        // The employer rates order 5 with type 2. The worker's review list (id 2, type 2) then has
        // three rows, with the new one last.
        EvaActivity a = evaluate("tk_zhang", 2, "5", 4, "做得不错");
        TestApp.idleUntil(a::isFinishing);
        assertEquals(1, order("5").get("employer_rated").getAsInt());
        EvaListActivity workers = open(EvaListActivity.class, "id", "2", "type", 2);
        TestApp.idleUntil(() -> count(list(workers)) == 3);
        assertEquals("做得不错", text(row(list(workers), 2), R.id.tv_eva_content));

        // The worker rates order 5 with type 1, and the employer's list for order 5 ends with it
        // at two rows.
        EvaActivity b = evaluate("tk_li", 1, "5", 5, "付款及时");
        TestApp.idleUntil(b::isFinishing);
        assertEquals(1, order("5").get("worker_rated").getAsInt());
        EvaListActivity employer = open(EvaListActivity.class, "id", "5", "type", 1);
        TestApp.idleUntil(() -> count(list(employer)) == 2);
        assertEquals("付款及时", text(row(list(employer), 1), R.id.tv_eva_content));
    }

    @Test
    public void acceptFinishedWork() {
        TestApp.login("tk_zhang");
        OrderReceiveActivity a = open(OrderReceiveActivity.class, "orderid", "4");
        // rec_imgs holds the worker's uploaded photos, one for order 4.
        TestApp.idleUntil(() -> count(a.findViewById(R.id.rec_imgs)) == 1);
        assertEquals("上传时间：2024-05-03 18:00", text(a, R.id.tv_upload_time));
        click(a, R.id.tv_submit);
        TestApp.idleUntil(a::isFinishing);
        waitToast("验收成功");
        // Acceptance moves order 4 to stage 5.
        assertEquals(5, order("4").get("stage").getAsInt());
    }

    @Test
    public void workerProfileAndAssign() {
        TestApp.login("tk_zhang");
        // Type 3 is a view-only profile whose submit opens the reviews with type 2.
        WorkerMsgActivity a = open(WorkerMsgActivity.class, "id", "2", "type", 3);
        TestApp.idleUntil(() -> count(a.findViewById(R.id.rec_imgs)) == 2);
        assertEquals("李师傅", text(a, R.id.tv_work_name));
        assertEquals("13800000002", text(a, R.id.tv_mobile));
        // The rating line counts reviews per grade, each followed by a separator.
        assertEquals("非常好 1 | 好 1 | 一般 0 | ", text(a, R.id.tv_eva));
        click(a, R.id.tv_submit);
        assertEquals(2, next(a, EvaListActivity.class).getIntExtra("type", 0));

        // Type 2 with an orderid turns submit into assigning worker 2 to order 1, while the menu
        // offers the reviews.
        WorkerMsgActivity b = open(WorkerMsgActivity.class, "id", "2", "orderid", "1", "type", 2);
        assertEquals("查看评价", text(b, R.id.toolbar_menu));
        click(b, R.id.tv_submit);
        TestApp.idleUntil(b::isFinishing);
        next(b, ZPsuccessActivity.class);
        // Assignment opens the success screen, sets order 1 to stage 2 and stores worker_id "2".
        assertEquals(2, order("1").get("stage").getAsInt());
        assertEquals("2", order("1").get("worker_id").getAsString());
    }

    @Test
    public void taskHall() {
        TestApp.login("tk_li");
        TestApp.feedLocation(30.28, 120.13, "杭州市");
        MainActivity main = start(MainActivity.class, null);
        // MainActivity.lat is static and filled once the fed location arrives; the test waits for
        // it before opening the hall.
        TestApp.idleUntil(() -> !MainActivity.lat.isEmpty());
        click(main, R.id.btn_shop);
        click(main.getSupportFragmentManager().findFragmentByTag("shop").getView().findViewById(R.id.toolbar_menu));
        OrderRoomActivity hall = start(OrderRoomActivity.class, next(main, OrderRoomActivity.class));
        View pages = hall.getWindow().getDecorView();
        // Page 0 is the newest list and page 1 the nearest; the same two orders come first in
        // different order.
        Fragment newest = page(pages, R.id.vp, 0), nearest = page(pages, R.id.vp, 1);
        TestApp.idleUntil(() -> count(rows(newest)) == 2 && count(rows(nearest)) == 2);
        assertEquals("新房强电布线", text(row(rows(newest), 0), R.id.tv_work_title));
        assertEquals("厨房线路检修", text(row(rows(nearest), 0), R.id.tv_work_title));
        click(row(rows(newest), 0));
        // Rows open the task detail with the order in the workorder_id extra.
        assertEquals("6", next(hall, WorkOrderDetailActivity.class).getStringExtra("workorder_id"));

        click(hall, R.id.toolbar_menu);
        // The menu starts the city picker for a result, and the picked_city extra carries the
        // chosen name back.
        Intent pick = shadowOf(hall).getNextStartedActivityForResult().intent;
        assertEquals(CityPickerActivity.class.getName(), pick.getComponent().getClassName());
        try {
            shadowOf(hall).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("picked_city", "北京"));
            // The new city has no orders, so both pages show their empty views and the menu shows
            // the city name.
            TestApp.idleUntil(() -> shown(newest, R.id.none) && shown(nearest, R.id.none));
            assertEquals("北京", text(pages, R.id.toolbar_menu));
        } finally {
            // Resetting the static city even when an assertion fails keeps later tests from
            // starting in it.
            OrderRoomActivity.city = "";
        }
    }

    /** Rotation or a process restore rebuilds the hall's pages from saved state: the nearby page still sorts by distance. */
    @Test
    public void aRecreatedTaskHallKeepsItsPages() {
        TestApp.login("tk_li");
        TestApp.feedLocation(30.28, 120.13, "杭州市");
        start(MainActivity.class, null);
        TestApp.idleUntil(() -> !MainActivity.lat.isEmpty());
        // launch keeps the controller so the hall can be recreated, and idle lets the first load
        // run.
        ActivityController<OrderRoomActivity> hall = launch(OrderRoomActivity.class, null);
        idle();
        hall.recreate();
        // After recreate the page is found by the FragmentPagerAdapter tag for pager vp at
        // position 1, the fragment restored from saved state.
        Fragment nearest = hall.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1");
        TestApp.idleUntil(() -> count(rows(nearest)) == 2);
        assertEquals("厨房线路检修", text(row(rows(nearest), 0), R.id.tv_work_title));
    }

    @Test
    public void taskDetailSignUp() {
        TestApp.login("tk_li");
        installMap("com.autonavi.minimap", "androidamap");
        WorkOrderDetailActivity a = open(WorkOrderDetailActivity.class, "workorder_id", "6", "dis", "3.5km");
        TestApp.idleUntil(() -> "新房强电布线".equals(text(a, R.id.tv_work_title)));
        click(a, R.id.tv_xieyi);
        assertEquals("报名协议", next(a, TcWebActivity.class).getStringExtra("title"));
        click(a, R.id.tv_check_eva);
        assertEquals("6", next(a, EvaListActivity.class).getStringExtra("id"));
        click(a, R.id.tv_work_distance);
        // The distance tap shows a chooser AlertDialog. Item 1 is the installed map app's entry,
        // and clicking it starts that package.
        AlertDialog maps = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("高德地图", maps.getListView().getAdapter().getItem(1));
        maps.getListView().performItemClick(null, 1, 1);
        assertEquals("com.autonavi.minimap", shadowOf(a).getNextStartedActivity().getPackage());

        // Signing up needs the agreement box checked, so the first try is refused.
        click(a, R.id.tv_sign_in);
        waitToast("请先阅读并同意报名协议");
        click(a, R.id.cb_xieyi);
        click(a, R.id.tv_sign_in);
        TestApp.idleUntil(a::isFinishing);
        waitToast("报名成功，等待雇主指派");
        // The worker's id "2" is added to order 6's applicants, and the screen finishes.
        assertEquals("[\"2\"]", order("6").get("applicants").toString());
    }

    @Test
    public void collections() {
        TestApp.login("tk_zhang");
        MyCollActivity a = open(MyCollActivity.class);
        View pages = a.getWindow().getDecorView();
        // Page 0 lists collected workers and page 1 collected papers; page 1's rows are awaited
        // after its page is selected.
        Fragment workers = page(pages, R.id.vp, 0), papers = page(pages, R.id.vp, 1);
        TestApp.idleUntil(() -> count(rows(workers)) == 1);
        assertEquals("李师傅", text(row(rows(workers), 0), R.id.tv_shop_name));
        click(row(rows(workers), 0));
        assertEquals("2", next(a, WorkerMsgActivity.class).getStringExtra("id"));
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        TestApp.idleUntil(() -> count(rows(papers)) == 2);

        // The second user has no collected workers, so page 0 shows its none view.
        TestApp.login("tk_li");
        MyCollActivity b = open(MyCollActivity.class);
        Fragment none = page(b.getWindow().getDecorView(), R.id.vp, 0);
        TestApp.idleUntil(() -> shown(none, R.id.none));
    }

    @Test
    public void collectionsLeftBeforeTheirListArrivesDropIt() {
        TestApp.login("tk_zhang");
        MyCollActivity a = open(MyCollActivity.class);
        Fragment workers = page(a.getWindow().getDecorView(), R.id.vp, 0);
        ((SmartRefreshLayout) workers.getView().findViewById(R.id.srl_all)).autoRefresh();
        // Destroys the first screen while the refresh started above is pending. A fresh screen
        // must then load its one row with no toast shown.
        controllers.remove(0).pause().stop().destroy();
        Fragment again = page(open(MyCollActivity.class).getWindow().getDecorView(), R.id.vp, 0);
        TestApp.idleUntil(() -> count(rows(again)) == 1);
        assertEquals(null, toast());
    }

    /** Evaluations need a score and a text; the server's refusals reach the screens as toasts and they stay open. */
    @Test
    public void refusals() {
        TestApp.login("tk_zhang");
        // Order 4 as type 2 passes both local checks, score and then text, before the server
        // refuses it by the order's state.
        EvaActivity eva = open(EvaActivity.class, "type", 2, "orderid", "4");
        click(eva, R.id.tv_submit);
        waitToast("请选择评分");
        ((RatingBar) eva.findViewById(R.id.rating_eva)).setRating(3);
        click(eva, R.id.tv_submit);
        waitToast("请输入评价内容");
        ((TextView) eva.findViewById(R.id.et_eva)).setText("还行");
        click(eva, R.id.tv_submit);
        waitToast("当前状态不能评价");
        assertFalse(eva.isFinishing());

        // Order 3 is not finished, so acceptance is refused and the screen stays open.
        OrderReceiveActivity accept = open(OrderReceiveActivity.class, "orderid", "3");
        click(accept, R.id.tv_submit);
        waitToast("师傅尚未完工");
        assertFalse(accept.isFinishing());

        // Order 2 is already assigned, so assigning worker 2 to it is refused.
        WorkerMsgActivity assign = open(WorkerMsgActivity.class, "id", "2", "orderid", "2", "type", 2);
        click(assign, R.id.tv_submit);
        waitToast("该订单已指派");
        assertFalse(assign.isFinishing());

        // A third user, not yet a certified worker, is refused at sign-up even with the agreement
        // checked.
        TestApp.login("tk_wang");
        WorkOrderDetailActivity signUp = open(WorkOrderDetailActivity.class, "workorder_id", "1", "dis", "");
        click(signUp, R.id.cb_xieyi);
        click(signUp, R.id.tv_sign_in);
        waitToast("请先完成工人认证");
        assertFalse(signUp.isFinishing());
    }
}
