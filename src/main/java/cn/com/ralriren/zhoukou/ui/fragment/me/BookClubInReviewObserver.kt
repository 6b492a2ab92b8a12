/*
 * Builds the fragment's screen from a review lookup. A null unique_code means no application
 * exists, so the first form step is shown and submit is hidden. Otherwise the code and image URLs
 * are cached. pay_status 1 only reveals layLast, while other values pick a layFive result by
 * status: pending, approved with wording chosen from pay_status and is_expires, or rejected, which
 * also refills every form step from the response so it can be edited.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.view.View

import cn.com.ralriren.base.appContext
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ReviewResponse

class BookClubInReviewObserver(
    private val fragment: BookClubInFragment
) : (ReviewResponse) -> Unit {
    override fun invoke(response: ReviewResponse) {
        // Only layFive, layOne and tvSubmit are touched here; other layouts keep whatever
        // visibility they had.
        if (response.unique_code == null) {
            fragment.binding.layFive.layoutFive.visibility = View.INVISIBLE
            fragment.binding.layOne.layoutOne.visibility = View.VISIBLE
            fragment.binding.tvSubmit.visibility = View.INVISIBLE
            return
        }
        // Keys "1" to "3" hold the poster URL and the two ID-card image URLs from this response.
        CacheUtil.setString("review_unique_code", response.unique_code)
        CacheUtil.setString("1",response.poster)
        CacheUtil.setString("2",response.id_card_img1)
        CacheUtil.setString("3",response.id_card_img2)

        // pay_status 1 skips the status checks entirely, so layFive is left untouched in that
        // case.
        if (response.pay_status == 1) {
            fragment.binding.layLast.layoutFive.visibility = View.VISIBLE
        } else {
            when (response.status) {
                // Status 0 uses the same pending texts that BookClubInPayStatusObserver sets.
                0 -> {
                    fragment.binding.layFive.layoutFive.visibility = View.VISIBLE
                    fragment.binding.layFive.reviewType.setImageResource(R.mipmap.review_img)
                    fragment.binding.layFive.tvReview.text = "申请入驻提交审核中"
                    fragment.binding.layFive.tvReviewS.text = "我们已经收到您的申请，请耐心等待结果"
                    fragment.binding.layFive.tvType.text = "好的"
                }
                1 -> {
                    fragment.binding.layFive.layoutFive.visibility = View.VISIBLE
                    fragment.binding.layFive.reviewType.setImageResource(R.mipmap.success_img)
                    fragment.binding.layFive.tvReview.text = "审核通过"
                    // pay_status 3 takes the paid wording. is_expires 2 gives the manage text; any
                    // other value gives the renew text, so pay_status 3 with is_expires 1 shows
                    // the renew-to-continue message.
                    if (response.pay_status == 3) {
                        if (response.is_expires == 2) {//管理读书会
                            fragment.binding.layFive.tvReviewS.text = "请进入读书会登录账号管理你的读书会"
                            fragment.binding.layFive.tvType.text = "管理读书会"
                        } else {
                            fragment.binding.layFive.tvReviewS.text = "请您续费后继续使用读书会管理平台"
                            fragment.binding.layFive.tvType.text = "续费使用"
                        }
                    } else {//免费体验
                        // With any other pay_status, is_expires 2 shows the free-trial text and
                        // anything else the trial-expired text; both reuse the paid branch's
                        // button labels.
                        if (response.is_expires == 2) {
                            fragment.binding.layFive.tvReviewS.text = "恭喜你，已获得免费体验期"
                            fragment.binding.layFive.tvType.text = "管理读书会"
                        } else {
                            fragment.binding.layFive.tvReviewS.text = "很抱歉，您的体验期已过期"
                            fragment.binding.layFive.tvType.text = "续费使用"
                        }
                    }
                }
                else -> {
                    // Any status other than 0 or 1 counts as rejected: the reason is shown and
                    // every step of the form is refilled from the response.
                    fragment.binding.layFive.layoutFive.visibility = View.VISIBLE
                    fragment.binding.layFive.reviewType.setImageResource(R.mipmap.failure_img)
                    fragment.binding.layFive.tvReview.text = "审核不通过"
                    fragment.binding.layFive.tvReviewS.text = response.reason
                    fragment.binding.layFive.tvType.text = "修改"
                    fragment.binding.layOne.tvName.text = response.name
                    fragment.binding.layOne.tvInstruction.text = response.introduction
                    GlideUtils.loadRoundImage(appContext, response.poster, fragment.binding.layOne.imgPoster, 8)
                    fragment.binding.layOne.edPhone.setText(response.account)
                    fragment.binding.layOne.edPassword.setText(response.pwd)
                    // The region text comes from the cache under the current user's code, not from
                    // the response.
                    fragment.binding.layOne.tvCity.text = CacheUtil.getString(CacheUtil.getUserCode())
                    CacheUtil.getString(CacheUtil.getUserCode()).apply {
                        if (this.isNotEmpty()) {
                            // This expects a "province-city-area" string. For example, "A-B-C"
                            // fills the three labels with A, B and C, while fewer than three parts
                            // leaves them unchanged.
                            val list = this.split("-")
                            if (list.size > 2) {
                                fragment.binding.layOne.tvSheng.text = list[0]
                                fragment.binding.layOne.tvShi.text = list[1]
                                fragment.binding.layOne.tvQu.text = list[2]
                            }
                        }
                    }
                    // The response's region ids go into the hints, which show only when a label's
                    // text is empty.
                    fragment.binding.layOne.tvSheng.hint = response.region_province_id
                    fragment.binding.layOne.tvShi.hint = response.region_city_id
                    fragment.binding.layOne.tvQu.hint = response.region_area_id
                    fragment.binding.layTwo.tvNameX.text = response.user_name
                    fragment.binding.layTwo.tvIdNo.text = response.id_card
                    GlideUtils.loadRoundImage(appContext, response.id_card_img1, fragment.binding.layTwo.imgPosterZ, 8)
                    GlideUtils.loadRoundImage(appContext, response.id_card_img2, fragment.binding.layTwo.imgPosterF, 8)
                    fragment.binding.layTwo.edPhoneL.setText(response.phone)
                    fragment.binding.layThree.editTextPhone.setText(response.sms_phone)
                    // These repeat the cache writes made above, with the same values.
                    CacheUtil.setString("1",response.poster)
                    CacheUtil.setString("2",response.id_card_img1)
                    CacheUtil.setString("3",response.id_card_img2)
                    CacheUtil.setString("review_unique_code", response.unique_code)
                }
            }
        }
    }
}
