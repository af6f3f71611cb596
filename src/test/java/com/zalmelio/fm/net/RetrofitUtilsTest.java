/*
 * Tests RetrofitUtils' request helpers against the servers that StandInServers.start() starts
 * before each test. A listener records "success" and "complete" in calls, and awaitComplete polls
 * until "complete" appears. A register then login round shows the returned token and configs, and
 * a wrong password shows that a failure still completes and shows the server's message as a toast.
 */
package com.zalmelio.fm.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zalmelio.fm.net.common.dto.RegisterUserDto;
import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.rxjava.RequestListener;
import com.zalmelio.fm.net.rxjava.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    /**
     * A fresh user per run, made of "u" plus the last eight digits of nanoTime, so registering
     * never hits an existing name.
     */
    private final String user = "u" + System.nanoTime() % 100_000_000;

    @Before
    public void startServers() {
        StandInServers.start();
    }

    private void awaitComplete() throws InterruptedException {
        // Polls at most 500 times, 10 ms apart (about 5 s), idling the main looper so the
        // callbacks posted to it run; on timeout it returns and the assertions fail.
        for (int i = 0; i < 500 && !calls.contains("complete"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T> RequestListener<T> listener(List<T> results) {
        // Only success and completion are recorded, so a failed call leaves just "complete" in
        // calls.
        return new RequestListener<T>() {
            @Override
            public void onSuccess(T response) {
                results.add(response);
                calls.add("success");
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        };
    }

    @Test
    public void registeredUserLogsIn() throws InterruptedException {
        RetrofitUtils.request(context, false, RetrofitUtils.getRetrofit().register(new RegisterUserDto(user, "secret1")),
                listener(new ArrayList<>()));
        awaitComplete();
        // The register call's entries are dropped so only the login call's order is checked.
        calls.clear();
        List<DataResponse<LoginVO>> results = new ArrayList<>();
        RetrofitUtils.requestData(context, false, RetrofitUtils.getRetrofit().login(new RegisterUserDto(user, "secret1")),
                listener(results));
        awaitComplete();

        assertEquals(List.of("success", "complete"), calls);
        assertNotNull(results.get(0).getData().getToken());
        // The login reply carries the server's configs, where needPay is "true".
        assertEquals("true", results.get(0).getData().getConfig("needPay", ""));
    }

    @Test
    public void wrongPasswordFailsAndStillCompletes() throws InterruptedException {
        RetrofitUtils.requestData(context, false, RetrofitUtils.getRetrofit().login(new RegisterUserDto(user, "wrong")),
                listener(new ArrayList<>()));
        awaitComplete();

        assertEquals(List.of("complete"), calls);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
