/*
 * Builds a floating audio bar by inflating float_play_window into this LinearLayout and driving a
 * hidden FloatingVideo player behind it. The play icon switches between onPause and onResume
 * depending on the player's current state, and the back icon hides the FloatWindow singleton.
 * setTheCover loads a circular cover image into the pop_iv_play view. Callers hand in a stream
 * with setAudioUrl, which replaces the source and starts playback at once.
 */
package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.FloatWindow
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class FloatPlayerAudioView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    var videoPlayer: FloatingVideo? = null
    var audioPlay: ImageView? = null

    init {
        init()
    }

    private fun init() {
        videoPlayer = FloatingVideo(context)
        // The player is hidden, so the inflated popup layout provides every visible control.
        videoPlayer?.visibility = View.GONE
        //加载popView
        val mPop = LayoutInflater.from(mContext).inflate(R.layout.float_play_window, this)

        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.height = 50
        layoutParams.gravity = Gravity.CENTER
        // Gives the player a fixed source and title at construction, so a tap on the play icon
        // before setAudioUrl acts on this source.
        videoPlayer?.setUp("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4", true, "测试视频")
        val openPopPlay: ImageView = mPop.findViewById<ImageView>(R.id.pop_open_play)!!
        audioPlay = mPop.findViewById(R.id.pop_iv_play)
        val pop_icon: ImageView = mPop.findViewById<ImageView>(R.id.play_icon)!!
        val pop_back: ImageView = mPop.findViewById<ImageView>(R.id.pop_back)!!
        pop_icon.setOnClickListener {
            // Any state other than playing, such as paused, idle or error, falls through to
            // onResume.
            if (videoPlayer != null && videoPlayer!!.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING) {
                onPause()
            } else {
                onResume()
            }
        }
        pop_back.setOnClickListener { FloatWindow.get().hide() }
        openPopPlay.setOnClickListener { }
        //关闭播放器的手势操作
        videoPlayer?.setIsTouchWiget(false)
    }

    /**
     * Does nothing if pop_iv_play was not found, because audioPlay then stays null.
     */
    fun setTheCover(img_url: String) {
        audioPlay?.let { GlideUtils.loadCircleImage(mContext, img_url, it) }
    }

    /**
     * setUp swaps in the new source and title, then startPlayLogic begins playback, so a second
     * call switches to the new URL.
     */
    fun setAudioUrl(audio_url: String, title: String) {
        videoPlayer?.setUp(audio_url, true, title)
        videoPlayer?.startPlayLogic()
    }

    fun onPause() {
        // Returns early when there is no player or no current player, so pausing in that state
        // does nothing.
        if (videoPlayer?.getCurrentPlayer() == null) return
        videoPlayer?.getCurrentPlayer()?.onVideoPause()
    }

    fun onResume() {
        if (videoPlayer?.getCurrentPlayer() == null) return
        videoPlayer?.getCurrentPlayer()?.onVideoResume()
    }
}
