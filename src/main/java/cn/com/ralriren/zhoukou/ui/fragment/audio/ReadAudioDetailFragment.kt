/*
 * Shows the detail page of one audio programme and plays its episodes in a bottom-sheet player.
 * The title, poster and other fields come from the fragment arguments in initView. A paged
 * catalogue comes from the view model into a list adapter. Tapping an episode, or using previous
 * and next, copies that item into the player panel and calls setAudioUrl, which builds a fresh
 * player config on binding.audioPlayer. The fields index, url, oldUrl and isPlay are shared by the
 * click handlers and the player callbacks to track the current episode and play state.
 */
package cn.com.ralriren.zhoukou.ui.fragment.audio

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.IntroductionDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.AudioProgramResponse
import cn.com.ralriren.zhoukou.databinding.FragmentReadAudioDetailBinding
import cn.com.ralriren.zhoukou.ui.adapter.audioprovider.ProgramAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.ReadingAudioDetailsModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kingja.loadsir.core.LoadService
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import io.legado.app.utils.showDialogFragment
import java.util.HashMap
import java.util.Locale

class ReadAudioDetailFragment: BaseVBFragment<ReadingAudioDetailsModel, FragmentReadAudioDetailBinding>() {

    /**
     * Programme id read from the arguments; used for every catalogue request.
     */
    private lateinit var id: String
    private lateinit var poster: String
    private lateinit var name: String
    private lateinit var author: String
    private var introduction: String? = null
    private lateinit var loadSir: LoadService<Any>
    private val viewModel: ReadingAudioDetailsModel by viewModels()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Holds catalogue rows; click handlers cast each entry to AudioProgramResponse.
     */
    private val audioDirectoryItemAdapter by lazy { ProgramAdapter() }
    /**
     * Link of the current episode. createObserver presets it to the first item's link when a page
     * is not empty.
     */
    private var url = ""
    /**
     * Link last started by a list tap or by previous/next. Tapping the same episode again only
     * expands the sheet and does not restart it.
     */
    private var oldUrl = ""
    /**
     * Mirrors the play button's selected state. It is set true when the player is prepared and
     * flipped by the play button.
     */
    private var isPlay = false
    /**
     * Adapter position of the current episode; previous and next step from here.
     */
    private var index = 0


    /**
     * Relies on id and loadSir, which initView sets. It passes true, as the retry callback does,
     * while the footer passes false.
     */
    override fun lazyLoadData() {
        loadSir.showLoading()
        binding.coordinator.visibility = View.VISIBLE
        viewModel.getCatalogData(id,true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The string template turns a missing argument into the text "null", not null. If
            // arguments itself is null, these lateinit fields stay unassigned and a later read
            // throws.
            id = "${it.getString("id")}"
            poster = "${it.getString("poster")}"
            name = "${it.getString("name")}"
            introduction = "${it.getString("introduction")}"
            author = "${it.getString("author")}"
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutProgramme)

        context?.run {
            GlideUtils.loadImage(this, poster, binding.imgPoster)
        }

        binding.tvTitle.text = name

        // The retry callback reads loadSir, which is assigned by the time the callback can run.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            loadSir.showLoading()
            viewModel.getCatalogData(id,true)
        }

        // Pull-to-refresh is off; more pages come only from the footer.
        binding.includeIrc.swipeRefresh.setEnableRefresh(false)

        //使用DSL写法回来recyclerview
        binding.includeIrc.recyclerView.init(
            GridLayoutManager(context, 1),
            audioDirectoryItemAdapter
        ).run {
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
            initFooter {
                // The qualifier is needed because inside run the receiver is the RecyclerView, so
                // a bare id would resolve to the view's Int id.
                viewModel.getCatalogData(this@ReadAudioDetailFragment.id,false)
            }
        }

