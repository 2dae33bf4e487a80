package com.welvozo.dq.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.MyWalletActivity;
import com.welvozo.dq.activity.RecordActivity;
import com.welvozo.dq.activity.TiXianActivity;
import com.welvozo.dq.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApp.server();
        TestApp.login("tk_zhang");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        Glide.tearDown();
    }

    /** The me tab of the started app: clicks the item and returns the intent it started. */
    private Intent fromMe(int item) {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.btn_me).performClick();
        TestApp.idleUntil(() -> me(main) != null && text(me(main), R.id.tv_nick_name).length() > 0);
        me(main).findViewById(item).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static View me(MainActivity main) {
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("me");
        return me == null ? null : me.getView();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void walletShowsBalanceWithdrawsAndListsRecords() {
        Intent started = fromMe(R.id.tv_me_wallet);
        MyWalletActivity wallet = open(MyWalletActivity.class, started);
        TestApp.idleUntil(() -> text(wallet, R.id.tv_balance).equals("500.00"));

        click(wallet, R.id.tv_tixian);
        Intent tx = shadowOf(wallet).getNextStartedActivityForResult().intent;
        TiXianActivity tiXian = open(TiXianActivity.class, tx);
        TestApp.idleUntil(() -> text(tiXian, R.id.tv_balance).equals("500.00"));
        ((TextView) tiXian.findViewById(R.id.et_money)).setText("120");
        ((TextView) tiXian.findViewById(R.id.et_account)).setText("支付宝");
        ((TextView) tiXian.findViewById(R.id.et_pay_pwd)).setText("654321");
        click(tiXian, R.id.tv_tixian);
        TestApp.idleUntil(tiXian::isFinishing);
        assertEquals("380.00", server.find("users", "1").get("money").getAsString());
        shadowOf(wallet).receiveResult(tx, 2, null);
        TestApp.idleUntil(() -> text(wallet, R.id.tv_balance).equals("380.00"));

        click(wallet, R.id.rl_tx);
        RecordActivity records = open(RecordActivity.class, shadowOf(wallet).getNextStartedActivity());
        RecyclerView rec = records.findViewById(R.id.rec_main);
        TestApp.idleUntil(() -> rec.getAdapter().getItemCount() == 2);
        assertEquals("提现记录", text(records, R.id.toolbar_title));

        click(wallet, R.id.tv_recharge);
        assertEquals("com.welvozo.dq.activity.MyRechargeActivity",
                shadowOf(wallet).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
