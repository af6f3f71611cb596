package com.zalmelio.fm.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalmelio.fm.bean.ChannelBean;
import com.zalmelio.fm.bean.PlayingInfo;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.bean.ProgramList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    private DataProvider provider;

    @Before
    public void startServers() {
        StandInServers.start();
        provider = DataProviderFactory.getProvider();
    }

    @Test
    public void programsCoverTheDayWithOneAiringNow() {
        // Takes the first channel of hot page 1. If that page were empty, get(0) would throw
        // before any assertion ran.
        String channelId = provider.getHotChannels(1).get(0).getChannel_id();
        List<ProgramBean> programs = provider.getPrograms(channelId);

        assertEquals("00:00:00", programs.get(0).getStart_time());
        assertEquals("24:00:00", programs.get(programs.size() - 1).getEnd_time());
        // The durations must add up to 24 * 3600 = 86,400 seconds, and each start must equal the
        // previous end, so the day has no gaps or overlaps.
        long seconds = 0;
        int airing = 0;
        for (int i = 0; i < programs.size(); i++) {
            seconds += programs.get(i).getDuration();
            if (i > 0) {
                assertEquals(programs.get(i - 1).getEnd_time(), programs.get(i).getStart_time());
            }
            if (ProgramList.isAiringNow(programs.get(i))) {
                airing++;
                // getNowPlayingPosition must point at the same item that isAiringNow picks out.
                assertEquals(i, ProgramList.getNowPlayingPosition(programs));
            }
        }
        assertEquals(24 * 3600, seconds);
        assertEquals(1, airing);
        int now = ProgramList.getNowPlayingPosition(programs);
        assertEquals("直播中", new ProgramList(programs).getList().get(now).getString());
    }

    @Test
    public void pagingStopsAfterTheLastChannel() {
        int inCategories = 0;
        for (ChannelBean category : provider.getCategories()) {
            // Counts only page 1 of each category. The total matches the hot list only while no
            // category fills more than one page.
            inCategories += provider.getChannels(category.getId(), 1).size();
        }
        List<PlayingInfo> hot = new ArrayList<>();
        int page = 1;
        List<PlayingInfo> got;
        // Fetches pages until one comes back shorter than PAGE_SIZE. If PAGE_SIZE were 20 and
        // there were 45 channels, pages 1 to 3 would give 20, 20 and 5. Page would then be 4,
        // which must be empty.
        do {
            got = provider.getHotChannels(page++);
            hot.addAll(got);
        } while (got.size() == DataProvider.PAGE_SIZE);

        assertEquals(inCategories, hot.size());
        assertTrue(provider.getHotChannels(page).isEmpty());
        // 广播 must match at least one title but fewer than a full page, so page 2 comes back empty.
        assertFalse(provider.search("广播", 1).isEmpty());
        assertTrue(provider.search("广播", 2).isEmpty());
    }

    @Test
    public void playUrlsComeFromTheServerAndUnknownChannelsGiveNull() {
        ProgramBean first = provider.getPrograms("1001").get(0);
        assertTrue(provider.getPlayUrl("1001").startsWith("http://127.0.0.1:8702/"));
        assertTrue(provider.getPlayPath("1001", first.getProgram_id(), first.getStart_time(), first.getEnd_time())
                .startsWith("http://127.0.0.1:8702/"));
        // For an id the server does not know, both calls return null rather than throwing.
        assertNull(provider.getPlayUrl("none"));
        assertNull(provider.getChannelInfo("none"));
    }
}
