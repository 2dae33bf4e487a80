/*
 * Drives single app screens under Robolectric, each started directly from its own intent extras
 * after a login that runs before every test. The checks cover what each screen shows and what it
 * writes to the server object inherited from AppTest. Small helpers resolve an activity, dialog or
 * plain view to a root view. They wait on the main looper until a list holds an expected number of
 * items, lay the list out so its view holders exist, and idle the looper after each click. Tests
 * then assert on the latest toast, the next started intent, and records read back through
 * server.all and server.find.
 */
package com.welvozo.dq.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvozo.dq.AppTest;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.AddTeamActivity;
import com.welvozo.dq.activity.FinishSubjectActivity;
import com.welvozo.dq.activity.MyKcActivity;
import com.welvozo.dq.activity.MyScoreActivity;
import com.welvozo.dq.activity.VideoPlayActivity;
import com.welvozo.dq.base.TcWebActivity;
import com.welvozo.dq.bean.NewsItemBean;
import com.welvozo.dq.fragment.UnPayFragment;
import com.welvozo.dq.fragment.UnSendOrderFragment;
import com.welvozo.dq.fragment.unReceiveOrderFragment;
import com.welvozo.dq.mail.ConfirmOrderActivity;
import com.welvozo.dq.mail.EvaluateActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.util.List;

/** The message tab and the screens nothing in the tree starts, each from its own start. */
public class ScreensTest extends AppTest {

    /**
     * Runs before every test, so each screen starts with this token. Tests that need another user
     * call TestApp.login again before starting their screen.
     */
    @Before
    public void login() {
        TestApp.login("tk_zhang");
    }

    /**
     * Strings are read as key/value pairs: an even index is a key and the next index is its value,
     * so start(X.class, "id", "1") puts the string extra id=1. An odd count reads one past the
     * array's end and throws ArrayIndexOutOfBoundsException.
     */
    private <T extends Activity> T start(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // Delegates to the start overload that takes a built Intent, which AppTest provides.
        return start(cls, intent);
    }

