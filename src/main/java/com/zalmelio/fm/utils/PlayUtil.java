/*
 * Starts live playback of a channel through the music service and records the channel in play
 * history. The program list and current index travel to the service as a JSON PlayBean.
 */
package com.zalmelio.fm.utils;

import android.os.RemoteException;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.PlayBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.service.MusicService;

public class PlayUtil {

    /**
     * Starts the channel live at the program airing now and records it in the play history.
     */
    public static void play(MyApplication application, ProgramList programList, ChannelInfo channelInfo)
            throws RemoteException {
        PlayBean playBean = new PlayBean();
        // A channel without thumbs passes an empty string instead of null.
        playBean.setList(programList.getList(),
                channelInfo.getThumbs() == null ? "" : channelInfo.getThumbs().getSmall_thumb());
        // The start index comes from the program list's own now-playing lookup, so playback opens
        // on the current program.
        playBean.setPosition(ProgramList.getNowPlayingPosition(programList.getList()));
        playBean.setNowPlaying(true);
        // If this remote call throws, saveHistory is not reached and nothing is recorded.
        application.getMusicPlayerService().action(MusicService.MUSIC_ACTION_PLAY,
                GsonHelper.getGson().toJson(playBean));
        saveHistory(channelInfo);
    }

    public static void saveHistory(ChannelInfo channelInfo) {
        // Uses the global MyApplication.application rather than a passed context, so it works from
        // any caller.
        new HistoryDBAPI(MyApplication.application).add(channelInfo);
    }
}
