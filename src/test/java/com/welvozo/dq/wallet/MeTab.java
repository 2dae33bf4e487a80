package com.welvozo.dq.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvozo.dq.AppTest;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** The screens of the me tab: starts the app logged in, and the small steps the tests share. */
abstract class MeTab extends AppTest {

    @Before
    public void login() {
        TestApp.login("tk_zhang");
    }

    /** The me tab of the started app: clicks the item and returns the intent it started. */
    Intent fromMe(int item) {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.btn_me).performClick();
        TestApp.idleUntil(() -> me(main) != null && text(me(main), R.id.tv_nick_name).length() > 0);
        me(main).findViewById(item).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static View me(MainActivity main) {
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("me");
        return me == null ? null : me.getView();
    }

    /** Opens the activity that the click on item of the given screen started. */
    <T extends Activity> T next(Activity from, int item, Class<T> cls) {
        click(from, item);
        return start(cls, shadowOf(from).getNextStartedActivity());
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
        return rows(a.findViewById(id), count);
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
}