    /**
     * Hosts a fragment alone in a bare FragmentActivity, so order lists can be tested outside the
     * screen that normally holds them. commitNow adds it under android.R.id.content synchronously
     * rather than on a later looper pass.
     */
    private Fragment host(Fragment fragment) {
        FragmentActivity activity = start(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Activities and dialogs are searched from their window's decor view. Anything else is cast to
     * View, so passing another type throws ClassCastException.
     */
    private static View view(Object root) {
        if (root instanceof Activity) {
            return ((Activity) root).getWindow().getDecorView();
        }
        return root instanceof Dialog ? ((Dialog) root).getWindow().getDecorView() : (View) root;
    }

    /**
     * Waits until the adapter reports exactly count items, then measures and lays the list out at
     * a fixed 480 by 2000 pixels. Without that layout pass the RecyclerView binds no rows, and
     * findViewHolderForAdapterPosition returns null. Rows that fall below the 2000-pixel height
     * can still be unbound.
     */
    private static RecyclerView rows(Object root, int id, int count) {
        RecyclerView rv = view(root).findViewById(id);
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    /**
     * The row must already be laid out, normally by rows(). Otherwise the holder lookup gives null
     * and this throws NullPointerException.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Uses TestApp.idleUntil to loop until the view's text equals text exactly. This lets an
     * asynchronous reply fill the view before callers read neighbouring fields.
     */
    private static TextView waitText(Object root, int id, String text) {
        TextView tv = view(root).findViewById(id);
        TestApp.idleUntil(() -> text.equals(tv.getText().toString()));
        return tv;
    }

    /** ButterKnife drops a click until the main looper has run its re-enable post. */
    private static void click(Object root, int id) {
        view(root).findViewById(id).performClick();
        // Idling after the click also runs whatever the click posted, so callers can check started
        // intents or toasts on the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches by the array's JSON text containing the value in quotes. A string element "1"
     * matches "1", while "12" does not and neither does a numeric 1, which has no quotes.
     */
    private static boolean has(JsonObject o, String key, String value) {
        return o.getAsJsonArray(key).toString().contains("\"" + value + "\"");
    }

    /**
     * Moves the message tab's pager to position and waits for that page's child fragment. The
     * fragment is found by the tag FragmentPagerAdapter gives pages: "android:switcher:" plus the
     * pager id, ":" and the position. The lookup is repeated after the wait because the lambda's
     * result is not kept.
     */
    private View newsPage(MainActivity main, int position) {
        // The message tab's fragment is added under the tag "video", the same tag messageTab()
        // waits for.
        Fragment messages = main.getSupportFragmentManager().findFragmentByTag("video");
        ViewPager vp = messages.getView().findViewById(R.id.vp_message);
        vp.setCurrentItem(position);
        TestApp.idleUntil(() -> messages.getChildFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + position) != null);
        return messages.getChildFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + position).getView();
    }

    /**
     * A location is fed before MainActivity starts, so the activity has one from its first frame.
     */
    private MainActivity messageTab() {
        TestApp.feedLocation(30.2741, 120.1551, "杭州市");
        MainActivity main = start(MainActivity.class);
        // The bottom btn_video button is what adds the tagged message fragment; the wait below
        // covers its asynchronous commit.
        click(main, R.id.btn_video);
        TestApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("video") != null);
        return main;
    }

    @Test
    public void messageTabListsNewsAndATapMarksItReadAndOpensIt() {
        MainActivity main = messageTab();
        // Page 0 lists every message, three rows in the server data.
        RecyclerView rv = rows(newsPage(main, 0), R.id.rec_main, 3);
        assertEquals("会员即将到期提醒", text(rv, 1, R.id.tv_msg_title));

        // One tap both updates the tapped item in the adapter's data and starts the detail web
        // screen; the lines below check each effect.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Reads the adapter's private mData list by reflection. After the tap, item 1 holds type
        // 1, the value the test uses as read.
        List<NewsItemBean> list = ReflectionHelpers.getField(rv.getAdapter(), "mData");
        assertEquals(1, list.get(1).getType());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TcWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("消息详情", next.getStringExtra("title"));
        // The detail url ends with the message id 2 and the logged-in token as the token query
        // parameter.
        assertTrue(next.getStringExtra("url").endsWith("notice_detail.html?id=2&token=tk_zhang"));
        // Builds the web activity from the captured intent, then checks that the same url reached
        // its WebView and the title reached its toolbar.
        TcWebActivity web = Robolectric.buildActivity(TcWebActivity.class, next).setup().get();
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl());
        assertEquals("消息详情", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void messageTabsFilterUnreadAndRead() {
        MainActivity main = messageTab();
        // Page 1 filters to the two unread messages and page 2 to the one read message, so the
        // three rows on page 0 split as 2 + 1.
        RecyclerView unread = rows(newsPage(main, 1), R.id.rec_main, 2);
        assertEquals("会员即将到期提醒", text(unread, 0, R.id.tv_msg_title));
        assertEquals("系统维护通知", text(unread, 1, R.id.tv_msg_title));
        RecyclerView read = rows(newsPage(main, 2), R.id.rec_main, 1);
        assertEquals("您发布的任务有新的申请", text(read, 0, R.id.tv_msg_title));
    }

    @Test
    public void messageTabsKeepTheirFilterWhenRecreated() {
        messageTab();
        // recreate rebuilds MainActivity through the first stored controller, as a configuration
        // change would. Views must be found again on the new instance it returns.
        MainActivity main = (MainActivity) controllers.get(0).recreate().get();
        RecyclerView unread = rows(newsPage(main, 1), R.id.rec_main, 2);
        // The second unread row is still present, so the recreated page kept its unread filter.
        assertEquals("系统维护通知", text(unread, 1, R.id.tv_msg_title));
    }

    @Test
    public void messagesLeftBeforeTheirListArrivesDropIt() {
        MainActivity main = messageTab();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) newsPage(main, 0).findViewById(R.id.srl_all)).autoRefresh();
        // Takes the first controller off the list and runs it through pause, stop and destroy
        // while the refresh started just before is still pending.
        controllers.remove(0).pause().stop().destroy();
        // A fresh message tab must still load its three rows, and no toast may have been shown by
        // the destroyed screen's late reply.
        rows(newsPage(messageTab(), 0), R.id.rec_main, 3);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addTeamAttachesAResumeAndSaves() {
        AddTeamActivity activity = start(AddTeamActivity.class, "id", "1");
        ((EditText) activity.findViewById(R.id.et_name)).setText("张工");
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13800000001");
        // The attach button starts a picker for a result with ACTION_GET_CONTENT. The test answers
        // it below with a content uri whose stream it first registers with the shadow
        // ContentResolver, so the screen can read the bytes.
        click(activity, R.id.tv_add_file);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri resume = Uri.parse("content://docs/resume.pdf");
        shadowOf(activity.getContentResolver()).registerInputStream(resume, new ByteArrayInputStream("cv".getBytes()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(resume));
        // The label switching to the picked file's name shows the result was accepted before
        // saving.
        waitText(activity, R.id.tv_add_file, "resume.pdf");

        click(activity, R.id.tv_save);

        // Saving uploads the file and posts the join asynchronously, so the test waits for the
        // activity to finish before reading toasts and records.
        TestApp.idleUntil(activity::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        JsonObject join = server.all("team_joins").get(0).getAsJsonObject();
        assertEquals("13800000001", join.get("mobile").getAsString());
        String file = join.get("file").getAsString();
        // The stored file field is a url under the server's uploads path and keeps the .pdf
        // extension from the picked name.
        assertTrue(file.startsWith(server.baseUrl() + "uploads/") && file.endsWith(".pdf"));
    }

    @Test
    public void addTeamChecksItsFields() {
        AddTeamActivity activity = start(AddTeamActivity.class, "id", "1");
        // An empty form stops at the name check first; each following save fills one more field
        // and gets the next toast.
        click(activity, R.id.tv_save);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("张工");
        click(activity, R.id.tv_save);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("12345");
        click(activity, R.id.tv_save);
        // With a five-digit mobile filled in, the next refusal is about the missing resume.
        assertEquals("请上传简历", ShadowToast.getTextOfLatestToast());
        // No join record exists, since every save stopped at a local check.
        assertEquals(0, server.all("team_joins").size());
    }

    @Test
    public void finishSubjectShowsTheResultAndAnswersAndGoesHome() {
        FinishSubjectActivity activity = start(FinishSubjectActivity.class, "id", "1");
        // The result for id 1 loads asynchronously, so the other fields are read only after the
        // score text appears.
        waitText(activity, R.id.tv_result_get_score, "70分");
        assertEquals("通过", ((TextView) activity.findViewById(R.id.tv_result_status)).getText().toString());
        // With 2 of 3 correct and a pass mark of 60, the score of 70 matches the pass status
        // above.
        assertEquals("共3题，答对2题，及格分数60分", ((TextView) activity.findViewById(R.id.tv_result_text)).getText().toString());

        // Checking answers replaces the content of the same tv_result_text view. That is why the
        // wait below looks for the answer-key prefix instead of a new view.
        click(activity, R.id.tv_check_answer);
        TextView text = activity.findViewById(R.id.tv_result_text);
        TestApp.idleUntil(() -> text.getText().toString().startsWith("答案：1.B 2.C 3.A\n"));

        // Going home starts MainActivity and finishes this screen.
        click(activity, R.id.tv_back_main);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishSubjectWithoutAnswersShowsTheServersMessage() {
        // The second user has no answers for id 1, so a toast appears and no result is shown.
        TestApp.login("tk_li");
        start(FinishSubjectActivity.class, "id", "1");
        waitToast("您还未答题");
    }

    @Test
    public void myCoursesListRefreshesAndOpensACourse() {
        MyKcActivity activity = start(MyKcActivity.class);
        RecyclerView rv = rows(activity, R.id.rec_active, 1);
        assertEquals("低压电工入门", text(rv, 0, R.id.tv_item_kc_title));
        // One course row means the empty-state view stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.none).getVisibility());

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.srl_all)).autoRefresh();
        // Right after autoRefresh the adapter is already empty: the refresh clears the list before
        // its reply refills it with the same single row.
        assertEquals(0, rv.getAdapter().getItemCount());
        rows(activity, R.id.rec_active, 1);

        // The row's click passes the course id as the string extra id to the video screen.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void myCoursesShowsTheEmptyState() {
        TestApp.login("tk_li");
        MyKcActivity activity = start(MyKcActivity.class);
        // The second user's course list is empty, so only the none view becomes visible.
        TestApp.idleUntil(() -> activity.findViewById(R.id.none).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myScoreShowsTotalAndLog() {
        MyScoreActivity activity = start(MyScoreActivity.class);
        // The total and the log arrive separately; the first log row is an exchange shown as a
        // negative amount.
        waitText(activity, R.id.tv_score, "300");
        RecyclerView rv = rows(activity, R.id.rec_main, 2);
        assertEquals("兑换课程《低压电工入门》", text(rv, 0, R.id.tv_item_record_title));
        assertEquals("-200", text(rv, 0, R.id.tv_item_record_money));

        click(activity, R.id.iv_return);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPlayCollectsAndBuysWithPointsOrMoney() {
        VideoPlayActivity activity = start(VideoPlayActivity.class, "id", "2");
        // Course 2 starts collected and not yet bought by this user. So the buy button is shown
        // with a nonzero width and the collect checkbox is checked.
        waitText(activity, R.id.tv_video_title, "配电箱安装实操");
        View buy = activity.findViewById(R.id.tv_buy_video);
        assertTrue(buy.isShown() && buy.getWidth() > 0);
        TextView coll = activity.findViewById(R.id.tv_coll);
        assertTrue(((android.widget.CheckBox) coll).isChecked());
        // Unchecking the collect box sends a request; afterwards the course's coll_by list no
        // longer holds user "1".
        coll.performClick();
        waitToast("已取消收藏");
        assertFalse(has(server.find("courses", "2"), "coll_by", "1"));

        // The buy button reveals the payment choices, and ll_score is the points option.
        click(activity, R.id.tv_buy_video);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_score).getVisibility());
        click(activity, R.id.ll_score);
        TestApp.idleUntil(() -> activity.findViewById(R.id.tv_already_pay).isShown());
        assertEquals("已购买", text(activity, R.id.tv_already_pay));
        assertFalse(buy.isShown());
        assertTrue(has(server.find("courses", "2"), "buy_by", "1"));
        // Exchanging with points adds user "1" to buy_by. A 260-point price taken from the 300
        // total shown in myScoreShowsTotalAndLog leaves the stored 40.
        assertEquals("40", server.find("users", "1").get("score").getAsString());

        // A second screen for course 3 tries the money route instead of points.
        VideoPlayActivity other = start(VideoPlayActivity.class, "id", "3");
        waitText(other, R.id.tv_video_title, "弱电监控布线");
        click(other, R.id.tv_buy_video);
        click(other, R.id.ll_pay);
        // getLatestDialog returns the most recently shown dialog, here the pay dialog that ll_pay
        // opened.
        Dialog pay = ShadowDialog.getLatestDialog();
        click(pay, R.id.tv_pay_weixin);
        waitToast("未安装微信或微信版本过低");
        // The failed payment leaves course 3 unbought and the bought label hidden.
        assertFalse(has(server.find("courses", "3"), "buy_by", "1"));
        assertEquals(View.GONE, other.findViewById(R.id.tv_already_pay).getVisibility());
    }

    @Test
    public void videoPlayRefusesAnExchangeWithoutEnoughPoints() {
        TestApp.login("tk_li");
        // The second user lacks the points for course 2, so the exchange is refused with the toast
        // naming the 260 needed, and user "2" is not added to buy_by.
        VideoPlayActivity activity = start(VideoPlayActivity.class, "id", "2");
        waitText(activity, R.id.tv_video_title, "配电箱安装实操");
        click(activity, R.id.tv_buy_video);
        click(activity, R.id.ll_score);
        waitToast("积分不足，兑换需要260积分");
        assertFalse(has(server.find("courses", "2"), "buy_by", "2"));
    }

    @Test
    public void shopOrderTabsListTheirOrdersOrTheEmptyState() {
        // Each order fragment is hosted on its own. The unpaid and unreceived lists hold one order
        // each, and the unsent list shows its img_gone empty state.
        RecyclerView unpaid = rows(host(new UnPayFragment()).getView(), R.id.rl_coll, 1);
        assertEquals("绝缘电工手套", text(unpaid, 0, R.id.tv_item_goods_title));
        assertEquals("待付款", text(unpaid, 0, R.id.tv_item_goods_status));
        View unsent = host(new UnSendOrderFragment()).getView();
        TestApp.idleUntil(() -> unsent.findViewById(R.id.img_gone).getVisibility() == View.VISIBLE);
        RecyclerView unreceived = rows(host(new unReceiveOrderFragment()).getView(), R.id.rl_coll, 1);
        assertEquals("待收货", text(unreceived, 0, R.id.tv_item_goods_status));
    }

    @Test
    public void confirmOrderShowsAddressGoodsAndTotalsAndLeavesAnUnpaidOrder() {
        ConfirmOrderActivity activity = start(ConfirmOrderActivity.class, "id", "1");
        // The total, the default address and the single goods row are read only after the total
        // text has loaded.
        waitText(activity, R.id.tv_price_all, "¥ 89.00");
        assertEquals("文三路100号", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("数字万用表", text(rows(activity, R.id.rec_all, 1), 0, R.id.tv_item_goods_title));
        // Records the current order count, so the new order sits at index orders in the list read
        // afterwards.
        int orders = server.all("shop_orders").size();

        // Confirming stores the order before payment is chosen. Picking the ali option then only
        // toasts that it is unsupported, so the order stays at status 0 and no next screen starts.
        click(activity, R.id.tv_confirm_order);
        click(ShadowDialog.getLatestDialog(), R.id.tv_pay_ali);

        waitToast("暂不支持支付宝支付");
        JsonArray all = server.all("shop_orders");
        assertEquals(orders + 1, all.size());
        JsonObject order = all.get(orders).getAsJsonObject();
        assertEquals("1", order.get("goods_id").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void confirmOrderWithoutAnAddressAsksForOne() {
        TestApp.login("tk_li");
        ConfirmOrderActivity activity = start(ConfirmOrderActivity.class, "id", "1");
        waitText(activity, R.id.tv_price_all, "¥ 89.00");
        // The second user has no address, so the add-address placeholder is visible and confirming
        // is refused with a toast.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_add_empty).getVisibility());
        click(activity, R.id.tv_confirm_order);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluateListsTheReviewsAndGoesBack() {
        EvaluateActivity activity = start(EvaluateActivity.class, "id", "1");
        // Goods 1 has two reviews; the first row's content and the second row's name are checked.
        RecyclerView rv = rows(activity, R.id.rec_eva, 2);
        assertEquals("物流很快", text(rv, 0, R.id.tv_item_eva_content));
        assertEquals("李师傅", text(rv, 1, R.id.tv_item_eva_name));

        click(activity, R.id.iv_back);
        // Back finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
