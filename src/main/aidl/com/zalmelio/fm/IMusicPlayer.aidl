package com.zalmelio.fm;

import android.os.Message;
import com.zalmelio.fm.IMusicPlayerListener;

interface IMusicPlayer {
    void action(int action, String data);
    void registerListener(IMusicPlayerListener listener);
    void unregisterListener(IMusicPlayerListener listener);
    Message getCurrentSongInfo();
    Message getListSongInfo();
    boolean isNowPlaying();
}
