/*
 * Lists life-service question-and-answer entries in a vertical RecyclerView. The entries are
 * handed in through arguments by newInstance, not fetched. initView unpacks the list, removes null
 * slots and gives the result to the adapter, which then owns it. The declared view model plays no
 * part in the shown code.
 */
package cn.com.ralriren.zhoukou.ui.fragment.life

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse
import cn.com.ralriren.zhoukou.databinding.FragmentArticleListBinding
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.LifeKnowledgeAndAnswersAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSelfMediaDetailArticleListViewModel

class LifeQuestionsAnswersFragment : BaseVBFragment<RequestSelfMediaDetailArticleListViewModel, FragmentArticleListBinding>() {
    private lateinit var articleAdapter: LifeKnowledgeAndAnswersAdapter
    private lateinit var articleDataList: ArrayList<LifeServiceChildrenResponse>
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Throws if the arguments lack this key, so callers must create the fragment with
            // newInstance.
            articleDataList = it.getParcelableArrayList("articleDataList")!!
        }
        //去除列表中的 null 项
        if (::articleDataList.isInitialized) {
            // Iterates backwards so each removeAt leaves earlier indexes valid; a list of three
            // entries with one null shrinks to two without skipping anything.
            for (i in articleDataList.size - 1 downTo 0) {
                if (articleDataList[i] == null) {
                    articleDataList.removeAt(i)
                }
            }
        }
        articleAdapter = LifeKnowledgeAndAnswersAdapter(articleDataList)
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), articleAdapter)
    }
    companion object {
        /**
         * The key written here must match the one initView reads.
         */
        fun newInstance(articleDataList: ArrayList<LifeServiceChildrenResponse>): LifeQuestionsAnswersFragment {
            val args = Bundle()
            args.putParcelableArrayList("articleDataList", articleDataList)
            val fragment = LifeQuestionsAnswersFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
