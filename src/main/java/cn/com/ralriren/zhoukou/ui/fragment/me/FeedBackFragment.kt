/*
 * Collects a feedback message and a contact phone number and, once both are filled in, passes them
 * to the view model's getFeedBackData. createObserver watches meData: on success it shows a
 * confirmation and returns to the previous screen, and on failure it shows the error message. A
 * text watcher on the message box shows a live "n/300" counter and removes typing beyond 300
 * characters. initView sets up the title bar, the click handlers and the watcher.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.databinding.FragmentFeedbackBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestFeedBackViewModel
import com.gyf.immersionbar.ImmersionBar

/**

 * 意见反馈
 */
class FeedBackFragment :BaseVBFragment<RequestFeedBackViewModel,FragmentFeedbackBinding>(){

    private val viewModel : RequestFeedBackViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.includeTitle.tvTitleModel.text="意见反馈"
        binding.includeTitle.tvTitleModel.visibility=View.VISIBLE
        initClick()
        getEditTextSize()
    }

    private fun initClick(){
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        binding.tvSubmit.setOnClickListener{
            // The message is trimmed, so whitespace alone is rejected, but the phone is not
            // trimmed, so any character, even a space, passes.
            if(binding.editTextContent.text.toString().trim().isNotEmpty()&&
                    binding.editTextPhone.text.toString().isNotEmpty()){
                viewModel.getFeedBackData(binding.editTextContent.text.toString(),
                        binding.editTextPhone.text.toString())
            }else{
                showMessage("请留下您的宝贵意见和联系方式！")
            }

        }
    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                showMessage("反馈成功")
                nav().navigateUp()
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    private fun getEditTextSize(){
        val watcher: TextWatcher = object : TextWatcher {

            private var temp: CharSequence? = null
            // Cursor range read after each edit, used to remove the overflowing input.
            private var editStart = 0
            private var editEnd = 0
            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
               // Keeps the full new text so afterTextChanged can measure its length.
               temp=s
            }

            override fun afterTextChanged(s: Editable) {
                editStart = binding.editTextContent.selectionStart
                editEnd = binding.editTextContent.selectionEnd
                binding.edtextSize.text = "${temp!!.length}/300"
                // Fires only at exactly 301, so a paste that jumps past 301 gets no warning.
                if (temp!!.length == 301) {
                   showMessage("您输入的字数已经超过了限制！")
                }
                if (temp!!.length > 300) {
                    // With 301 characters and the cursor at 301, this deletes the range 300 to
                    // 301, leaving 300.
                    s.delete(editStart - 1, editEnd)
                    val tempSelection = editStart
                    binding.editTextContent.text = s
                    binding.editTextContent.setSelection(tempSelection)
                }
            }
        }
        binding.editTextContent.addTextChangedListener(watcher)
    }

}
