package com.zalmelio.fm.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zalmelio.fm.R;
import com.zalmelio.fm.databinding.DiscViewBinding;

/**
 * The bottom menu's record: a round cover that turns while a channel plays.
 */
public class DiscView extends FrameLayout {
    private final ImageView cover;
    private final ObjectAnimator animator;

    public DiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = inflateCover(LayoutInflater.from(context));
        animator = ObjectAnimator.ofFloat(cover, View.ROTATION, 0f, 360f);
        animator.setDuration(20000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Inflates this view's disc layout into it and returns the layout's cover. Runs in the
     * constructor.
     */
    protected ImageView inflateCover(LayoutInflater inflater) {
        DiscViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.disc_view, this, true);
        return binding.ivCover;
    }

    public void loadAlbumCoverUrl(String url) {
        Glide.with(this).load(url).placeholder(R.mipmap.icon_white).circleCrop().into(cover);
    }

    // Through Glide too, so a URL load still in flight cannot replace this picture later.
    public void loadAlbumCoverResource(int resId) {
        Glide.with(this).load(resId).circleCrop().into(cover);
    }

    public void startPlay() {
        animator.start();
    }

    public void pause() {
        animator.pause();
    }

    public void rePlay() {
        if (animator.isStarted()) {
            animator.resume();
        } else {
            animator.start();
        }
    }
}
