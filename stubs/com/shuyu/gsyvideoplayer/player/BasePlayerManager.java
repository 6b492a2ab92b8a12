// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.BasePlayerManager: keeps a player's state but decodes
// and plays nothing (no media engine here), so the position stays where it was put and the duration is unknown (0).
package com.shuyu.gsyvideoplayer.player;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePlayerManager implements IPlayerManager {
    private String mUrl;
    private final Map<String, String> mHeaders = new HashMap<>();
    private final List<VideoOptionModel> mOptions = new ArrayList<>();
    private boolean mPlaying;
    private boolean mNeedMute;
    private long mPosition;

    @Override
    public void prepare(String url, Map<String, String> headers, List<VideoOptionModel> optionModelList) {
        mUrl = url;
        mHeaders.clear();
        if (headers != null) {
            mHeaders.putAll(headers);
        }
        mOptions.clear();
        if (optionModelList != null) {
            mOptions.addAll(optionModelList);
        }
        mPlaying = false;
        mPosition = 0;
    }

    @Override
    public void start() {
        mPlaying = mUrl != null;
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    @Override
    public void stop() {
        mPlaying = false;
        mPosition = 0;
    }

    @Override
    public void release() {
        stop();
        mUrl = null;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void seekTo(long time) {
        mPosition = Math.max(0, time);
    }

    @Override
    public long getCurrentPosition() {
        return mPosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public String getUrl() {
        return mUrl;
    }
}
