package com.welvozo.dq.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The jobs of the me tab: starts the app logged in, and the small steps the tests share. */
abstract class MeTab {
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    ApiServer server;

    @Before
    public void setUp() {
        server = TestApp.server();
        TestApp.login("tk_zhang");
    }

    @After
    public void tearDown() {
        // runs what the last click posted (ButterKnife enables clicks again there)
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        Glide.tearDown();
    }

    /** The me tab of the started app: clicks the item and returns the intent it started. */
    Intent fromMe(int item) {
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

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Opens the activity that the click on item of the given screen started. */
    <T extends Activity> T next(Activity from, int item, Class<T> cls) {
        click(from, item);
        return open(cls, shadowOf(from).getNextStartedActivity());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static void click(Activity a, int id) {
        TestApp.idleUntil(() -> true);
        a.findViewById(id).performClick();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The rows the list holds once the server answered, laid out. */
    static RecyclerView rows(Activity a, int id, int count) {
        return rows((RecyclerView) a.findViewById(id), count);
    }

    static RecyclerView rows(RecyclerView rv, int count) {
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view of the latest dialog (the pay dialog, the password dialog). */
    static Dialog dialogClick(int id) {
        TestApp.idleUntil(() -> true);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        return d;
    }

    static void dialogType(int id, String s) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).setText(s);
    }

    static void waitToast(String text) {
        TestApp.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
