/*
 * Reuses DiscView's rotating cover and Glide loading but swaps in the home_player_disc_view layout
 * by overriding the inflate hook the parent constructor calls.
 */
package com.zalmelio.fm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.zalmelio.fm.R;
import com.zalmelio.fm.databinding.HomePlayerDiscViewBinding;

/**
 * The player page's record, the bottom menu's disc in the player page's layout.
 */
public class HomePlayerDiscView extends DiscView {

    public HomePlayerDiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from DiscView's constructor, before any code of this class's own constructor.
     */
    @Override
    protected ImageView inflateCover(LayoutInflater inflater) {
        HomePlayerDiscViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_player_disc_view, this, true);
        return binding.ivCover;
    }

    public void loadAlbumCover(String url) {
        loadAlbumCoverUrl(url);
    }
}
