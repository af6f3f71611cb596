package com.zalmelio.fm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What MusicService plays: a list, the index to start at, and whether the list is live.
 */
public class PlayBean implements Serializable {
    private int position;
    private boolean nowPlaying;
    private List<ProgramBean> list;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isNowPlaying() {
        return nowPlaying;
    }

    public void setNowPlaying(boolean nowPlaying) {
        this.nowPlaying = nowPlaying;
    }

    public List<ProgramBean> getList() {
        return list;
    }

    /**
     * Every item gets the channel's cover.
     */
    public void setList(List<ProgramBean> list, String coverUrl) {
        for (ProgramBean bean : list) {
            bean.setUrl(coverUrl);
        }
        this.list = list;
    }
}
