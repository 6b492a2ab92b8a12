package cn.com.ralriren.zhoukou.app.weight.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.com.ralriren.zhoukou.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** A list row's video player whose cover is a frame of the video itself. */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /** Shows the frame at 1 s of the video at [url] as the cover; [res] while loading or on error. */
    public void loadCoverImage(String url, int res) {
        ImageView cover = findViewById(R.id.thumbImage);
        if (cover == null) return;
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
                .into(cover);
    }
}
