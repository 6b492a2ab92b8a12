/*
 * Shows a video page: it plays the url passed in the fragment arguments in a GSY player, then
 * requests a directory list for the passed id, plays that list's first entry and lets a tap on a
 * list row switch playback to that row's link. Every switch goes through playPosition, which
 * rebuilds the player options with initVideo and then starts playback. initView must run first,
 * because it fills the lateinit argument fields, the load service and orientationUtils that
 * initData, the observer and the player callbacks read. Playback state lives in the shared
 * GSYVideoManager, which the lifecycle overrides pause, resume and release.
 */
package cn.com.ralriren.zhoukou.ui.fragment.video

import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.appContext
import cn.com.ralriren.zhoukou.app.util.FloatWindow
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.customview.FloatPlayerAudioView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.VideoDirectoryResponse
import cn.com.ralriren.zhoukou.databinding.FragmentDetailsVideoBinding
import cn.com.ralriren.zhoukou.ui.adapter.videoprovider.VideoDirectoryItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestVideoDetailsViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.exoplayer2.SeekParameters
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class VideoDetailsFragment :
    BaseVBFragment<RequestVideoDetailsViewModel, FragmentDetailsVideoBinding>() {

    companion object {
        fun newInstance() = VideoDetailsFragment()
    }

    /**
     * Filled from the arguments bundle in initView; id is later sent with the directory request in
     * initData.
     */
    private lateinit var id: String
    private lateinit var videoUrl: String
    private lateinit var authorName: String
    private lateinit var authorPoster: String
    private lateinit var title: String
    private lateinit var authorUniqueCode: String
    /**
     * Index of the directory row now playing; it starts at 0 because the loaded list begins by
     * playing its first entry.
     */
    private var mCurPos: Int = 0
    private var isPause = false
    private var isPlay = false
    /**
     * Created in initView and kept disabled until onPrepared and the lock listener decide whether
     * rotation is allowed.
     */
    private lateinit var orientationUtils: OrientationUtils
    private lateinit var loadsir: LoadService<Any>
    private val viewModel: RequestVideoDetailsViewModel by viewModels()
    val videoDirectoryItemAdapter: VideoDirectoryItemAdapter by lazy { VideoDirectoryItemAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // Calling toString on a nullable getString result turns a missing key into the text "null"
        // rather than null, so the lateinit fields are always set when a bundle exists.
        arguments?.let {
            id = it.getString("id").toString()
            videoUrl = it.getString("url").toString()
            authorName = it.getString("author_name").toString()
            authorPoster = it.getString("author_poster").toString()
            title = it.getString("title").toString()
            authorUniqueCode = it.getString("author_unique_code").toString()
            binding.videoTitle.text = title
            binding.tvAuthorName.text = authorName
            context?.let { ctx ->
                GlideUtils.loadCircleImage(ctx, authorPoster, binding.ivAuthorImg)
            }
        }
        // Starts the argument video at once, before the directory list arrives; the observer may
        // later replace it with the list's first entry.
        playPosition(videoUrl)
        // Tapping the retry area of the load service shows loading again and repeats the request.
        loadsir = loadServiceInit(binding.layVideo) { initData() }
        binding.imgBack.setImageResource(R.drawable.home_back_white)
        binding.imgBack.setOnClickListener {
                nav().navigateUp()
        }
        binding.ircRelate.setHasFixedSize(true)
        // Both SpaceItemDecoration values are zero, so rows get no extra spacing.
        binding.ircRelate.init(
            LinearLayoutManager(this.context),
            videoDirectoryItemAdapter
        ).addItemDecoration(
                SpaceItemDecoration(
                    0, ConvertUtils.dp2px(0f)
                )
            )
        //开启精确seek
        val videoOptionModel: VideoOptionModel =
            VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)
        val list: MutableList<VideoOptionModel> = ArrayList()
        list.add(videoOptionModel)
        // The option list is set on the global manager, so accurate seeking applies to every
        // player that uses it, not only this fragment's.
        GSYVideoManager.instance().optionModelList = list
        resolveNormalVideoUI()
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(activity, binding.videoItemPlayer)
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false
        // Only taps on the tv_item child view reach the listener below.
        videoDirectoryItemAdapter.addChildClickViewIds(R.id.tv_item)
        videoDirectoryItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as VideoDirectoryResponse
            // Tapping the row that is already playing does nothing; for example, with mCurPos 0,
            // tapping row 2 sets its title, plays its link and stores 2, and a second tap on row 2
            // changes nothing.
            if (mCurPos != position) {
                binding.videoTitle.text = data.title
                // Rebuilds the player options for the new url and starts playback.
                playPosition(data.link_url)
            }
            mCurPos = position
        }
        binding.topPlay.setOnClickListener {
            // An existing float window is shown again instead of building a second one.
            if (FloatWindow.get() != null) {
                FloatWindow.get().show()
                return@setOnClickListener
            }
            // Built on the application context so the floating view does not hold on to this
            // fragment's activity.
            val view: View = FloatPlayerAudioView(appContext)

            FloatWindow
                .with(appContext)
                .setView(view)
                .setWidth(0, 1f) //设置悬浮控件宽高
                .setHeight(0, 0.2f)
                .setX(0, 0.0f)
                .setY(1, 0.85f)
                .setMoveType(3)
                .setFilter(false)
                .setMoveStyle(500, BounceInterpolator())
                .build()
            FloatWindow.get().show()

        }

    }
    /**
     * Builds a fresh option set for the url on each call and applies it to the same player view;
     * the thumbnail is a blank center-cropped ImageView and the map is sent as request headers.
     */
    private fun initVideo(url: String) {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val map = HashMap<String, String>()
        map["ee"] = "33"
        map["allowCrossProtocolRedirects"] = "true"
        map["User-Agent"] = "GSY"
        GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setRotateWithSystem(false)
            .setLockLand(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(url)
            .setMapHeadData(map)
            .setCacheWithPlay(false)
            .setSurfaceErrorPlay(false)
            .setVideoTitle(binding.videoTitle.text.toString())
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    Debuger.printfError("***** onPrepared **** " + objects[0])
                    Debuger.printfError("***** onPrepared **** " + objects[1])
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils.isEnable = binding.videoItemPlayer.isRotateWithSystem
                    isPlay = true

                    // ExoPlayer's NEXT_SYNC makes seeks land on the next sync frame; other player
                    // kernels are left unchanged.
                    if (binding.videoItemPlayer.getGSYVideoManager()
                            .getPlayer() is Exo2PlayerManager
                    ) {
                        (binding.videoItemPlayer.getGSYVideoManager()
                            .getPlayer() as Exo2PlayerManager).setSeekParameter(
                            SeekParameters.NEXT_SYNC
                        )
                        Debuger.printfError("***** setSeekParameter **** ")
                    }
                }


                override fun onEnterFullscreen(url: String, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    Debuger.printfError("***** onEnterFullscreen **** " + objects[0]) //title
                    Debuger.printfError("***** onEnterFullscreen **** " + objects[1]) //当前全屏player
                }

                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)

                }

                override fun onClickStartError(url: String, vararg objects: Any) {
                    super.onClickStartError(url, *objects)

                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0]) //title
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1]) //当前非全屏player
                    // Returns the screen to portrait when fullscreen ends, undoing the rotation
                    // done by the fullscreen button.
                    orientationUtils.backToProtVideo()
                }
            })
            .setLockClickListener { view, lock ->
                orientationUtils.isEnable = !lock
            }
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                Debuger.printfLog(" progress $progress secProgress $secProgress currentPosition $currentPosition duration $duration")
            }.build(binding.videoItemPlayer)

        //设置全屏按键功能
        binding.videoItemPlayer.fullscreenButton.setOnClickListener {
            // Rotates the screen first and then moves the player into the window fullscreen view.
            orientationUtils.resolveByClick()
            binding.videoItemPlayer.startWindowFullscreen(context, true, true)
        }
    }

    /**
     * The player's own title and back button are hidden because the fragment shows videoTitle and
     * imgBack itself.
     */
    private fun resolveNormalVideoUI() {
        binding.videoItemPlayer.titleTextView.visibility = View.GONE
        binding.videoItemPlayer.backButton.visibility = View.GONE
    }

    /**
     * Also called from the load service retry, so each call shows loading again and repeats the
     * request for the same id.
     */
    override fun initData() {
        showLoading(loadsir)
        mViewModel.getVideoDirectoryDetailData(id)
    }

    override fun createObserver() {
        viewModel.titleData.observe(viewLifecycleOwner, Observer { resultState ->
            loadsir.showSuccess()  // the loading shown in initData ends with the answer
            parseState(resultState, {
                // An empty list leaves the argument video playing and the list untouched.
                if (it.size > 0) {
                    binding.videoTitle.text = it[0].title
                    // Item 0 plays here, which matches the initial mCurPos of 0 so tapping row 0
                    // does not restart it.
                    playPosition(it[0].link_url)
                    videoDirectoryItemAdapter.setList(it)
                }
            }, {
                showMessage(it.message.toString())
            })
        })

    }

    /**
     * Public entry point: every url change rebuilds the options before startPlayLogic, so the
     * player never starts with the previous url.
     */
    fun playPosition(url:String){
        initVideo(url)
        binding.videoItemPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        // Pauses through the shared manager, which holds whichever video is playing.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    /**
     * Restores dark status bar text set light in initView, releases every video held by the shared
     * manager and drops the orientation listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()
    }

}
