/*
 * Covers the wallet, recharge, withdrawal, membership level and team screens opened from the me
 * tab, logged in with tk_zhang unless a test logs in again. The tests check both what the screens
 * show and the users stored on the test server, where user 1's money is 500.00, the balance
 * wallet() waits for. A child screen's result is delivered by hand with receiveResult and code 2,
 * and the checks that follow depend on the parent reloading after that result.
 */
package com.welvozo.dq.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.MyRechargeActivity;
import com.welvozo.dq.activity.MyTeamActivity;
import com.welvozo.dq.activity.MyVIPActivity;
import com.welvozo.dq.activity.MyWalletActivity;
import com.welvozo.dq.activity.RecordActivity;
import com.welvozo.dq.activity.TeamBindUpActivity;
import com.welvozo.dq.activity.TeamUpSearchActivity;
import com.welvozo.dq.activity.TiXianActivity;
import com.welvozo.dq.activity.VIPMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MeTab {

    private MyWalletActivity wallet() {
        MyWalletActivity wallet = start(MyWalletActivity.class, fromMe(R.id.tv_me_wallet));
        // Later steps run only on a loaded wallet, where the balance reads 500.00.
        TestApp.idleUntil(() -> text(wallet, R.id.tv_balance).equals("500.00"));
        return wallet;
    }

    /** The words a row of the wallet shows. */
    private static String label(Activity a, int row) {
        // A wallet row's first child is its caption, and each record screen must show that caption
        // as its toolbar title.
        return ((TextView) ((ViewGroup) a.findViewById(row)).getChildAt(0)).getText().toString();
    }

    private String money(String user) {
        return server.find("users", user).get("money").getAsString();
    }

    @Test
    public void walletShowsBalanceWithdrawsAndListsRecords() {
        MyWalletActivity wallet = wallet();
        TiXianActivity tiXian = next(wallet, R.id.tv_tixian, TiXianActivity.class);
        TestApp.idleUntil(() -> text(tiXian, R.id.tv_balance).equals("500.00"));
        type(tiXian, R.id.et_money, "120");
        type(tiXian, R.id.et_account, "支付宝");
        type(tiXian, R.id.et_pay_pwd, "654321");
        click(tiXian, R.id.tv_tixian);
        TestApp.idleUntil(tiXian::isFinishing);
        assertEquals("380.00", money("1"));
        // Code 2 with no data is the result the wallet reloads its balance on.
        shadowOf(wallet).receiveResult(tiXian.getIntent(), 2, null);
        TestApp.idleUntil(() -> text(wallet, R.id.tv_balance).equals("380.00"));

        RecordActivity records = next(wallet, R.id.rl_tx, RecordActivity.class);
        // rl_tx opens the withdrawal records, two rows with the new withdrawal first.
        assertEquals("提现到支付宝", text(row(rows(records, R.id.rec_main, 2), 0), R.id.tv_item_record_title));
        assertEquals(label(wallet, R.id.rl_tx), text(records, R.id.toolbar_title));
        RecordActivity spent = next(wallet, R.id.rl_xf, RecordActivity.class);
        assertEquals(label(wallet, R.id.rl_xf), text(spent, R.id.toolbar_title));
        // rl_xf's list holds three rows, and its first shows the same withdrawal as -120.00.
        assertEquals("-120.00", text(row(rows(spent, R.id.rec_main, 3), 0), R.id.tv_item_record_money));
        rows(next(wallet, R.id.rl_recharge_record, RecordActivity.class), R.id.rec_main, 1);

        click(wallet, R.id.tv_recharge);
        // Recharge is started for a result, so it is found through getNextStartedActivityForResult
        // rather than getNextStartedActivity.
        assertEquals(MyRechargeActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void rechargeNeedsAnAmountAndThePaymentStaysUnpaid() {
        MyRechargeActivity recharge = next(wallet(), R.id.tv_recharge, MyRechargeActivity.class);
        Dialog before = ShadowDialog.getLatestDialog();
        click(recharge, R.id.btn_recharge);
        waitToast("请输入充值金额");
        assertSame(before, ShadowDialog.getLatestDialog());

        type(recharge, R.id.et_price, "100");
        click(recharge, R.id.btn_recharge);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_wallet).getVisibility());
        dialogClick(R.id.tv_pay_ali);
        waitToast("暂不支持支付宝支付");
        click(recharge, R.id.btn_recharge);
        dialogClick(R.id.tv_pay_weixin);
        waitToast("未安装微信或微信版本过低");
        assertFalse(recharge.isFinishing());
        assertEquals("500.00", money("1"));
    }

    @Test
    public void vipLevelsOpenTheDetailWhoseBalancePurchaseReloadsTheList() {
        TestApp.login("tk_li");
        MyVIPActivity vip = start(MyVIPActivity.class, fromMe(R.id.tv_take_money));
        RecyclerView levels = rows(vip, R.id.rec_vip, 2);
        // The avatar border is invisible before the purchase and shows only after the result
        // reloads the list.
        assertEquals(View.INVISIBLE, vip.findViewById(R.id.img_tou_border).getVisibility());
        row(levels, 0).performClick();
        Intent started = shadowOf(vip).getNextStartedActivityForResult().intent;
        VIPMsgActivity detail = start(VIPMsgActivity.class, started);
        TestApp.idleUntil(() -> text(detail, R.id.tv_vip_name).equals("月度会员"));
        assertEquals("¥ 30.00", text(detail, R.id.tv_vip_price));

        click(detail, R.id.tv_buy);
        dialogClick(R.id.tv_pay_weixin);
        waitToast("未安装微信或微信版本过低");
        click(detail, R.id.tv_buy);
        dialogClick(R.id.tv_pay_ali);
        waitToast("暂不支持支付宝支付");
        assertEquals(0, server.find("users", "2").get("group_id").getAsInt());

        click(detail, R.id.tv_buy);
        dialogClick(R.id.tv_pay_wallet);
        dialogType(R.id.et_pay_pwd, "111111");
        dialogClick(R.id.tv_confirm_pay);
        TestApp.idleUntil(detail::isFinishing);
        assertEquals(1, server.find("users", "2").get("group_id").getAsInt());
        assertEquals("50.00", money("2"));
        // Delivers the detail screen's result with code 2, using the intent that started the
        // detail.
        shadowOf(vip).receiveResult(started, 2, null);
        TestApp.idleUntil(() -> shown(vip, R.id.img_tou_border));
        rows(vip, R.id.rec_vip, 2);
    }

    @Test
    public void teamShowsMembersAndBindsASuperior() {
        MyTeamActivity team = start(MyTeamActivity.class, fromMe(R.id.tv_me_team));
        assertEquals("电话：13800000002", text(row(rows(team, R.id.rec_main, 2), 0), R.id.tv_item_team_phone));
        assertEquals("团队人数：(2)", text(team, R.id.tv_team_num));
        assertEquals("绑定上级", text(team, R.id.tv_add_up));
        click(team, R.id.iv_zxing);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        TeamBindUpActivity bind = next(team, R.id.tv_add_up, TeamBindUpActivity.class);
        // An empty mobile only toasts; the search screen opens only once a mobile is typed.
        click(bind, R.id.tv_search);
        waitToast("请输入手机号");
        type(bind, R.id.et_mobile, "13800000004");
        TeamUpSearchActivity found = next(bind, R.id.tv_search, TeamUpSearchActivity.class);
        TestApp.idleUntil(() -> shown(found, R.id.tv_bind));
        assertEquals("赵电工", text(found, R.id.tv_nick_name));
        click(found, R.id.tv_bind);
        TestApp.idleUntil(found::isFinishing);
        assertEquals("4", server.find("users", "1").get("parent_id").getAsString());
    }

    @Test
    public void aTeamOfThreeShowsEveryMember() throws Exception {
        // 赵电工 joins 张工's team
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/user/binding_parent")
                .post(new FormBody.Builder().add("token", "tk_zhao").add("parent_id", "1").build()).build()).execute()) {
            assertTrue(r.body().string().contains("绑定成功"));
        }
        MyTeamActivity team = start(MyTeamActivity.class, fromMe(R.id.tv_me_team));
        TestApp.idleUntil(() -> text(team, R.id.tv_team_num).equals("团队人数：(3)"));
        // Three attached child views means every member's row fits in the laid-out list.
        TestApp.idleUntil(() -> ((RecyclerView) team.findViewById(R.id.rec_main)).getChildCount() == 3);
    }

    @Test
    public void withdrawChecksTheAmountTheBalanceAndThePayPassword() {
        TiXianActivity tiXian = next(wallet(), R.id.tv_tixian, TiXianActivity.class);
        TestApp.idleUntil(() -> text(tiXian, R.id.tv_min_money).equals("最低提现金额：1.00元"));
        click(tiXian, R.id.tv_tixian);
        waitToast("请输入提现金额");
        type(tiXian, R.id.et_money, "600");
        click(tiXian, R.id.tv_tixian);
        waitToast("余额不足");
        type(tiXian, R.id.et_money, "0.5");
        click(tiXian, R.id.tv_tixian);
        waitToast("请输入支付密码");
        type(tiXian, R.id.et_pay_pwd, "000000");
        click(tiXian, R.id.tv_tixian);
        waitToast("提现金额不能少于1元");
        type(tiXian, R.id.et_money, "100");
        click(tiXian, R.id.tv_tixian);
        waitToast("支付密码错误");
        assertFalse(tiXian.isFinishing());
        assertEquals("500.00", money("1"));
    }

    @Test
    public void aBoundSuperiorIsShownAndWrongSuperiorsOrLoginsAreRefused() {
        TestApp.login("tk_li");
        MyTeamActivity team = start(MyTeamActivity.class, fromMe(R.id.tv_me_team));
        TestApp.idleUntil(() -> shown(team, R.id.none));
        TeamUpSearchActivity up = next(team, R.id.tv_add_up, TeamUpSearchActivity.class);
        TestApp.idleUntil(() -> text(up, R.id.tv_nick_name).equals("张工"));
        assertEquals("我的上级", text(up, R.id.toolbar_title));
        assertFalse(shown(up, R.id.tv_bind));

        TestApp.login("tk_zhang");
        // type 0 with a mobile starts a search. Searching from tk_zhang for a member is refused,
        // leaving parent_id at "0". The same intent with an unknown mobile toasts that the user
        // does not exist.
        Intent search = new Intent().putExtra("type", 0).putExtra("mobile", "13800000002");
        TeamUpSearchActivity member = start(TeamUpSearchActivity.class, search);
        TestApp.idleUntil(() -> shown(member, R.id.tv_bind));
        click(member, R.id.tv_bind);
        waitToast("不能绑定自己或下级");
        assertEquals("0", server.find("users", "1").get("parent_id").getAsString());
        start(TeamUpSearchActivity.class, search.putExtra("mobile", "13900000000"));
        waitToast("用户不存在");

        // An unknown token gets the login-expired toast when the wallet loads.
        TestApp.login("tk_gone");
        start(MyWalletActivity.class, null);
        waitToast("登录已失效，请重新登录");
    }
}
