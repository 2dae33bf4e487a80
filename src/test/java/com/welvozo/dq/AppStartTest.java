/*
 * Start-up smoke tests that run with a stored login: one opens every activity the manifest
 * declares, all with the same extras, and gathers every failure before asserting; the other checks
 * that recreating MainActivity does not duplicate its home fragment.
 */
package com.welvozo.dq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class AppStartTest extends AppTest {

    @Before
    public void login() {
        TestApp.login("tk_zhang");
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.welvozo.dq", PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Every screen gets id and type set to "1", so screens that read either extra at start
            // find a value.
            Intent intent = new Intent().putExtra("id", "1").putExtra("type", "1");
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
                launch(cls, intent);
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        // Guards against an empty or short activity list, which would let the failure check pass
        // with nothing run.
        assertTrue(activities.length > 50);
        // Comparing with an empty list makes the failure message print every screen that failed,
        // with its error.
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void aRecreatedMainActivityKeepsOneCopyOfTheHomeTab() {
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        // recreate restores the saved fragments and runs onCreate again; two fragments tagged main
        // would mean the home tab was added a second time.
        controller.recreate();
        int homes = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if ("main".equals(f.getTag())) {
                homes++;
            }
        }
        assertEquals(1, homes);
    }
}
