/*
 * Drives the home screen's release button and the release form under Robolectric, then checks the
 * dialogs, started intents and toasts that result, along with what the test server holds
 * afterwards. Each test logs in with a token first, and the token decides what the release check
 * answers: the category dialog, a plain sure/cancel dialog, or the verify prompt. The helpers are
 * meant to be used in order: form loads the two subtypes, and fill then clicks the first one,
 * types every field and sets the finish date through the picker.
 */
package com.welvozo.dq.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.welvozo.dq.AppTest;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.ChoiceVerifyActivity;
import com.welvozo.dq.activity.MissionListActivity;
import com.welvozo.dq.activity.MyOrderActivity;
import com.welvozo.dq.activity.ReleaseOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The release check from the home screen and the release form. */
public class ReleaseTaskTest extends AppTest {
    /**
     * Each test gets a fresh folder, deleted after the test; the image that
     * releaseATaskWithAnImage picks is written there.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs everything queued on the main looper after the click, so work that a listener posts has
     * finished before the next assertion reads the screen.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out so that its rows exist, then gives row i. */
    static View row(RecyclerView rv, int i) {
        // Measures at 1080 wide and up to 20000 high so the rows the test reads are bound;
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, and
        // reading itemView would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The login comes before the activity starts, so the screen's first requests carry this token.
     */
    private MainActivity home(String token) {
        TestApp.login(token);
        return start(MainActivity.class, null);
    }

    /**
     * Both the type and isShowing of the latest dialog are checked, so an older dialog of another
     * type, or one already dismissed, cannot end the wait.
     */
    private static <T extends Dialog> T shownDialog(Class<T> cls) {
        TestApp.idleUntil(() -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return cls.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void releaseCheckOpensTheCategoryDialogAndAPickOpensTheForm() {
        // The same dialog object is used across both clicks: after iv_close dismisses it, a second
        // click on tv_release shows it again, so rv still points at its list. Picking row 1 starts
        // the form with id "2".
        MainActivity main = home("tk_zhang");
        click(main.findViewById(R.id.tv_release));
        Dialog dialog = shownDialog(androidx.appcompat.app.AlertDialog.class);
        RecyclerView rv = dialog.findViewById(R.id.rv_mission_type);
        // Row 0 is read only once all three categories have loaded.
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("强电工程", ((TextView) row(rv, 0).findViewById(R.id.tv_mission_type_item_name)).getText().toString());
        click(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());

        click(main.findViewById(R.id.tv_release));
        TestApp.idleUntil(dialog::isShowing);
        click(row(rv, 1));
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReleaseOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void releaseCheckAnswers400And401WithTheSureCancelDialog() {
        MainActivity main = home("tk_zhao");
        click(main.findViewById(R.id.tv_release));
        RxDialogSureCancel dialog = shownDialog(RxDialogSureCancel.class);
        assertEquals("确定", dialog.getSureView().getText().toString());
        assertEquals("取消", dialog.getCancelView().getText().toString());
        click(dialog.getSureView());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Removes the first started screen's controller and takes it through pause, stop and
        // destroy, so the second login's screen is the only one left for shownDialog and
        // getNextStartedActivity.
        controllers.remove(0).pause().stop().destroy();

        // This token's check gives the verify labels instead, and the sure view starts
        // ChoiceVerifyActivity rather than only closing the dialog.
        main = home("tk_wang");
        click(main.findViewById(R.id.tv_release));
        dialog = shownDialog(RxDialogSureCancel.class);
        assertEquals("立即认证", dialog.getSureView().getText().toString());
        assertEquals("稍后认证", dialog.getCancelView().getText().toString());
        click(dialog.getSureView());
        assertEquals(ChoiceVerifyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts the form for a category id and returns only after its subtype list holds two rows,
     * because fill and the field checks click those rows.
     */
    private ReleaseOrderActivity form(String category) {
        ReleaseOrderActivity a = start(ReleaseOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseOrderActivity.class).putExtra("id", category));
        RecyclerView types = a.findViewById(R.id.rv_mission_type);
        TestApp.idleUntil(() -> types.getAdapter().getItemCount() == 2);
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void fill(ReleaseOrderActivity a) {
        click(row(a.findViewById(R.id.rv_mission_type), 0));
        type(a, R.id.et_title, "仓库照明改造");
        type(a, R.id.et_desc, "更换LED灯具40套");
        type(a, R.id.et_budget, "1500");
        type(a, R.id.et_address, "杭州市西湖区古墩路1号");
        type(a, R.id.et_city, "杭州市");
        // The finish date is set only through the picker that tv_finish_time opens.
        click(a.findViewById(R.id.tv_finish_time));
        DatePickerDialog picker = shownDialog(DatePickerDialog.class);
        // DatePickerDialog months are zero-based, so (2030, 6, 1) is July 1, which the form shows
        // as 2030-07-01.
        picker.updateDate(2030, 6, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void releaseATaskWithAnImage() throws Exception {
        TestApp.login("tk_zhang");
        ReleaseOrderActivity a = form("1");
        fill(a);
        assertEquals("2030-07-01", ((TextView) a.findViewById(R.id.tv_finish_time)).getText().toString());
        click(a.findViewById(R.id.tv_add_img));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File img = tmp.newFile("site.png");
        // A few bytes that begin with the PNG signature; the test checks only that one image row
        // is added, not that the image decodes.
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Returns the file as the picker's result, using the same intent the form started, so the
        // form treats it as the answer to its own request.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_imgs)).getAdapter().getItemCount());

        click(a.findViewById(R.id.tv_submit));
        // The form finishes once the server accepts the task, and the success toast is read only
        // after that.
        TestApp.idleUntil(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject task = server.find("tasks", "8");
        assertEquals("仓库照明改造", task.get("title").getAsString());
        // Subtype row 0 of category 1, clicked in fill, is stored as second_category_id 11, and a
        // new task has status 0.
        assertEquals("11", task.get("second_category_id").getAsString());
        assertEquals(0, task.get("status").getAsInt());
        // The uploaded image is stored as a path containing /uploads/, not as the local file uri.
        assertTrue(task.getAsJsonArray("images").get(0).getAsString().contains("/uploads/"));

        // With order_type 1 and choice_type 0 the list should hold three rows, the new task first.
        MyOrderActivity released = start(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("order_type", 1).putExtra("choice_type", 0));
        RecyclerView list = released.findViewById(R.id.rec_main);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("仓库照明改造", ((TextView) row(list, 0).findViewById(R.id.tv_mission_item_title)).getText().toString());

        MissionListActivity hall = start(MissionListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MissionListActivity.class)
                .putExtra("id", "1").putExtra("city", "杭州"));
        RecyclerView tasks = hall.findViewById(R.id.rec_menu);
        // The adapter may not be set when the activity starts, so the wait checks it for null
        // before counting rows.
        TestApp.idleUntil(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() > 0);
        assertEquals("仓库照明改造", ((TextView) row(tasks, 0).findViewById(R.id.tv_mission_item_title)).getText().toString());
    }

    @Test
    public void releaseFormChecksItsFieldsAndShowsTheServersRefusal() {
        TestApp.login("tk_zhao");
        ReleaseOrderActivity a = form("1");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择任务类型", ShadowToast.getTextOfLatestToast());
        click(row(a.findViewById(R.id.rv_mission_type), 1));
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入任务标题", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_title, "标题");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入任务描述", ShadowToast.getTextOfLatestToast());

        fill(a);
        click(a.findViewById(R.id.tv_submit));
        TestApp.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("非会员最多同时发布"));
        assertFalse(a.isFinishing());
        assertEquals(7, server.all("tasks").size());
    }
}
