/*
 * Shows the review result of a 入驻 application on the BookClubInFragment. When pay_status is 1, it
 * shows only the layLast panel. Otherwise it hides layLast and lets status choose the layFive
 * banner: 0 means pending, 1 means approved, and anything else means rejected. A rejection also
 * refills the form pages layOne, layTwo and layThree with the submitted values behind a 修改 button,
 * and saves the image values and unique_code in CacheUtil.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.view.View
import cn.com.ralriren.base.appContext
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ReviewResponse
import cn.com.ralriren.zhoukou.R

internal class ReviewResponseHandler(
    private val fragment: BookClubInFragment
) : Function1<ReviewResponse, Unit> {
  override fun invoke(response: ReviewResponse): Unit {
    fragment.run {
        // pay_status is checked before status: when it is 1, layFive and the form pages are left
        // exactly as they were.
        if (response.pay_status == 1) {// 审核通过后支付通知
            binding.layLast.layoutFive.visibility = View.VISIBLE
        } else {
            binding.layLast.layoutFive.visibility = View.INVISIBLE

            when (response.status) {
                0 -> { // 申请入驻提交审核中
                    binding.layFive.layoutFive.visibility = View.VISIBLE
                    binding.layFive.reviewType.setImageResource(R.mipmap.review_img)
                    binding.layFive.tvReview.text = "申请入驻提交审核中"
                    binding.layFive.tvReviewS.text = "我们已经收到您的申请，请耐心等待结果"
                    binding.layFive.tvType.text = "好的"
                }
                1 -> { // 审核通过
                    // Approval hides the banner with GONE, so the image and texts set below are
                    // filled in but not displayed.
                    binding.layFive.layoutFive.visibility = View.GONE
                    binding.layFive.reviewType.setImageResource(R.mipmap.success_img)
                    binding.layFive.tvReview.text = "审核通过"
                    binding.layFive.tvReviewS.text = "请进入读书会登录账号管理你的读书会"
                    binding.layFive.tvType.text = "管理读书会"

                }
                else-> {    //审核不通过
                    // Any status other than 0 or 1, including negative or unknown codes, is
                    // handled here as a rejection.
                    binding.layFive.layoutFive.visibility = View.VISIBLE
                    binding.layFive.reviewType.setImageResource(R.mipmap.failure_img)
                    binding.layFive.tvReview.text = "审核不通过"
                    binding.layFive.tvReviewS.text = response.reason
                    binding.layFive.tvType.text = "修改"

                    binding.layOne.tvName.text = response.name  // 读书会名称
                    binding.layOne.tvInstruction.text = response.introduction    // 读书会简介
                    // 读书会logo
                    val photo = response.poster
                    GlideUtils.loadRoundImage(appContext, photo, binding.layOne.imgPoster, 8)
                    binding.layOne.edPhone.setText(response.account)
                    binding.layOne.edPassword.setText(response.pwd)
                    binding.layOne.tvCity.text = CacheUtil.getString(CacheUtil.getAppCode())
                    var region = CacheUtil.getString(CacheUtil.getAppCode())
                    // A non-empty cached region needs at least three '-'-separated parts, e.g.
                    // "A-B-C" sets tvSheng=A, tvShi=B, tvQu=C, and fewer parts throw
                    // IndexOutOfBoundsException. An empty region leaves the three texts unchanged.
                    if (region.isNotEmpty()) {
                        var parts = region.split("-")
                        binding.layOne.tvSheng.text = parts[0]
                        binding.layOne.tvShi.text = parts[1]
                        binding.layOne.tvQu.text = parts[2]
                    }
                    // The region ids are set as hints, which show only while a TextView's text is
                    // empty, for example when no cached region was split above.
                    binding.layOne.tvSheng.hint = response.region_province_id
                    binding.layOne.tvShi.hint = response.region_city_id
                    binding.layOne.tvQu.hint = response.region_area_id

                    // 联系方式
                    binding.layTwo.tvNameX.text = response.user_name
                    binding.layTwo.tvIdNo.text = response.id_card
                    // 证件照正面
                    GlideUtils.loadRoundImage(appContext, response.id_card_img1, binding.layTwo.imgPosterZ, 8)
                    // 证件照反面
                    GlideUtils.loadRoundImage(appContext, response.id_card_img2, binding.layTwo.imgPosterF, 8)
                    binding.layTwo.edPhoneL.setText(response.phone)
                    binding.layThree.editTextPhone.setText(response.sms_phone)
                    // Keys "1", "2" and "3" hold the poster and the front and back ID images, the
                    // same values just loaded into imgPoster, imgPosterZ and imgPosterF.
                    CacheUtil.setString("1", response.poster)
                    CacheUtil.setString("2", response.id_card_img1)
                    CacheUtil.setString("3", response.id_card_img2)
                    CacheUtil.setString("review_unique_code", response.unique_code )
                }
            }
        }
    }
  }
}
