/*
 * Shows the points-shop product list in a pull-to-refresh list with a load-state overlay, and also
 * refreshes the cached user's points. The shop list is requested from three places: the first load
 * in initView, the overlay's retry callback and a swipe. Every answer to those requests goes
 * through the single mViewModel.meData observer, which either fills the adapter or shows the empty
 * state. A second view model, requestMeViewModel, fetches the user's points separately, and its
 * observer copies them into the user kept by CacheUtil.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.databinding.FragmentOrderListBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.IntegralShopListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.IntegralShopListModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestMeViewModel

import com.kingja.loadsir.core.LoadService

class IntegralShopFragment: BaseVBFragment<IntegralShopListModel, FragmentOrderListBinding>()  {
    lateinit var articleAdapter: IntegralShopListAdapter
    private var type=""
    private var uniqueCode=""
    private val requestMeViewModel: RequestMeViewModel by viewModels()
    companion object {
        // Builds the fragment with only the "type" key in its arguments, which initView reads
        // back.
        fun newInstance(type: String) : IntegralShopFragment{
            val args = Bundle()
            args.putString("type", type)
            val fragment = IntegralShopFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // getString returns null for a missing key, and toString() on that null gives the text
            // "null", not an empty string.
            type = this.getString("type").toString()
            uniqueCode = this.getString("unique_code").toString()
        }
        // Starts the points request, whose result is handled only by the requestMeViewModel
        // observer in createObserver.
        requestMeViewModel.getIntegral()
        binding.include.tvTitleModel.text="积分商城"
        articleAdapter = IntegralShopListAdapter()
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), articleAdapter)
        // The retry lambda reads loadSir only when it runs after a failure, and by then this
        // assignment has finished.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            // retry: show loading again and reload the shop list
            showLoading(loadSir)
            mViewModel.getIntegralShopData()
        }
        mViewModel.getIntegralShopData()
        // Pull-to-refresh reloads without showing the loading overlay, and the success branch of
        // the observer stops the spinner.
        binding.includeIrc.swipeRefresh.init{
            mViewModel.getIntegralShopData()
        }
        initClick()
    }

    override fun createObserver() {
        with(mViewModel){
            meData.observe(viewLifecycleOwner, Observer { data ->
                parseState(data, {
                    // On success the adapter gets the new list, the overlay is hidden and any
                    // running swipe refresh is ended.
                    articleAdapter.setList(it)
                    loadSir.showSuccess()
                    binding.includeIrc.swipeRefresh.finishRefresh()
                }, {
                    // On failure the empty state shows message and errorMsg joined with no
                    // separator.
                    loadSir.showEmpty(it.message+it.errorMsg)
                })
            })
        }
        with(requestMeViewModel){
            meData.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState,{
                    val user = CacheUtil.getUser()
                    // A null result leaves the points unchanged, but the cached user is still
                    // written back by setUser.
                    if (it != null) user?.user_integral = it.user_integral
                    CacheUtil.setUser(user)
                },{

                })
            })
        }
    }
    private fun initClick(){
        binding.include.imgBack.setOnClickListener {
            nav().navigateUp()
        }
    }



}
