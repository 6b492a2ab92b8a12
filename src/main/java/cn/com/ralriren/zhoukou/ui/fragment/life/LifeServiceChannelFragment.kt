/*
 * Shows two four-column grids, the user's common services and the full channel list, and lets the
 * user add or remove common services in an edit mode and save the choice. Both lists load through
 * initRequest, which runs from lazyLoadData or from the loadSir retry callback, and the observers
 * in createObserver fill the adapters and switch loadSir to success, empty or error. The edit
 * button flips isFlag and rewrites each entry's isShow, and isfalg on the channel list, so the
 * same tap on a service either edits or opens it. Leaving edit mode sends the common list as JSON,
 * and a successful save posts on the "myService" bus key.
 */
package cn.com.ralriren.zhoukou.ui.fragment.life

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceResponse
import cn.com.ralriren.zhoukou.databinding.FragmentLifeServiceChannelBinding
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.NewMyServiceAdapter
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.NewMyTopServiceAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLifeServiceChannelViewModel
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService

class LifeServiceChannelFragment : BaseVBFragment<RequestLifeServiceChannelViewModel,FragmentLifeServiceChannelBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = LifeServiceChannelFragment()
    }

    var isFlag = false //判断是否点击了编辑

    /**
     * Assigned in initView. The retry callback reads it only when it is invoked later.
     * lazyLoadData and the observers also use it, so they depend on initView having run first.
     */
    private lateinit var loadSir: LoadService<Any>

    /**
     * Holds the channel list. In edit mode, isShow shows an entry's add mark, and isfalg marks
     * entries whose name is already in the common list.
     */
    private val myServiceAdapter by lazy { NewMyServiceAdapter()}

    /**
     * Holds the common services. In edit mode, isShow puts each entry in its delete state.
     */
    private val myTopServiceAdapter by lazy {NewMyTopServiceAdapter()}

    override fun initView(savedInstanceState: Bundle?) {

        binding.back.setOnClickListener {
            nav().navigateUp()
        }

        // The retry repeats lazyLoadData's steps: it shows loading, then requests both lists
        // again.
        loadSir = binding.layoutNested.loadServiceInit{
            loadSir.showLoading()
            initRequest()
        }

        // Four columns mean the limit of eight common services fills two rows.
        binding.ircMyService.init(GridLayoutManager(context, 4),myServiceAdapter)

        binding.ircLifeService.init(GridLayoutManager(context,4),myTopServiceAdapter)

        myServiceAdapter.addChildClickViewIds(R.id.img_service)
        // The isShow value of the entry, not isFlag, decides whether a tap adds the service or
        // opens it.
        myServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as LifeServiceResponse
            //默认显示的是"+"状态 ，可以添加到自己常使用的服务里
         if (item.isShow){
             // The check counts the common list as it is, so with eight entries present a further
             // tap only shows the toast.
             if (myTopServiceAdapter.data.size >= 8){
                 ToastUtils.showShort("最多放置8个常用服务")
                 return@setOnItemChildClickListener
             }else if (myTopServiceAdapter.data.none { it.name == item.name }) {
                 // A copy: the marks set on the channel list's entry when edit mode starts again
                 // would otherwise also turn off this entry's delete state.
                 myTopServiceAdapter.addData(item.copy())
                 // The channel entry keeps isShow true, so its add mark stays, and the name check
                 // above stops a second add. The copy inherits isShow true, so it appears already
                 // in its delete state.
                 myServiceAdapter.notifyItemChanged(position)
             }
         }else{
             // A type of 1 opens h5_url in the web fragment, with the name, share flag and unique
             // code. Any other type launches a swan app from the scheme head and app_id.
             if (item.type == 1) {
                 view.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                     putString("url", item.h5_url)
                     putString("name", item.name)
                     putString("is_share",item.is_share)
                     putString("unique_code",item.unique_code)
                 })
             }else{
                 SwanAppLaunchHelper.launch(String.format("${SchemeConfig.getSchemeHead()}://swan/%s",item.app_id))
             }
         }

        }

        myTopServiceAdapter.addChildClickViewIds(R.id.img_service)
        // In edit mode, a tap removes the entry and gives the matching channel entries their add
        // mark back. Outside edit mode it opens the service the same way the channel list does.
        myTopServiceAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as LifeServiceResponse

            if (item.isShow){
                //删除状态 删除自己常使用的服务
                myTopServiceAdapter.remove(item)
                myTopServiceAdapter.notifyItemChanged(position)
                //并在服务列表里找到对应的服务的将状态修改，提示可以继续添加
                for (index in 0 until myServiceAdapter.data.size){
                    // Matching is by name, so every channel entry with that name is re-enabled,
                    // not only the first.
                    if (item.name == myServiceAdapter.data[index].name){
                          myServiceAdapter.data[index].isShow = true
                        myServiceAdapter.notifyItemChanged(index)
                    }

                }
            }else{
                if (item.type == 1) {

                    nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("url", item.h5_url)
                        putString("name", item.name)
                        putString("is_share",item.is_share)
                        putString("unique_code",item.unique_code)

                    })
                }else{
                    SwanAppLaunchHelper.launch(String.format("${SchemeConfig.getSchemeHead()}://swan/%s",item.app_id))
                }
            }
        }

        // Each tap toggles isFlag and rewrites isShow on both lists, which switches what the item
        // click listeners above do.
        binding.tvAdd.setOnClickListener {

            val changeList = myTopServiceAdapter.data
            val channelList = myServiceAdapter.data

            if (isFlag){
                //保存所有更改

                isFlag = false

                binding.tvAdd.text = "编辑"

                if (changeList.isEmpty()){  //如果自己常用的列表为空 直接将 服务列表里的服务 编辑状态修改
                    for (index in 0 until channelList.size){
                        channelList[index].isShow = false
                        myServiceAdapter.notifyItemChanged(index)
                    }
                }else{
                    //自己常用服务列表处于编辑状态 只需要修改状态 放弃添加到列表中
                    for (changeIndex in 0 until changeList.size){
                        changeList[changeIndex].isShow = false
                        myTopServiceAdapter.notifyItemChanged(changeIndex)
                    }
                    //服务列表里的服务 编辑状态修改
                    for (channelIndex in 0 until channelList.size){
                        channelList[channelIndex].isShow = false
                        // isfalg is cleared so the next edit session recomputes which services are
                        // already common. It is cleared only in this branch, when the common list
                        // is not empty.
                        channelList[channelIndex].isfalg = false
                        myServiceAdapter.notifyItemChanged(channelIndex)
                    }
                }

                // The save request is sent even when the common list is empty, so removing every
                // service is kept too.
                mViewModel.getEditChannels(getChannelJson(myTopServiceAdapter.data))

            }else{

                isFlag = true
                binding.tvAdd.text = "保存"

                if (changeList.isEmpty()){  //如果自己常用的列表为空 直接将 服务列表里的服务 编辑状态修改
                    for (index in 0 until channelList.size){
                        channelList[index].isShow = true
                        myServiceAdapter.notifyItemChanged(index)
                    }
                }else{

                    //自己常用服务列表处于非编辑状态 需要修改状态 并将对应的名称删除
                    for (changeIndex in 0 until changeList.size){

                        //遍历列表，标记需要修改的位置
                        val changeItemName = changeList[changeIndex].name
                        for (channelIndex in channelList.indices) {
                            // Every channel entry whose name equals a common entry's name is
                            // marked.
                            if (changeItemName == channelList[channelIndex].name) {
                                //标记原列表里已添加到常用服务的模块
                                channelList[channelIndex].isfalg = true
                            }
                        }

                        changeList[changeIndex].isShow = true

                        myTopServiceAdapter.notifyItemChanged(changeIndex)
                    }

                    //重新构建服务列表
                    for (channelIndex in channelList.indices) {

                        // For example, with common list [A] and channel list [A, B], A was marked
                        // above and gets isShow false, while B gets isShow true, so only B shows
                        // the add mark.
                        channelList[channelIndex].isShow = !channelList[channelIndex].isfalg
                        myServiceAdapter.notifyItemChanged(channelIndex)

                    }
                }
            }
        }
    }

    //将常用服务列表 转化为json格式
    private fun getChannelJson(channelList: MutableList<LifeServiceResponse>?): String {
        val classifyResponseList: ArrayList<ServiceResponse> by lazy { ArrayList() }
        // Each common service becomes a ServiceResponse of unique_code and name, kept in list
        // order, and Gson writes the list as a JSON array, so an empty list gives "[]". A null
        // argument throws at the !! here.
        for (index in channelList!!.indices) {
            val serviceResponse = ServiceResponse(channelList[index].unique_code,channelList[index].name)
            classifyResponseList.add(serviceResponse)
        }
        return Gson().toJson(classifyResponseList)
    }

    private fun initRequest() {
        // Both requests go out together. Each result reaches an adapter only through the observers
        // in createObserver.
        mViewModel.getMapChannels("4")
        mViewModel.getMapChannels("5")
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        initRequest()
    }

    override fun createObserver() {
        // loadSir follows the last response handled, so a later channelData success replaces the
        // empty or error state shown here, and the reverse also happens.
        mViewModel.channelTopData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                myTopServiceAdapter.setList(data)
                loadSir.showSuccess()
            }, { error ->
                if (error.errCode == -1){
                    loadSir.showEmpty()
                }else {
                    loadSir.showError(error.errorMsg)
                }
            })
        }
        mViewModel.channelData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                myServiceAdapter.setList(data)
                loadSir.showSuccess()
            })
        }
        mViewModel.editChannelData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { _ ->
                LiveDataBus.getInstance().with("myService").postValue("")
                ToastUtils.showShort("已保存")

            }, {
                // On failure, the error message is shown. The entries keep the non-edit state that
                // was already set when the save was sent.
                ToastUtils.showShort(it.message)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the flag is reset here. The isShow and isfalg values of the entries are left as
        // they were.
        isFlag = false
    }
}
