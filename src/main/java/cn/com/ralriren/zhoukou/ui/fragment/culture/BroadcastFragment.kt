/*
 * Plays a broadcast stream and shows its programme list, which a user can follow or unfollow.
 * `initView` reads the broadcast's id, name, url and poster from the fragment arguments, then sets
 * up the loading view, the list and the GSY player, and starts playback at once. `lazyLoadData`
 * and the LoadSir retry both request details for that id. `createObserver` fills the header and
 * list from the response. Lifecycle overrides pause, resume and release the shared
 * `GSYVideoManager`, and `isUserPaused` keeps a manual pause across `onResume`.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ProgramListResponse
import cn.com.ralriren.zhoukou.databinding.FragmentBroadcastBinding
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.BroadcastProgramAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.BroadcastDetailsModel
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * function:广播节目界面
 */
class BroadcastFragment : BaseVBFragment<BroadcastDetailsModel, FragmentBroadcastBinding>() {

    private var isPlay = false
    /**
     * Set by the pause button and cleared by the play button, so `onResume` restarts playback only
     * if the user did not pause it.
     */
    private var isUserPaused = false
    /**
     * Like the other lateinit fields here, this is filled from the arguments in `initView` before
     * `lazyLoadData` reads it.
     */
    private lateinit var id: String
    private lateinit var name: String
    private var author: String? = null
    private lateinit var url: String
    private lateinit var poster: String
    /**
     * Created in `initView` and then used by `lazyLoadData` and by the broadcast observer to
     * switch between loading, success and error.
     */
    lateinit var loadSir: LoadService<Any>

    val broadcastProgramAdapter: BroadcastProgramAdapter by lazy { BroadcastProgramAdapter() }


    override fun initView(savedInstanceState: Bundle?) {

        // Takes the values from the keys "id", "poster", "name", "url" and "author".
        arguments?.let {
            id = it.getString("id").toString()
            poster = it.getString("poster").toString()
            name = it.getString("name").toString()
            url = it.getString("url").toString()
            author = it.getString("author").toString()
        }
        // Shows the poster from the arguments at once; a successful response later replaces it
        // with a rounded poster from the server.
        context?.let { GlideUtils.loadImage(it, poster, binding.imgPoster) }
        //点播名称
        binding.tvTitle.text = name


//设置正在加载的界面
        loadSir = binding.coordinator.loadServiceInit {
            // On retry, shows loading again and requests the same id again.
            loadSir.showLoading()
            //请求数据
            mViewModel.getBroadcastData(id)
        }
        /*返回*/
        binding.imageBack.setOnClickListener { nav().navigateUp() }


        // A `GridLayoutManager` with span count 1 gives a single-column list.
        binding.includeIrc.recyclerView.init(GridLayoutManager(context, 1), broadcastProgramAdapter)


        val map = HashMap<String, String>()
        map["ee"] = "33"
        map["allowCrossProtocolRedirects"] = "true"
        val gsyVideoOption = GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            //隐藏GSY视频自带的旋转方向
            .setNeedOrientationUtils(false)
        // Binds the options to `audioPlay` with the url from the arguments; cache-while-playing is
        // off, and the header map goes with the request.
        gsyVideoOption.setUrl(url)
            .setMapHeadData(map)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    isPlay = true
                }
            }).build(binding.audioPlay)
        binding.audioPlay.startPlayLogic()

        /*点击暂停*/
        binding.playImgPause.setOnClickListener {
            // 暂停播放
            GSYVideoManager.onPause()
            // Remembering the manual pause stops the next `onResume` from restarting audio the
            // user stopped.
            isUserPaused = true

            binding.playImg.visibility = View.VISIBLE
            binding.playImgPause.visibility = View.INVISIBLE
        }

        /*点击播放*/
        binding.playImg.setOnClickListener {
            // 继续播放
            GSYVideoManager.onResume(false)
            isUserPaused = false

            binding.playImg.visibility = View.INVISIBLE
            binding.playImgPause.visibility = View.VISIBLE
        }

        //设置item 中的子view点击监听
        broadcastProgramAdapter.addChildClickViewIds(R.id.tv_guanzhu)
        // Keeps the tapped `tv_guanzhu` view in `tvFocus` so the focus observer can update it.
        // Only a logged-in user sends the follow request for that item; otherwise this navigates
        // to login.
        broadcastProgramAdapter.setOnItemChildClickListener { adapter, view, position ->
            tvFocus = view.findViewById<TextView>(R.id.tv_guanzhu)!!
            if (CacheUtil.isLogin()) {
                mViewModel.getBFocusData(adapter.data[position] as ProgramListResponse)
            } else {
                view.nav().navigateAction(R.id.action_registerFrgment_to_loginFragment)
            }

        }

    }

    override fun lazyLoadData() {
        //设置页面加载中
        loadSir.showLoading()
        //请求数据
        mViewModel.getBroadcastData(id)
    }


    override fun createObserver() {
        // On success, shows the header views, buttons and programme layout, then fills them from
        // the response.
        mViewModel.meBroadcastData.observe(viewLifecycleOwner, Observer {
            parseState(it, { response ->
                //拿到数据
                loadSir.showSuccess()
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvAuthor.visibility = View.VISIBLE
                binding.tvNumber.visibility = View.VISIBLE
                binding.imgPoster.visibility = View.VISIBLE

                binding.tvPro.visibility = View.VISIBLE
                binding.playImgPause.visibility = View.VISIBLE
                binding.layoutProgramme.visibility = View.VISIBLE

                context?.let { GlideUtils.loadRoundImage(it, response.poster, binding.imgPoster) }


                binding.tvTitle.text = response.radio_name
                // Shows, for example, show_name "News" as "正在直播：News" and com_num 12 as "12人收听".
                binding.tvAuthor.text = "正在直播：${response.show_name}"
                binding.tvNumber.text = "${response.com_num}人收听"


                // `setList` replaces the adapter's whole list with the new programme list.
                broadcastProgramAdapter.setList(response.programList)

            }, { error ->
                loadSir.showError(error.errorMsg)
            })
        })


        //关注监听
        mViewModel.meFocusData.observe(viewLifecycleOwner, Observer {
            // Success marks the tapped view with "1" and error with "2"; both rely on `tvFocus`
            // having been set by the click that sent the request.
            parseState(it, {
                //关注
                tvFocus.isFocus2("1")
                ToastUtils.showShort(it)
            }, {
                tvFocus.isFocus2("2")
                ToastUtils.showShort(it.message)

            })
        })

    }

    lateinit var tvFocus: TextView


    /**
     * Pauses the shared player whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        GSYVideoManager.onPause()

        super.onPause()
    }


    /**
     * Resumes only if playback was not paused by the user.
     */
    override fun onResume() {
        if (!isUserPaused) {
            GSYVideoManager.onResume(false)
        }

        super.onResume()
    }

    /**
     * Releases every player held by `GSYVideoManager` when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

}
