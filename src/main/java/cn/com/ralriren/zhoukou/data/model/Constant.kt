/*
 * Holds app-wide codes and labels for membership levels, payment states and results, search, share
 * and media kinds, follow types and image-picking requests, plus agreement page URLs. The const
 * members are inlined into callers at compile time. The URL members are ordinary properties. They
 * are built once, when the object is first initialized, and most of them append the app code from
 * CacheUtil.
 */
package cn.com.ralriren.zhoukou.data.model

import cn.com.ralriren.zhoukou.app.util.CacheUtil

object Constant {
    const val VIP = 1//VIP等级
    const val ZONE = 2//套餐等级
    const val SHOP = 3//店铺等级
    const val CLUB_NO = "优惠购"

    const val VIP_ZONE = "套餐"
    const val BOOKSTORE = "书店"
    const val LIBRARY = "图书馆"
    const val MUSEUM = "博物馆"
    const val COLLECT = "收藏"
    const val PRAISE = "点赞"
    const val FOLLOW = "关注"
    const val CANCEL = "支付取消"
    const val SUCCESSFUL = "支付成功"
    const val FAILURE = "支付失败"
    const val READING_CLUB = "读书会会员"
    const val VIP_WALLET = "账户充值"

    const val VIP_CITY = "数字城市会员"
    const val VIP_MKH = "名刊会套餐"
    const val VIP_SHOP = "京东图书"
    const val FOLLOW_CYCLOPEDIA = "文旅关注"
    const val FOLLOW_RECOMMEND = "推荐关注"
    const val FOLLOW_CULTURE = "文化关注"
    const val FOLLOW_NEW_MEDIA = "新媒体关注"
    const val FOLLOW_KNOWLEDGE = "知识库关注"
    const val FOLLOW_NEWSPAPER = "报纸关注"

    const val ARTICLE_TYPE = "4"
    const val ARTICLE_JOURNAL_TYPE = "4"
    const val FOLLOW_JOURNAL_ARTICLE = "6"

    const val FOllOW_ARTICLE = "1"
    const val FOllOW_VIDEO = "2"
    const val FOllOW_MEDIA = "3"
    const val FOllOW_JOURNAL = "5"
    const val FOllOW_NEWSPAPER = "14"

    /**
     * Payment status codes. PAY_PLATFORM shares the value 3 with PAY_PAYMENT, so a check on one
     * value alone cannot tell which meaning is intended.
     */
    const val PAY_NON_PAYMENT = 1//未支付状态码
    const val PAY_TRY_OUT = 2//试用状态码
    const val PAY_PAYMENT = 3//付费状态码
    const val PAY_PLATFORM = 3//支付方式
    /**
     * These are string identifiers for the payment channel, compared as strings rather than
     * numbers.
     */
    const val WX_PAY = "wxPay"//微信
    const val ALI_PAY = "aliPay"//支付宝
    const val SEARCH_ARTICLE = 1//资讯类型
    const val SEARCH_VIDEO = 3//视频类型
    const val SEARCH_PIC = 2//图片类型
    const val SEARCH_COMPREHENSIVE = 3//综合搜索类型
    const val SEARCH_PIC_LIST = 2//图片列表类型
    const val SEARCH_ENCYCLOPEDIAS = 5//文旅百科搜索类型
    const val SEARCH_RELEVANT = 6//搜索的相关资讯
    const val SEARCH_RELEVANT_PEOPLE = 7//搜索的相关名人
    const val SEARCH_MEDIA = 8//搜索的相关新媒体
    const val YES_AGREEMENT = 1//是协议会员
    const val NO_AGREEMENT = 2//不是协议会员
    /**
     * Each SDK has its own result codes. WeChat reports success as 0, while Alipay uses 9000, and
     * both use -2 and -1 for cancel and failure. A caller must know which channel produced a code
     * before mapping it to SUCCESSFUL, CANCEL or FAILURE.
     */
    const val WX_SUCCESSFUL = 0//微信支付成功
    const val WX_CANCEL = -2//微信支付取消
    const val WX_FAILURE = -1//微信支付失败
    const val ALI_SUCCESSFUL = 9000//支付宝支付成功
    const val ALI_CANCEL = -2//支付宝支付取消
    const val ALI_FAILURE = -1//支付宝支付失败

    const val SHARE_ARTICLE = 1//文章分享
    const val SHARE_VIDEO = 2//视频分享
    const val SHARE_MEDIA = 3//媒体分享
    const val SHARE_CULTURE_SERVICE = 4//文旅分享
    const val SHARE_AD_H5 = 5//广告h5分享
    const val SHARE_APP = 6//应用分享
    const val SHARE_FRIEND = 7//分享给好友
    const val SHARE_LIFE_H5 = 8//生活服务分享
    const val SHARE_JOURNAL = 9//名刊分享
    const val SHARE_SELF = 20//自己（APP）
    const val VIP_ALL = 5//分享 赠送VIP权益

    /**
     * Follow and unfollow results are strings, so they must be compared with string equality, not
     * against Int codes.
     */
    const val FOCUS_SUCCEED = "1"//关注成功
    const val FOCUS_CANCEL = "2"//取消关注成功

    /**
     * These request codes are distinct values (3, 4 and 5), so a result handler can tell the
     * album, camera and crop flows apart.
     */
    const val RESULT_LOAD_IMAGE = 3//打开相册
    const val RESULT_TAKE_PHOTO = 4//打开相机
    const val RESULT_CROP_PHOTO = 5//裁剪

    const val journal = 1//名刊
    const val newPaper = 2//报纸
    const val book = 3//名著
    const val audio = 4//广播

    const val video = 5

    const val CREDITS_EXCHANGE = 4 // 兑换积分礼品

    const val Advertising = "10afda1"//广告商合作
    const val CreativeContributions = "10afda3"//创作投稿
    const val WillingToRecommend = "10afda2"//我来推荐

    /**
     * This is a var, so unlike VIP_AGREEMENT it can be reassigned at runtime.
     * CacheUtil.getAppCode() is read only once, during object initialization, so a later change to
     * the app code is not reflected in any of these URLs.
     */
    var vipAgreement: String =
        "http://www.digital-portal.example/digicity/app//share_service/icityshare/vipxieyi.html?app_platform=" + CacheUtil.getAppCode()

    val USER_AGREEMENT: String =
        "http://www.digital-portal.example/digicity/app/share_service/icityshare/shiyongxieyi.html?app_platform=" + CacheUtil.getAppCode()

    val PRIVACY_AGREEMENT: String =
        "http://www.digital-portal.example/digicity/app/share_service/icityshare/yinsixieyi.html?app_platform=" + CacheUtil.getAppCode()

    val VIP_AGREEMENT: String =
        "http://www.digital-portal.example/digicity/app/share_service/icityshare/vipxieyi.html?app_platform=" + CacheUtil.getAppCode()

    val FRIEND_AGREEMENT: String =
        "http://www.digital-portal.example/digicity/app/share_service/icityshare/subscriptionVipApp.html?app_platform=" + CacheUtil.getAppCode()

    /**
     * These two URLs take no app_platform parameter and do not depend on CacheUtil.
     */
    val READING_CLUB_AGREEMENT: String = "http://www.club-portal.example/club/apply/index.html"

    val HEZUO_AGREEMENT: String = "https://www.digital-portal.example/second_hand/cooperation_greement/index.html"
}
