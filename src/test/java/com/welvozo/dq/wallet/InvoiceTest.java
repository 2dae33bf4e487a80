/*
 * Covers the me tab's address book, its membership and task invoice lists, and paying invoice
 * postage, all against the test server. MeTab logs in with token tk_zhang before each test and
 * supplies the click, row and dialog helpers. invoices opens the service screen and then one
 * invoice list; tab moves its pager to a page and returns that page's laid-out list; openRow
 * starts the detail screen that a row click asked for. downloadAndOpenPdf and copyTrackingNumber
 * hold the checks that membership and task invoices share.
 */
package com.welvozo.dq.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.AddrActivity;
import com.welvozo.dq.activity.FPMissionMsgActivity;
import com.welvozo.dq.activity.FPMsgActivity;
import com.welvozo.dq.activity.FPVIPStatusActivity;
import com.welvozo.dq.activity.MyFPServiceActivity;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends MeTab {

    /**
     * Downloads lies in the external storage, as on a device; one folder for the JVM, since
     * FileProvider keeps the first root it resolved. No invoice is downloaded yet.
     */
    @Before
    public void storage() {
        // A relative path made absolute, so the shadow storage settings and the File lookups in
        // downloadAndOpenPdf resolve to the same folder.
        File storage = new File("target/external-storage").getAbsoluteFile();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        // Only the two files the tests download are deleted, so each download test writes its file
        // itself and the later byte check reads that download.
        for (String name : new String[]{"invoice_2.pdf", "invoice_5.pdf"}) {
            new File(storage, "Download/" + name).delete();
        }
    }

    /** The invoice lists of the me tab's invoice service: rl_vip_fp (membership) or rl_mission_fp (task). */
    private FPVIPStatusActivity invoices(int kind) {
        // The service screen is opened through the me tab's tv_me_service item; kind is the id of
        // the membership or task row, which next then clicks.
        MyFPServiceActivity service = start(MyFPServiceActivity.class, fromMe(R.id.tv_me_service));
        return next(service, kind, FPVIPStatusActivity.class);
    }

    private static RecyclerView tab(FPVIPStatusActivity status, int i, int count) {
        ((ViewPager) status.findViewById(R.id.vp)).setCurrentItem(i);
        // This is the tag FragmentPagerAdapter gives a page, built from the pager id and the
        // position; the page is looked up by tag because it exists only after setCurrentItem has
        // run.
        String tag = "android:switcher:" + R.id.vp + ":" + i;
        // page stays null until the fragment is added and its view is created.
        TestApp.idleUntil(() -> page(status, tag) != null);
        return rows(page(status, tag).findViewById(R.id.rec_main), count);
    }

    private static View page(FPVIPStatusActivity status, String tag) {
        // Returns null both when no fragment has the tag and when its view is not made yet, so the
        // wait in tab covers both cases.
        Fragment f = status.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    private <T extends Activity> T openRow(Activity list, RecyclerView rows, int position, Class<T> cls) {
        // Robolectric records the started intent instead of launching it, so the test starts the
        // detail activity itself from the intent the list recorded.
        row(rows, position).performClick();
        return start(cls, shadowOf(list).getNextStartedActivity());
    }

    /** Picks an address in AddrActivity, opened as the screen opens it. */
    private void pickAddress(Activity screen, int position) {
        // The screen starts the address book for a result with type "1". The picked row finishes
        // the address book, and its result code and intent are handed back to the screen as the
        // answer to that same request.
        click(screen, R.id.rl_choice_address);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("1", pick.getStringExtra("type"));
        AddrActivity addr = start(AddrActivity.class, pick);
        // rows waits until both stored addresses are listed before the row at position is clicked.
        row(rows(addr, R.id.rec_all, 2), position).performClick();
        assertTrue(addr.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(addr).getResultCode(), shadowOf(addr).getResultIntent());
    }

    private void payByBalance(Activity screen, String password) {
        // The order matters: tv_pay_fei opens the pay dialog, tv_pay_wallet leads to the password
        // dialog, and dialogType and dialogClick act on whichever dialog is latest.
        click(screen, R.id.tv_pay_fei);
        dialogClick(R.id.tv_pay_wallet);
        dialogType(R.id.et_pay_pwd, password);
        dialogClick(R.id.tv_confirm_pay);
    }

    /** Downloads the issued invoice's PDF from the server, then opens it. */
    private void downloadAndOpenPdf(Activity screen, String label, String file) throws Exception {
        // the membership layout's own text is its label: the button is shown only by the reply
        TestApp.idleUntil(() -> screen.findViewById(R.id.tv_down_pdf).isShown()
                && text(screen, R.id.tv_down_pdf).equals(label));
        // An issued invoice hides the online issue button.
        assertFalse(screen.findViewById(R.id.tv_online).isShown());
        click(screen, R.id.tv_down_pdf);
        // After the download, the same button becomes the open action.
        TestApp.idleUntil(() -> text(screen, R.id.tv_down_pdf).equals("打开PDF"));
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file);
        // ISO-8859-1 maps each byte to one char, so the first four bytes compare as %PDF whatever
        // binary data follows.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        click(screen, R.id.tv_down_pdf);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file is handed to the viewer through the app's FileProvider authority, not as a file
        // uri.
        assertEquals("com.welvozo.dq.fileprovider", view.getData().getAuthority());
    }

    private static void copyTrackingNumber(Activity screen, String number) {
        TestApp.idleUntil(() -> text(screen, R.id.tv_kd_num).equals(number));
        assertTrue(screen.findViewById(R.id.tv_kd_name).isShown() && screen.findViewById(R.id.tv_copy).isShown());
        assertFalse(screen.findViewById(R.id.tv_online).isShown());
        click(screen, R.id.tv_copy);
        ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the tracking number.
        assertEquals(number, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private JsonObject invoice(String id) {
        return server.find("invoices", id);
    }

    @Test
    public void addressesListAddEditAndDelete() {
        AddrActivity addr = start(AddrActivity.class, fromMe(R.id.tv_me_addr));
        RecyclerView list = rows(addr, R.id.rec_all, 2);
        assertEquals("浙江省杭州市西湖区文三路100号", text(row(list, 0), R.id.tv_item_addr_address));
        assertFalse(shown(addr, R.id.img_gone));

        click(addr, R.id.tv_add_addr);
        dialogType(R.id.et_name, "李四");
        dialogType(R.id.et_mobile, "13900000009");
        dialogType(R.id.et_province, "浙江省宁波市");
        dialogType(R.id.et_address, "中山路1号");
        dialogClick(R.id.tv_save);
        waitToast("添加成功");
        // rows(list, 3) waits for the reloaded list of three before row 2 is read.
        assertEquals("李四", text(row(rows(list, 3), 2), R.id.tv_item_addr_name));

        row(list, 2).findViewById(R.id.tv_item_addr_edit).performClick();
        // The edit dialog is filled from the row, so its name field shows the name just added.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_name) != null);
        assertEquals("李四", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.et_name));
        dialogType(R.id.et_address, "中山路2号");
        dialogClick(R.id.tv_save);
        waitToast("修改成功");
        assertEquals("中山路2号", server.find("addresses", "3").get("address").getAsString());

        // Row 0 is the stored address with id 1; the sure view of the confirm dialog carries out
        // the delete.
        row(rows(list, 3), 0).findViewById(R.id.tv_item_addr_del).performClick();
        ((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        waitToast("删除成功");
        assertEquals("浙江省宁波市中山路2号", text(row(rows(list, 2), 1), R.id.tv_item_addr_address));
        assertNull(server.find("addresses", "1"));
    }

    @Test
    public void anEmptyAddressListShowsItsPlaceholderAndRefreshes() {
        TestApp.login("tk_li");
        AddrActivity addr = start(AddrActivity.class, fromMe(R.id.tv_me_addr));
        TestApp.idleUntil(() -> shown(addr, R.id.img_gone));
        click(addr, R.id.tv_add_addr);
        Dialog form = dialogClick(R.id.tv_save);
        waitToast("请输入收货人");
        assertTrue(form.isShowing());

        Map<String, Object> map = new HashMap<>();
        map.put("token", "tk_li");
        map.put("username", "李师傅");
        map.put("mobile", "13800000002");
        map.put("province", "浙江省杭州市");
        map.put("address", "解放路8号");
        // Adds an address through HttpMethods rather than through the screen; the success callback
        // is empty because only the server's side effect matters.
        HttpMethods.getInstance().add_addr(new ProgressSubscriber<>(bean -> { }, addr, false), map);
        TestApp.idleUntil(() -> server.all("addresses").size() == 3);
        ((SmartRefreshLayout) addr.findViewById(R.id.srl_all)).autoRefresh();
        rows(addr, R.id.rec_all, 1);
        assertFalse(shown(addr, R.id.img_gone));
    }

    @Test
    public void membershipInvoiceIsIssuedOfflineWithThePostagePaidByBalance() {
        FPVIPStatusActivity status = invoices(R.id.rl_vip_fp);
        assertEquals("会员发票", text(status, R.id.toolbar_title));
        RecyclerView pending = tab(status, 0, 1);
        assertEquals("年度会员", text(row(pending, 0), R.id.tv_fp_name));
        FPMsgActivity msg = openRow(status, pending, 0, FPMsgActivity.class);
        TestApp.idleUntil(() -> text(msg, R.id.tv_fp_status).equals("待开具"));
        assertTrue(shown(msg, R.id.tv_online));

        // tv_ondown chooses the paper invoice, which shows the postage and the default address.
        click(msg, R.id.tv_ondown);
        TestApp.idleUntil(() -> text(msg, R.id.tv_fei).equals("12.00"));
        assertEquals("文三路100号", text(msg, R.id.tv_address));
        assertTrue(msg.findViewById(R.id.tv_address).isShown());
        // Picks the second address in place of the default one.
        pickAddress(msg, 1);
        assertEquals("江南大道500号", text(msg, R.id.tv_address));

        click(msg, R.id.tv_pay_fei);
        dialogClick(R.id.tv_pay_weixin);
        // The weixin option fails with a toast and leaves the invoice at status 0.
        waitToast("未安装微信或微信版本过低");
        assertEquals(0, invoice("1").get("status").getAsInt());
        payByBalance(msg, "654321");
        TestApp.idleUntil(msg::isFinishing);
        assertEquals(1, invoice("1").get("status").getAsInt());
        assertEquals("江南大道500号", invoice("1").get("address").getAsString());
        assertEquals("488.00", server.find("users", "1").get("money").getAsString());
        // The pending list is expected to empty once the paid invoice leaves it.
        rows(pending, 0);
    }

    /** Rotation or a process restore rebuilds the tabs from saved state: the issued tab still lists the issued invoices. */
    @Test
    public void aRecreatedInvoiceScreenKeepsEachTabsKind() {
        // Page 2 is the issued tab, which holds two invoices.
        tab(invoices(R.id.rl_vip_fp), 2, 2);
        // recreate rebuilds the activity inside the same controller, so the last controller now
        // holds the new instance, which is cast back and checked the same way.
        controllers.get(controllers.size() - 1).recreate();
        tab((FPVIPStatusActivity) controllers.get(controllers.size() - 1).get(), 2, 2);
    }

    @Test
    public void issuedMembershipInvoicesCopyTheTrackingNumberAndOpenTheDownloadedPdf() throws Exception {
        FPVIPStatusActivity status = invoices(R.id.rl_vip_fp);
        RecyclerView issued = tab(status, 2, 2);
        // Issued row 0 offers a PDF and row 1 a tracking number; each check runs on its own detail
        // screen.
        downloadAndOpenPdf(openRow(status, issued, 0, FPMsgActivity.class), "下载会员发票.PDF", "invoice_2.pdf");
        copyTrackingNumber(openRow(status, issued, 1, FPMsgActivity.class), "SF1234567890");
    }

    @Test
    public void taskInvoiceIsIssuedOnlineAndIssuedOnesGiveTheirPdfAndTrackingNumber() throws Exception {
        FPVIPStatusActivity status = invoices(R.id.rl_mission_fp);
        assertEquals("任务发票", text(status, R.id.toolbar_title));
        RecyclerView pending = tab(status, 0, 1);
        assertEquals("办公室灯具安装", text(row(pending, 0), R.id.tv_item_mission_name));
        assertEquals("杭州市滨江区江南大道500号", text(row(pending, 0), R.id.tv_item_mission_address));
        FPMissionMsgActivity msg = openRow(status, pending, 0, FPMissionMsgActivity.class);
        TestApp.idleUntil(() -> text(msg, R.id.tv_fp_status).equals("待开具"));
        assertEquals("任务地址：杭州市滨江区江南大道500号", text(msg, R.id.tv_mission_loc));
        click(msg, R.id.tv_mission_loc);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitToast("请先安装高德地图");
        TestApp.idleUntil(() -> text(msg, R.id.tv_customer_service_phone).equals("400-800-1234"));
        click(msg, R.id.tv_customer_service_status);
        assertEquals("tel:400-800-1234", shadowOf(msg).getNextStartedActivity().getData().toString());

        click(msg, R.id.tv_online);
        TestApp.idleUntil(msg::isFinishing);
        assertEquals(1, invoice("4").get("is_online").getAsInt());
        rows(pending, 0);

        RecyclerView issued = tab(status, 2, 2);
        downloadAndOpenPdf(openRow(status, issued, 0, FPMissionMsgActivity.class), "下载任务发票.PDF", "invoice_5.pdf");
        copyTrackingNumber(openRow(status, issued, 1, FPMissionMsgActivity.class), "ZT9876543210");
    }

    @Test
    public void taskInvoicePostageIsRefusedUnpaidOrWithAWrongPayPassword() {
        FPVIPStatusActivity status = invoices(R.id.rl_mission_fp);
        FPMissionMsgActivity msg = openRow(status, tab(status, 0, 1), 0, FPMissionMsgActivity.class);
        TestApp.idleUntil(() -> text(msg, R.id.tv_fp_status).equals("待开具"));
        click(msg, R.id.tv_ondown);
        TestApp.idleUntil(() -> text(msg, R.id.tv_fei).equals("12.00"));
        pickAddress(msg, 1);

        click(msg, R.id.tv_pay_fei);
        dialogClick(R.id.tv_pay_ali);
        waitToast("暂不支持支付宝支付");
        payByBalance(msg, "000000");
        waitToast("支付密码错误");
        assertFalse(msg.isFinishing());
        assertEquals(0, invoice("4").get("status").getAsInt());
        payByBalance(msg, "654321");
        TestApp.idleUntil(msg::isFinishing);
        assertEquals("江南大道500号", invoice("4").get("address").getAsString());
        assertEquals(0, invoice("4").get("is_online").getAsInt());
    }
}
