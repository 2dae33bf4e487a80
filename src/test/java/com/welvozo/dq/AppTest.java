package com.welvozo.dq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvozo.dq.fragment.MainFragment;
import com.welvozo.dq.fragment.PersonCenterFragment;
import com.welvozo.dq.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The tests' common start and end: the API server stand-in reset, the screens a test starts
 * destroyed after it, and the static state that app classes keep between tests put back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final List<ActivityController<?>> controllers = new ArrayList<>();
    protected static ApiServer server;

    @Before
    public void resetApp() {
        server = TestApp.server();
        // the device has granted what MainActivity asks for at its start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CHANGE_WIFI_STATE", "android.permission.CAMERA");
        // the home and me tabs' double-tap guards run on the wall clock and are static
        ReflectionHelpers.setStaticField(MainFragment.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(PersonCenterFragment.class, "lastClickTime", 0L);
        // ButterKnife's static debouncer, left shut when a test ends before its re-enable runs
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void closeScreens() {
        // runs what the last click posted (ButterKnife enables clicks again there)
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : controllers) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        controllers.clear();
        Glide.tearDown();
    }

    protected static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c;
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return launch(cls, intent).get();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void waitToast(String text) {
        TestApp.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
