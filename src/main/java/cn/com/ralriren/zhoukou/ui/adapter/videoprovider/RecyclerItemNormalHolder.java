/*
 * Binds one recommended video into a list card built around a SampleCoverVideo player plus author,
 * title and time views. The constructor looks up every view once and creates a single
 * GSYVideoOptionBuilder, which each onBind reconfigures and applies to the player with build().
 * Sound is tied to fullscreen through the GSYVideoManager singleton: entering fullscreen unmutes
 * and leaving it mutes, a setting shared by all players. The fullscreen button is rerouted to
 * resolveFullBtn, which opens a window-level fullscreen on the same player.
 */
package cn.com.ralriren.zhoukou.ui.adapter.videoprovider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.util.GlideUtils;
import cn.com.ralriren.zhoukou.app.weight.customview.SampleCoverVideo;
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    public static final String TAG = "RecyclerView2List";
    protected Context context;
    SampleCoverVideo gsyVideoPlayer;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    ImageView imageView;
    ImageView img_poster_photo;
    ImageView iv_praise;
    ImageView iv_collect;
    ImageView iv_share;
    TextView tv_author_name;
    TextView tv_title;
    TextView tv_time;

    public RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        gsyVideoPlayer = itemView.findViewById(R.id.video_item_player);
        img_poster_photo = itemView.findViewById(R.id.img_poster_photo);
        iv_praise = itemView.findViewById(R.id.iv_praise);
        iv_collect = itemView.findViewById(R.id.iv_collect);
        iv_share = itemView.findViewById(R.id.iv_share);
        tv_author_name = itemView.findViewById(R.id.tv_author_name);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_time = itemView.findViewById(R.id.tv_time);
        imageView = new ImageView(context);
        // One builder per holder is reused across binds; each onBind sets the same options again
        // before build() applies them.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    public void onBind(final int position, VideoRecommendResponse videoModel) {
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        gsyVideoPlayer.loadCoverImage(videoModel.getVideo_url(), R.drawable.changbagss_black);
        // Touch gestures on the inline player and caching while playing are both off, and
        // auto-rotation with a landscape lock applies in fullscreen. The play tag and position let
        // GSY tell which list item owns the playing video.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(videoModel.getVideo_url())
                .setVideoTitle(videoModel.getTitle())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        gsyVideoPlayer.isIfCurrentIsFullscreen();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //退出全屏后静音
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // In fullscreen the current player is a separate copy, so its title view
                        // is filled from the first callback argument cast to String; a non-String
                        // value there would throw ClassCastException.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);
        GlideUtils.Companion.loadCircleImage(context, videoModel.getAuthor_poster(), img_poster_photo);
        // The author name is shown with an @ prefix, so an author_name of "abc" displays as @abc.
        tv_author_name.setText("@" + videoModel.getAuthor_name());
        tv_title.setText(videoModel.getTitle());
        tv_time.setText(videoModel.getStart_time());
        //隐藏title
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);
            }
        });
    }

    /**
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Passing true for both flags asks GSY to hide the action bar and status bar while the
        // window-level fullscreen is shown.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    //获取视屏播放器控件
    public SampleCoverVideo getPlayer() {
        return gsyVideoPlayer;
    }
}
