package cn.com.ralriren.zhoukou.app.weight.customview;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.ralriren.zhoukou.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The player inside the floating window (FloatPlayerAudioView); only its play button shows. */
public class FloatingVideo extends StandardGSYVideoPlayer {

    public FloatingVideo(Context context) {
        super(context);
    }

    public FloatingVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_floating_video;
    }
}
