package com.zalmelio.fm.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A day's programs, each labelled against the clock. Times compare as "HH:mm:ss" strings.
 */
public class ProgramList implements Serializable {
    private final List<ProgramBean> list;

    public ProgramList(List<ProgramBean> list) {
        this.list = list;
        String now = now();
        for (ProgramBean bean : list) {
            bean.setString(isAiring(bean, now) ? "直播中"
                    : bean.getStart_time().compareTo(now) <= 0 ? "回放" : "未开始");
        }
    }

    public List<ProgramBean> getList() {
        return list;
    }

    /**
     * The index of the program airing now, else of the last one started, else 0.
     */
    public static int getNowPlayingPosition(List<ProgramBean> list) {
        String now = now();
        int started = 0;
        for (int i = 0; i < list.size(); i++) {
            if (isAiring(list.get(i), now)) {
                return i;
            }
            if (list.get(i).getStart_time().compareTo(now) <= 0) {
                started = i;
            }
        }
        return started;
    }

    /**
     * True iff the program is airing now.
     */
    public static boolean isAiringNow(ProgramBean bean) {
        return isAiring(bean, now());
    }

    private static boolean isAiring(ProgramBean bean, String now) {
        return bean.getStart_time().compareTo(now) <= 0 && now.compareTo(bean.getEnd_time()) < 0;
    }

    private static String now() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }
}
