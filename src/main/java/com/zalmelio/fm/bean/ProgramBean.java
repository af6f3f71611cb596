package com.zalmelio.fm.bean;

import java.io.Serializable;

/**
 * One program of a day. Times are "HH:mm:ss"; the last program of a day ends at "24:00:00".
 */
public class ProgramBean implements Serializable {
    private String channel_id;
    private String program_id;
    private String title;
    private String start_time;
    private String end_time;
    /**
     * Cover URL.
     */
    private String url;
    /**
     * Label set by ProgramList: "直播中", "回放" or "未开始".
     */
    private String string;
    /**
     * Seconds.
     */
    private long duration;
    private ProgramDetail detail;

    public String getChannel_id() {
        return channel_id;
    }

    public String getProgram_id() {
        return program_id;
    }

    public String getTitle() {
        return title;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public long getDuration() {
        return duration;
    }

    public ProgramDetail getDetail() {
        return detail;
    }
}
