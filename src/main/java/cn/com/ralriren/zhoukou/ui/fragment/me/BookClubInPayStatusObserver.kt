/*
 * Switches the fragment to its under-review screen after a pay-status response. The layLast panel
 * is set by pay_status, the step layouts and the up/down buttons are hidden, and layFive gets
 * fixed in-review texts. The response's unique code is then cached and stored, together with its
 * phone, in the local user table.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.view.View

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.userDb
import cn.com.ralriren.zhoukou.data.entity.UserManagement
import cn.com.ralriren.zhoukou.data.model.bean.ReviewResponse

class BookClubInPayStatusObserver(
    private val fragment: BookClubInFragment
) : (ReviewResponse) -> Unit {
    override fun invoke(response: ReviewResponse) {
        fragment.binding.apply {
            // pay_status 2 and any value other than 2 or 3 both show layLast and differ only in
            // its button text; 3 hides it.
            when (response.pay_status) {
                2 -> {
                    layLast.layoutFive.visibility = View.VISIBLE
                    layLast.tvTry.text = "审核试用"
                }
                3 -> {
                    layLast.layoutFive.visibility = View.INVISIBLE
                }
                else -> {
                    layLast.layoutFive.visibility = View.VISIBLE
                    layLast.tvTry.text = "申请试用"
                }
            }
            layFive.layoutFive.visibility = View.VISIBLE
            layOne.layoutOne.visibility = View.INVISIBLE
            layTwo.layoutTwo.visibility = View.INVISIBLE
            layThree.layoutThree.visibility = View.INVISIBLE
            tvDown.visibility = View.INVISIBLE
            tvUp.visibility = View.INVISIBLE

            layFive.reviewType.setImageResource(R.mipmap.review_img)
            layFive.tvReview.text = "申请入驻提交审核中"
            layFive.tvReviewS.text = "我们已经收到您的申请，请耐心等待结果"
            layFive.tvType.text = "好的"

            // This is the same cache key that BookClubInReviewObserver writes.
            CacheUtil.setString("review_unique_code", response.unique_code)

            userDb.userDao.insert(UserManagement(
                user_unique_code = response.unique_code,
                phone = response.phone)
            )
        }
    }
}
