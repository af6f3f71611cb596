/*
 * Holds state shared by video processors: input and output GL texture ids, their sizes, a
 * SurfaceTexture, two frame listeners and a numeric lifecycle state. Listeners are stored here for
 * subclasses to use.
 */
package com.baidu.cloud.videoprocessor;

import android.graphics.SurfaceTexture;

public abstract class BaseVideoProcessor implements IVideoProcessor {
    protected SurfaceTexture mSurfaceTexture;

    protected IVideoProcessor.OnRenderFrameListener mOnRenderFrameListener;
    protected IVideoProcessor.OnProcessedFrameUpdateListener mOnProcessedFrameUpdateListener;
    // GL Texture Id of the input
    protected int mInputTexId = -1;
    // GL Texture Id
    protected int mOutputTexId = -1;

    protected int mInputWidth;
    protected int mInputHeight;
    protected int mOutWidth;
    protected int mOutHeight;

    /**
     * -1 means not created, 0 means created but not prepared, and 1 or more means prepared, as
     * checkPreparedState reads it.
     */
    protected int mState = -1;

    @Override
    public int getState() {
        return mState;
    }

    /**
     * Throws IllegalStateException for any state below 1, with a message naming which setup step
     * is still missing.
     */
    protected void checkPreparedState() throws IllegalStateException {

        if (mState < 0) {
            throw new IllegalStateException("Not inited! Call create with appid first!");
        } else if (mState < 1) {
            throw new IllegalStateException("Not prepared! Call prepare with surface or texid first!");
        }

    }

    @Override
    public void setOnProcessedFrameUpdateListener(IVideoProcessor.OnProcessedFrameUpdateListener listener){
        mOnProcessedFrameUpdateListener = listener;
    }

    @Override
    public void setOnRenderFrameListener(OnRenderFrameListener listener) {
        mOnRenderFrameListener = listener;
    }

}
