package com.zalmelio.fm.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.provider.DataProvider;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A class, not an interface, and without @Inject members: the presenters' Dagger factories in the
 * components rely on both.
 */
public class BasePresenter<V extends BaseView> extends MvpBasePresenter<V> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs work on the app's worker pool and hands its answer (null if it failed) to result on the
     * main thread, unless the view has gone by then.
     */
    protected <T> void load(Callable<T> work, Result<T> result) {
        MyApplication.getAppComponent().getExecutor().execute(() -> {
            T value;
            try {
                value = work.call();
            } catch (Exception e) {
                value = null;
            }
            T answer = value;
            MAIN.post(() -> {
                if (isViewAttached()) {
                    result.onResult(answer);
                }
            });
        });
    }

    /**
     * A channel with today's programs, or null if either could not be loaded.
     */
    protected void loadChannel(String channelId, Result<Pair<ProgramList, ChannelInfo>> result) {
        load(() -> fetchChannel(channelId), result);
    }

    /**
     * The loading part of loadChannel, for the calling thread; not for the main thread.
     */
    public static Pair<ProgramList, ChannelInfo> fetchChannel(String channelId) {
        DataProvider provider = DataProviderFactory.getProvider();
        ChannelInfo info = provider.getChannelInfo(channelId);
        List<ProgramBean> programs = provider.getPrograms(channelId);
        return info == null || programs == null || programs.isEmpty() ? null
                : Pair.create(new ProgramList(programs), info);
    }

    public interface Result<T> {
        void onResult(T value);
    }
}
