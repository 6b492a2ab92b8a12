/*
 * Moves the BookClubInFragment's form to its second page when a FocusResponse arrives: it sets
 * isPageTwoShown, shows only layTwo of the three layouts, gives imgOne a fixed colour and imgTwo
 * white, and shows tvUp and tvDown (labelled 下一步) while hiding tvSubmit.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.graphics.Color
import android.view.View
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse

internal class FocusResponseHandler(
    private val fragment: BookClubInFragment
) : Function1<FocusResponse, Unit> {
  override fun invoke(response: FocusResponse): Unit {
    fragment.run {
        isPageTwoShown = true

        binding.layOne.layoutOne.visibility = View.INVISIBLE
        binding.layTwo.layoutTwo.visibility = View.VISIBLE
        binding.layThree.layoutThree.visibility = View.INVISIBLE

        binding.imgOne.setBackgroundColor(Color.parseColor("#fff5f7fa"))
        binding.imgTwo.setBackgroundColor(Color.WHITE)

        binding.tvUp.visibility = View.VISIBLE
        binding.tvDown.visibility = View.VISIBLE
        binding.tvSubmit.visibility = View.INVISIBLE
        binding.tvDown.text = "下一步"
    }
  }
}
