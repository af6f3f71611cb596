/*
 * Tests the data-bound layout item_playing_info. bind inflates it through DataBindingUtil, sets a
 * PlayingInfo parsed from JSON and applies the bindings at once, and the tests then read the
 * title, freq and count views. The cases are a normal item, fallbacks for an empty now-playing
 * title and a zero audience, and a root whose binding tag was cleared.
 */
package com.zalmelio.fm.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.PlayingInfo;
import com.zalmelio.fm.utils.GsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemPlayingInfoBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ItemPlayingInfoBinding bind(String json) {
        ItemPlayingInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_playing_info, null, false);
        binding.setPlayItem(GsonHelper.getGson().fromJson(json, PlayingInfo.class));
        // Bindings are otherwise applied on a later frame, and the views would still be empty when
        // read.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void showsNowPlayingAndAudience() {
        ItemPlayingInfoBinding binding = bind(
                "{\"title\":\"音乐之声\",\"audience_count\":120,\"nowplaying\":{\"title\":\"晚间新闻\"}}");
        assertEquals("音乐之声", binding.title.getText().toString());
        // Each value is prefixed with its label string. For example, now_playing followed by 晚间新闻.
        assertEquals(context.getString(R.string.now_playing) + "晚间新闻", binding.freq.getText().toString());
        assertEquals(context.getString(R.string.audience_count) + "120", binding.count.getText().toString());
    }

    @Test
    public void fallsBackForEmptyTitleAndZeroCount() {
        ItemPlayingInfoBinding binding = bind(
                "{\"title\":\"音乐之声\",\"audience_count\":0,\"nowplaying\":{\"title\":\"\"}}");
        // An empty now-playing title and an audience count of 0 each show null_str alone, with no
        // label.
        assertEquals(context.getString(R.string.null_str), binding.freq.getText().toString());
        assertEquals(context.getString(R.string.null_str), binding.count.getText().toString());
    }

    @Test(expected = RuntimeException.class)
    public void refusesRootWithoutItsTag() {
        View root = LayoutInflater.from(context).inflate(R.layout.item_playing_info, null, false);
        // DataBindingUtil uses the root's tag to find the layout's binding. With the tag cleared,
        // bind throws.
        root.setTag(null);
        DataBindingUtil.bind(root);
    }
}
