package com.welvozo.dq.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.welvozo.dq.TestApp;
import com.welvozo.dq.bean.MissionCategoryBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpMethodsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<BaseBean> replies = new ArrayList<>();

    @Before
    public void setUp() {
        TestApp.server();
    }

    @Test
    public void firstCategoryReachesTheListenerOnTheMainThread() {
        List<Thread> threads = new ArrayList<>();
        SubscriberOnNextListener<BaseBean<List<MissionCategoryBean>>> listener = bean -> {
            threads.add(Thread.currentThread());
            replies.add(bean);
        };
        HttpMethods.getInstance().first_category(new ProgressSubscriber<>(listener, context, false));
        TestApp.idleUntil(() -> !replies.isEmpty());

        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        BaseBean<List<MissionCategoryBean>> bean = replies.get(0);
        assertEquals(200, bean.getCode());
        assertEquals(3, bean.getData().size());
        assertEquals("强电工程", bean.getData().get(0).getName());
    }

    @Test
    public void anErrorCodeReachesTheListenerToo() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "tk_wang");
        HttpMethods.getInstance().release_verification(
                new ProgressSubscriber<>((SubscriberOnNextListener<BaseBean>) replies::add, context, false), map);
        TestApp.idleUntil(() -> !replies.isEmpty());

        assertEquals(401, replies.get(0).getCode());
    }
}