        binding.layOutplay.ivBack.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }

        // Only taps on tv_name reach the child click listener below.
        audioDirectoryItemAdapter.addChildClickViewIds(R.id.tv_name)

        // The tap toggles the sheet. From the collapsed state it expands and starts the tapped
        // episode unless its link equals oldUrl. From any other state it only collapses.
        audioDirectoryItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED){
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Assumes every adapter entry is an AudioProgramResponse.
                val item: AudioProgramResponse =  adapter.data[position] as AudioProgramResponse
                if (oldUrl!= item.link_url){
                    index = position
                    view.context.run {
                        GlideUtils.loadRoundImage(this, item.poster, binding.layOutplay.imgMusic)
                    }
                    binding.layOutplay.tvName.text = item.title
                    oldUrl = item.link_url
                    url = item.link_url
                    setAudioUrl(url)
                }
            }else{
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        binding.layOutplay.sbPlayProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The seek bar's max is the duration in ms, so progress is a ms position. The player
            // restarts from there when the thumb is released.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val previewTime = seekBar?.progress
                if (previewTime != null) {
                    binding.audioPlayer.setSeekOnStart(previewTime.toLong())
                    binding.audioPlayer.startPlayLogic()
                }
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
        })

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Pause and resume go through the global GSYVideoManager instead of binding.audioPlayer.
        binding.layOutplay.ivPlay.setOnClickListener {
            if (isPlay){
                isPlay = false
                GSYVideoManager.onPause()
                binding.layOutplay.ivPlay.isSelected = false
            }else{
                isPlay = true
                GSYVideoManager.onResume(false)
                binding.layOutplay.ivPlay.isSelected = true
            }
        }

        binding.layOutplay.ivNext.setOnClickListener {
            // Increments first, then bounds-checks. With 5 items and index 4, index becomes 5,
            // fails the check and is reset to 4 with a toast.
            index += 1
            if (audioDirectoryItemAdapter.data.size > index){
                val item: AudioProgramResponse =  audioDirectoryItemAdapter.data[index] as AudioProgramResponse
                it.context.run {
                    GlideUtils.loadRoundImage(this, item.poster, binding.layOutplay.imgMusic)
                }
                binding.layOutplay.tvName.text = item.title
                // Updating oldUrl keeps a later list tap on this episode from restarting it.
                oldUrl = item.link_url
                url = item.link_url
                setAudioUrl(url)
            }else{
                index = audioDirectoryItemAdapter.data.size - 1
                ToastUtils.showShort("已经到最后了")
            }
        }

        binding.layOutplay.ivPrev.setOnClickListener {
            index -= 1
            // Clamps at 0 and shows a toast instead of reading a negative position.
            if (index < 0){
                index = 0
                ToastUtils.showShort("已经是第一个了")
            }else{
                val item: AudioProgramResponse =  audioDirectoryItemAdapter.data[index] as AudioProgramResponse
                it.context.run {
                    GlideUtils.loadRoundImage(this, item.poster, binding.layOutplay.imgMusic)
                }
                binding.layOutplay.tvName.text = item.title
                oldUrl = item.link_url
                url = item.link_url
                setAudioUrl(url)
            }
        }

        binding.layOutplay.setTime.setOnClickListener {  }

        binding.layOutplay.musicList.setOnClickListener {  }

        // Shows whatever title and introduction the views hold, so the text reflects meAudioData
        // once it has arrived.
        binding.tvIntroduction.setOnClickListener { showDialogFragment(IntroductionDialog(binding.tvTitle.text.toString(), binding.tvIntroduction.text.toString())) }

        binding.tvLook.setOnClickListener { showDialogFragment(IntroductionDialog(binding.tvTitle.text.toString(), binding.tvIntroduction.text.toString())) }

        binding.imageBack.setOnClickListener {
            // Pauses and releases the players after navigating up; onDestroyView does the same
            // again.
            nav().navigateUp()
            GSYVideoManager.onPause()
            GSYVideoManager.releaseAllVideos()
        }
    }


    override fun onDestroyView() {
        // Stops and releases playback before the view is torn down, so no player keeps running
        // without its view.
        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
        super.onDestroyView()
    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner) {
            // An empty page leaves url unchanged.
            if (it.listData.size != 0){
                url = (it.listData[0] as AudioProgramResponse).link_url
            }
            // Passes the page to loadListData together with the adapter, load service, list and
            // refresh layout.
            loadListData(it, audioDirectoryItemAdapter, loadSir,  binding.includeIrc.recyclerView,  binding.includeIrc.swipeRefresh,)
        }
        viewModel.meAudioData.observe(viewLifecycleOwner) {
            binding.tvIntroduction.text = it.introduction
            binding.tvAuthor.text = it.author
            // Stores the programme's id from this response on the view model as mediaGuid.
            viewModel.mediaGuid = it.id
        }
    }

    private fun setAudioUrl(url:String) {
        val header: MutableMap<String, String> = HashMap()
        header["ee"] = "33"
        header["allowCrossProtocolRedirects"] = "true"
        // Builds a new option set for every episode switch and binds it to binding.audioPlayer.
        // Caching while playing is off, and the custom headers go with the media request.
        GSYVideoOptionBuilder().setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setNeedOrientationUtils(false)
            .setUrl(url)
            .setMapHeadData(header)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // Marks the state as playing once the source is prepared, so the play button
                    // shows the pause state.
                    isPlay = true
                    binding.layOutplay.ivPlay.isSelected = true
                }
            })
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                binding.layOutplay.sbPlayProgress.max = duration.toInt()
                // Progress and max are both in ms, which matches the ms reading in
                // onStopTrackingTouch.
                binding.layOutplay.sbPlayProgress.progress = currentPosition.toInt()
                binding.layOutplay.tvCurrentTime.text = formatTime("mm:ss", currentPosition)
                binding.layOutplay.tvTotalTime.text = formatTime("mm:ss", duration)
            }
            .build(binding.audioPlayer)
        // Starts playback of the config just built.
        binding.audioPlayer.startPlayLogic()
    }


    /**
     * 毫秒格式化成分钟：秒数
     */
    private fun formatTime(pattern: String, milli: Long): String {
        // Minutes are not wrapped at 60. For example, 125000 ms gives m=2 and s=5, so "02:05",
        // while 3725000 ms gives "62:05".
        val m = (milli / (60 * 1000)).toInt()
        val s = (milli / 1000 % 60).toInt()
        val mm = String.format(Locale.getDefault(), "%02d", m)
        val ss = String.format(Locale.getDefault(), "%02d", s)
        // Only the first "mm" and "ss" tokens matter here. The inserted digits cannot match "ss",
        // so the replacement order does not matter.
        return pattern.replace("mm", mm).replace("ss", ss)
    }

}
