/*
 * Helpers for Robolectric tests of the order screens. Actions that start UI work, such as click
 * and reason, idle the main looper afterwards, so posted work has run before a test reads toasts,
 * dialogs or started intents. open builds the launch intent from key/value extras and hands it to
 * start. page, rows, row and count walk from a pager to a fragment's list and its laid-out rows.
 * installMap registers a stand-alone activity so that map links resolve to it.
 */
package com.welvozo.dq.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.welvozo.dq.AppTest;
import com.welvozo.dq.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Starts, clicks and reads the order screens; the server is reset before each test. */
abstract class OrderTestBase extends AppTest {

    /** The screen with the extras its caller puts: pairs of key and String or int. */
    <T extends Activity> T open(Class<T> cls, Object... extras) {
        // The extras alternate key and value: open(X.class, "id", "7", "type", 2) puts id as a
        // String and type as an int. An odd count throws ArrayIndexOutOfBoundsException, and a
        // value of any other type throws ClassCastException.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                // Casting to int selects putExtra(String, int), so the screen can read the value
                // with getIntExtra.
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return start(cls, intent);
    }

    /** The activity started last from a, which must be cls. */
    static Intent next(Activity a, Class<?> cls) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call checks the
        // next launch in order. If nothing was started it returns null, and the following line
        // throws NullPointerException.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * performClick runs the listener synchronously; idle then drains whatever the listener queued
     * on the main looper.
     */
    static void click(View v) {
        v.performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void idle() {
        // Runs the tasks already due on the main looper; tasks posted with a delay wait until the
        // clock advances.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    JsonObject order(String id) {
        return server.find("orders", id);
    }

    /** Types the reason into the cancel dialog and confirms. */
    static void reason(String reason) {
        // The latest dialog must be the edit dialog, otherwise the cast throws ClassCastException.
        RxDialogEditSureCancel dialog = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        dialog.getEditText().setText(reason);
        click(dialog.getSureView());
    }

    static Fragment page(View host, int pagerId, int position) {
        ViewPager vp = host.findViewById(pagerId);
        // The pager's adapter must be a FragmentPagerAdapter; the fragment returned is whatever
        // its getItem gives for that position.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(position);
    }

    static RecyclerView rows(Fragment f) {
        // getView is null before the fragment's view is created and after it is destroyed, and
        // then this throws NullPointerException.
        return f.getView().findViewById(R.id.rec_main);
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** The list's row, laid out tall enough that every row is bound. */
    static View row(RecyclerView rv, int position) {
        // Measure must come before layout. A list that was never laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean shown(Fragment f, int id) {
        return f.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** An installed map app that opens its scheme's links. */
    static void installMap(String pkg, String scheme) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity's class name is pkg + ".Map". It is added only if absent, so a second call
        // with the same package does not duplicate it.
        ComponentName map = new ComponentName(pkg, pkg + ".Map");
        pm.addActivityIfNotPresent(map);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        try {
            // addIntentFilterForActivity can throw a checked exception for an unknown component;
            // rethrowing it as AssertionError fails the test and spares callers a throws clause.
            pm.addIntentFilterForActivity(map, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
