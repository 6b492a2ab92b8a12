/*
 * Shows a book's publication details. newInstance stores eight nullable strings under fixed keys,
 * and initView copies each one into its own TextView. A key is only shown if the same string is
 * used in both places.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.os.Bundle

import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.databinding.FragmentPublishedInformationlBinding
import cn.com.ralriren.zhoukou.viewmodel.state.ProjectViewModel

class PublishedInformationFragment  :BaseVBFragment<ProjectViewModel, FragmentPublishedInformationlBinding>(){
    companion object{

        /**
         * Any argument may be null, and null is stored as it is. The parameter order here is
         * different from the order in which initView displays them.
         */
        fun newInstance(packaging:String?, packNum:String?, publishTime:String?, papers:String?, batchNo:String?,isbn:String?, author:String?, publishers:String?):PublishedInformationFragment{

            val bundle = Bundle()
            bundle.putString("packaging",packaging)
            bundle.putString("packNum",packNum)
            bundle.putString("publishTime",publishTime)
            bundle.putString("papers",papers)
            bundle.putString("batchNo",batchNo)
            bundle.putString("isbn",isbn)
            bundle.putString("author",author)
            bundle.putString("publishers",publishers)
            val fragmrnt = PublishedInformationFragment()
            fragmrnt.arguments = bundle
            return fragmrnt
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // If there are no arguments, no text is set. The keys map as follows: publishers to
        // tvPress, batchNo to tvEdition and packNum to tvSize.
        arguments?.run {
            binding.tvAuthor.text = getString("author")
            binding.tvPress.text = getString("publishers")
            binding.tvIsbn.text = getString("isbn")
            binding.tvEdition.text = getString("batchNo")
            binding.tvPackaging.text = getString("packaging")
            binding.tvSize.text = getString("packNum")
            binding.tvPublicationDate.text = getString("publishTime")
            binding.tvThePaper.text = getString("papers")
        }

    }

}
