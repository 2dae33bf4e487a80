/*
 * Exercises the order screen reached from MainActivity's shop tab. ShopActivity holds an outer
 * pager with an employer side and a worker side, and each side has its own tab strip and inner
 * pager of order lists. Helpers walk from side to tab to fragment through OrderTestBase's page,
 * rows, row and count helpers, waiting until a list has the expected rows or shows its empty view.
 * Tests press each row's action button per tab, then check the toast, the started intent's extras
 * and the order record kept by the server. The shop field is set by openShop and read by every
 * helper after it, so openShop must run first.
 */
package com.welvozo.dq.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.EvaActivity;
import com.welvozo.dq.activity.EvaListActivity;
import com.welvozo.dq.activity.GROrderDetailActivity;
import com.welvozo.dq.activity.GZOrderDetailActivity;
import com.welvozo.dq.activity.OrderReceiveActivity;
import com.welvozo.dq.activity.ShopActivity;
import com.welvozo.dq.activity.UploadImgActivity;
import com.welvozo.dq.activity.WorkerMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

/** The employer/worker switch and the two order lists (ShopFragment, GoodsFragment, GRFragment). */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest extends OrderTestBase {
    /**
     * Set by openShop; side(), tab(), select() and leave() all read their pages from this
     * activity.
     */
    private ShopActivity shop;

    /** The order tab's "我的订单" opens ShopActivity; the employer's first tab loads. */
    private void openShop(String token) {
        // Logs in before MainActivity starts, so the whole chain of screens and requests uses this
        // token.
        TestApp.login(token);
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.btn_shop);
        // In the shop fragment the iv_back view is a text entry. Its label is checked before the
        // click so the right button is pressed.
        TextView entry = main.getSupportFragmentManager().findFragmentByTag("shop").getView().findViewById(R.id.iv_back);
        assertEquals("我的订单", entry.getText().toString());
        click(entry);
        // Takes the intent main started for ShopActivity and launches the activity from it.
        shop = start(ShopActivity.class, next(main, ShopActivity.class));
    }

    /** side 0 employer, 1 worker (IDFragment); tabs from 1. */
    private View side(int side) {
        // The fragment in ly_content holds the vp_shop pager, and side is that pager's page index.
        return page(shop.getSupportFragmentManager().findFragmentById(R.id.ly_content).getView(), R.id.vp_shop, side).getView();
    }

    /**
     * Tabs are numbered from 1 in the tests and become pager index tab − 1, so tab 5 is page 4.
     */
    private Fragment tab(int side, int tab) {
        return page(side(side), R.id.vp, tab - 1);
    }

    /** Selects the tab in the strip's pager; its list loads. */
    private Fragment select(int side, int tab, int rows) {
        ((ViewPager) side(side).findViewById(R.id.vp)).setCurrentItem(tab - 1);
        Fragment f = tab(side, tab);
        // Waits for exactly rows rows. When rows is 0 the none view must also be shown, so a list
        // that has not answered yet does not pass as empty.
        TestApp.idleUntil(() -> count(rows(f)) == rows && (rows > 0 || shown(f, R.id.none)));
        return f;
    }

    private View take(Fragment f, int position) {
        // Each row's tv_take is its main action button; its label and effect change with the tab
        // and the side.
        return row(rows(f), position).findViewById(R.id.tv_take);
    }

    /** Selects tab from, whose list is asked for, and leaves it for tab to (its view destroyed) before the reply comes. */
    private void leave(int side, int from, int to, int rows) {
        ((ViewPager) side(side).findViewById(R.id.vp)).setCurrentItem(from - 1);
        ((ViewPager) side(side).findViewById(R.id.vp)).setCurrentItem(to - 1, false);
        // By now tab from's request is in flight and its view is gone. Waiting for tab to's list
        // lets that late reply arrive, and the last toast must not be the failure text.
        select(side, to, rows);
        assertNotEquals("请求失败", toast());
    }

    @Test
    public void aReplyAfterItsTabIsLeftIsDropped() {
        openShop("tk_zhang");
        // Tab 1 is loaded first so the pager starts from a settled state.
        select(0, 1, 2);
        // Employer tab 2 is left for tab 5 and worker tab 2 for tab 6, both expected to be empty
        // lists.
        leave(0, 2, 5, 0);
        click(shop, R.id.rb_woker);
        leave(1, 2, 6, 0);
    }

    @Test
    public void employerWorkerSwitch() {
        openShop("tk_li");
        // This user has no employer orders, and the employer radio starts checked.
        assertTrue(((RadioButton) shop.findViewById(R.id.rb_employer)).isChecked());
        SlidingTabLayout strip = side(0).findViewById(R.id.stl_main);
        int selected = strip.getTitleView(0).getCurrentTextColor();
        // The selected title's color differs from the strip background and from an unselected
        // title, so the selected tab is visible.
        assertNotEquals(((ColorDrawable) strip.getBackground()).getColor(), selected);
        assertNotEquals(selected, strip.getTitleView(1).getCurrentTextColor());
        Fragment employer = tab(0, 1);
        TestApp.idleUntil(() -> shown(employer, R.id.none));
        click(shop, R.id.rb_woker);
        // The worker radio moves vp_shop to page 1.
        assertEquals(1, ((ViewPager) shop.findViewById(R.id.vp_shop)).getCurrentItem());
        TestApp.idleUntil(() -> count(rows(tab(1, 1))) == 2);
        assertEquals("厨房线路检修", text(row(rows(tab(1, 1)), 0), R.id.tv_work_title));
        select(1, 3, 1);
        assertEquals("配电箱维修", text(row(rows(tab(1, 3)), 0), R.id.tv_work_title));
    }

    @Test
    public void employerOrders() {
        openShop("tk_zhang");
        Fragment f = select(0, 1, 2);
        assertEquals("取消订单", ((TextView) take(f, 0)).getText().toString());
        click(take(f, 0));
        // reason types text into the cancel dialog and confirms. A blank reason is refused with a
        // toast, and order 1 stays at stage 1.
        reason(" ");
        waitToast("请填写取消原因");
        assertEquals(1, order("1").get("stage").getAsInt());
        click(take(f, 0));
        reason("不需要了");
        // Both the toast and the list shrinking to one row are awaited, since the row is removed
        // only when the reply comes.
        TestApp.idleUntil(() -> "取消订单成功".equals(toast()) && count(rows(f)) == 1);
        // The cancel stored stage 6 and the typed reason on order 1.
        assertEquals(6, order("1").get("stage").getAsInt());
        assertEquals("不需要了", order("1").get("reason").getAsString());

        // The remaining row is order 2, already assigned; its action button sends a start
        // reminder.
        View assigned = row(rows(f), 0);
        click(assigned.findViewById(R.id.tv_take));
        waitToast("提醒开工成功");
        click(assigned.findViewById(R.id.cb_coll));
        // Unchecking cb_coll removes the only collect record.
        TestApp.idleUntil(() -> server.all("collects").size() == 0);
        click(assigned.findViewById(R.id.tv_check_info));
        Intent worker = next(shop, WorkerMsgActivity.class);
        assertEquals("2", worker.getStringExtra("id"));
        // Extras carry the order's id and a type number: 3 for the worker profile here, and 1 for
        // the detail below.
        assertEquals(3, worker.getIntExtra("type", 0));
        click(assigned);
        Intent detail = next(shop, GZOrderDetailActivity.class);
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("type", -1));

        // Tab 3's action hands order 4 to acceptance by orderid, and tab 4's opens the evaluation
        // of order 5 with type 2.
        click(take(select(0, 3, 1), 0));
        assertEquals("4", next(shop, OrderReceiveActivity.class).getStringExtra("orderid"));
        click(take(select(0, 4, 1), 0));
        Intent eva = next(shop, EvaActivity.class);
        assertEquals(2, eva.getIntExtra("type", 0));
        assertEquals("5", eva.getStringExtra("orderid"));

        Fragment lost = select(0, 5, 1);
        click(take(lost, 0));
        TestApp.idleUntil(() -> shown(lost, R.id.none));
        waitToast("删除订单成功");
        // Deleting in tab 5 empties the list and adds "1" to order 1's hidden_for.
        assertEquals("[\"1\"]", order("1").get("hidden_for").toString());
    }

    @Test
    public void workerOrders() {
        openShop("tk_li");
        click(shop, R.id.rb_woker);
        Fragment f = tab(1, 1);
        TestApp.idleUntil(() -> count(rows(f)) == 2);
        click(take(f, 0));
        reason("没时间");
        TestApp.idleUntil(() -> "取消订单成功".equals(toast()) && count(rows(f)) == 1);
        // A worker cancel records the worker's id "2" in cancelled_by.
        assertEquals("[\"2\"]", order("1").get("cancelled_by").toString());

        View assigned = row(rows(f), 0);
        click(assigned.findViewById(R.id.tv_take));
        // For an assigned order the worker's action opens UploadImgActivity with type 1 and the
        // order id.
        Intent upload = next(shop, UploadImgActivity.class);
        assertEquals(1, upload.getIntExtra("type", 0));
        assertEquals("2", upload.getStringExtra("id"));
        click(assigned.findViewById(R.id.tv_check_info));
        assertEquals("2", next(shop, EvaListActivity.class).getStringExtra("id"));
        click(assigned);
        assertEquals(1, next(shop, GROrderDetailActivity.class).getIntExtra("type", -1));

        click(take(select(1, 3, 1), 0));
        // Tab 3's action sends an acceptance reminder.
        waitToast("提醒验收成功");
        Fragment review = select(1, 4, 1);
        assertEquals("车库充电桩安装", text(row(rows(review), 0), R.id.tv_work_title));
        click(take(review, 0));
        // Tab 4's action asks for confirmation in an RxDialogSureCancel; confirming starts a tel:
        // call to the order's employer number.
        click(((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView());
        assertEquals("tel:13800000001", shadowOf(shop).getNextStartedActivity().getDataString());
        click(row(rows(review), 0));
        // Tapping the row itself opens the worker detail with type 4, matching the tab.
        assertEquals(4, next(shop, GROrderDetailActivity.class).getIntExtra("type", -1));
        click(take(select(1, 5, 1), 0));
        Intent eva = next(shop, EvaActivity.class);
        assertEquals(1, eva.getIntExtra("type", 0));
        assertEquals("5", eva.getStringExtra("orderid"));
        Fragment lost = select(1, 6, 1);
        click(take(lost, 0));
        TestApp.idleUntil(() -> shown(lost, R.id.none));
        // Deleting in worker tab 6 puts "2" in hidden_for.
        assertEquals("[\"2\"]", order("1").get("hidden_for").toString());
    }

    /** UploadImgActivity as the worker's list opens it: photos are required, then uploaded and the work starts. */
    @Test
    public void uploadStartPhotos() {
        TestApp.login("tk_li");
        UploadImgActivity upload = open(UploadImgActivity.class, "type", 1, "id", "2");
        // Submitting with no photo is refused before anything is uploaded.
        click(upload, R.id.tv_submit);
        waitToast("请上传照片");
        click(upload, R.id.tv_add_img);
        Uri photo = Uri.parse("content://media/photo/1");
        // The stream is registered before the result arrives, so the screen can read the picked
        // photo's three bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Intent picked = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picked.getAction());
        shadowOf(upload).receiveResult(picked, Activity.RESULT_OK, new Intent().setDataAndType(photo, "image/jpeg"));
        click(upload, R.id.tv_submit);
        TestApp.idleUntil(upload::isFinishing);
        // Submitting uploads the photo and moves order 2 to stage 3, storing an uploads url in
        // work_before.
        assertEquals(3, order("2").get("stage").getAsInt());
        assertTrue(order("2").get("work_before").getAsString().contains("/uploads/"));
    }
}
