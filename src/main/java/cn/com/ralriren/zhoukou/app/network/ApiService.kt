/*
 * Declares the HTTP contract for the app's backend as a Retrofit service interface. Each abstract
 * suspend method stands for one request. Its method annotation picks the verb and path. Its
 * parameter annotations decide whether each argument goes into a form body, the query string, a
 * path segment or a raw request body. Its return type tells the registered converter what to parse
 * the reply into. Most methods return ApiResponse around a bean or list, a few return the raw
 * ResponseBody, and the paged …/json endpoints nest ApiPagerResponse inside ApiResponse. The
 * interface holds no state, and calls run only through the proxy that Retrofit.create builds for
 * it. Because every method suspends, callers must invoke them from a coroutine and handle the
 * HttpException Retrofit throws for a non-2xx status, as well as IOException for transport
 * failures.
 */
package cn.com.ralriren.zhoukou.app.network

import cn.com.ralriren.zhoukou.data.model.bean.AddressSelectionResponse
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.AmountResponse
import cn.com.ralriren.zhoukou.data.model.bean.ApiPagerResponse
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import cn.com.ralriren.zhoukou.data.model.bean.ArticleDetailsResponse
import cn.com.ralriren.zhoukou.data.model.bean.ArticleResponse
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse
import cn.com.ralriren.zhoukou.data.model.bean.AudioDetailsResponse
import cn.com.ralriren.zhoukou.data.model.bean.BannerResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookDetailsResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookModuleResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookShopResponse
import cn.com.ralriren.zhoukou.data.model.bean.CheckBeanResponse
import cn.com.ralriren.zhoukou.data.model.bean.CityReadingClubResponse
import cn.com.ralriren.zhoukou.data.model.bean.ClassifyResponse
import cn.com.ralriren.zhoukou.data.model.bean.CollectResponse
import cn.com.ralriren.zhoukou.data.model.bean.CollectUrlResponse
import cn.com.ralriren.zhoukou.data.model.bean.CommunityAboutUsResponse
import cn.com.ralriren.zhoukou.data.model.bean.CommunitySnapshotResponse
import cn.com.ralriren.zhoukou.data.model.bean.CulturalResponse
import cn.com.ralriren.zhoukou.data.model.bean.DailyRequiredResponse
import cn.com.ralriren.zhoukou.data.model.bean.DataResponse
import cn.com.ralriren.zhoukou.data.model.bean.DataStreetResponse
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import cn.com.ralriren.zhoukou.data.model.bean.DesignedZoneResponse
import cn.com.ralriren.zhoukou.data.model.bean.ElectronicAccessCardResponse
import cn.com.ralriren.zhoukou.data.model.bean.EveryShareResponse
import cn.com.ralriren.zhoukou.data.model.bean.FmProgramResponse
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse
import cn.com.ralriren.zhoukou.data.model.bean.IconBean
import cn.com.ralriren.zhoukou.data.model.bean.IntegralConversionResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralHistoryResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralLogisticsResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralRulesResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralShopListResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralShopResponse
import cn.com.ralriren.zhoukou.data.model.bean.JDCityListResponse
import cn.com.ralriren.zhoukou.data.model.bean.JournalDetailsResponse
import cn.com.ralriren.zhoukou.data.model.bean.JournalListResponse
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeColumn
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeListResponse
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginThirdResponse
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse
import cn.com.ralriren.zhoukou.data.model.bean.NavigationResponse
import cn.com.ralriren.zhoukou.data.model.bean.NewPaperResponse
import cn.com.ralriren.zhoukou.data.model.bean.NewsPaperDetailResponse
import cn.com.ralriren.zhoukou.data.model.bean.NewspaperListResponse
import cn.com.ralriren.zhoukou.data.model.bean.OrderBeanResponse
import cn.com.ralriren.zhoukou.data.model.bean.OverallShareResponse
import cn.com.ralriren.zhoukou.data.model.bean.PavilionResponse
import cn.com.ralriren.zhoukou.data.model.bean.PayOrderResponse
import cn.com.ralriren.zhoukou.data.model.bean.PrepaidRecordsResponse
import cn.com.ralriren.zhoukou.data.model.bean.QualityResponse
import cn.com.ralriren.zhoukou.data.model.bean.QualityRightResponse
import cn.com.ralriren.zhoukou.data.model.bean.ReadSearchResponse
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendJdBookResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendVipBookResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecordsOrderResponse
import cn.com.ralriren.zhoukou.data.model.bean.RegionListResponse
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse
import cn.com.ralriren.zhoukou.data.model.bean.ReviewResponse
import cn.com.ralriren.zhoukou.data.model.bean.SearchComprehensiveResponse
import cn.com.ralriren.zhoukou.data.model.bean.SearchResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean
import cn.com.ralriren.zhoukou.data.model.bean.ServiceModuleResponse
import cn.com.ralriren.zhoukou.data.model.bean.ShareResponse
import cn.com.ralriren.zhoukou.data.model.bean.SnapshotResponse
import cn.com.ralriren.zhoukou.data.model.bean.SnapshotTypeResponse
import cn.com.ralriren.zhoukou.data.model.bean.SubmitOrderResponse
import cn.com.ralriren.zhoukou.data.model.bean.SystemResponse
import cn.com.ralriren.zhoukou.data.model.bean.TheReadingResponse
import cn.com.ralriren.zhoukou.data.model.bean.TodoResponse
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean
import cn.com.ralriren.zhoukou.data.model.bean.TopResponse
import cn.com.ralriren.zhoukou.data.model.bean.TvProgramResponse
import cn.com.ralriren.zhoukou.data.model.bean.UpArticleResponse
import cn.com.ralriren.zhoukou.data.model.bean.UserInfo
import cn.com.ralriren.zhoukou.data.model.bean.VideoDirectoryResponse
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipArticleResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipCateListResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipJdCateResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipPayResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipWelfareListResponse
import cn.com.ralriren.zhoukou.data.model.bean.WeatherResponse
import cn.com.ralriren.zhoukou.data.model.bean.WorkGuideDataBean
import cn.com.ralriren.zhoukou.data.model.bean.ZoneAllResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit turns only abstract methods into calls, and each needs exactly one verb annotation.
 * Several server paths are reached by two methods with different declared result types, and some
 * method names are overloaded. When a payload or signature changes, check every method that shares
 * the path or the name.
 */
interface ApiService {
    companion object {

        /**
         * A const val is a compile-time constant, so it can appear where constants are required,
         * such as annotation arguments. If it is given to Retrofit.Builder as the base URL, the
         * trailing slash must stay, because Retrofit rejects a base URL whose path does not end in
         * '/'. Relative paths below, such as lifeservice_service/…, are appended after that slash.
         */
        const val SERVER_URL = "http://api.example/digicity/app/"

       const val SERVER_URL1 = ""
    }

    @FormUrlEncoded
    @POST("lifeservice_service/life/lifeshowlist.html")
    suspend fun getLifeHomeServiceData(
        @Field("user_unique_code") user_unique_code: String,
        @Field("region_city_id") region_city_id: String,
        @Field("app_number") app_number:String,
        @Field("uuid") uuid:String

    ): ApiResponse<ArrayList<LifeServiceResponse>>


    /**
     *生活服务主界面
     */
    @FormUrlEncoded
    @POST("lifeservice_service/life/lifecatelistall.html")
    suspend fun getLifeServiceAllData(
        @Field("tag") tag: Int,
        @Field("region_city_id") region_city_id: String,
        @Field("app_number") app_number: String,
        @Field("user_unique_code") user_unique_code: String
    ): ApiResponse<ArrayList<LifeServiceResponse>>

    @FormUrlEncoded
    @POST("lifeservice_service/life/lifeshowuserlist.html")
    suspend fun getLifeServiceData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<ArrayList<LifeServiceResponse>>

    /**
     * Follows the same map rules as getLifeServiceData. The reply is parsed as a list of
     * AdvertisingResponse, the element type getBanner(map) also produces, so both feeds can be
     * handled by the same code.
     */
    @FormUrlEncoded
    @POST("lifeservice_service/life/lifenoticelist.html")
    suspend fun getLifeNoticeData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<ArrayList<AdvertisingResponse>>


    /**
     *mine的服务数据
     */
    @FormUrlEncoded
    @POST("lifeservice_service/life/lifecatelistuser.html")
    suspend fun getMyServiceData(
        @Field("user_unique_code") user_unique_code: String,
        @Field("app_number") app_number:String,
        @Field("region_city_id") region_city_id:String
    ): ApiResponse<ArrayList<LifeServiceResponse>>

    /**
     *添加服务
     */
    @FormUrlEncoded
    @POST("lifeservice_service/life/addlifeshow.html")
    suspend fun getServiceEditorData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<FocusResponse>
    /**
     *获取二级界面的数据
     */
    @FormUrlEncoded
    @POST("lifeservice_service/life/lifesecondhome.html")
    suspend fun getServiceDetailData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<LifeServiceResponse>

    /**
     *获取关注
     */
    @FormUrlEncoded
    @POST("lifeservice_service/life/lifecateprogram.html")
    suspend fun getServiceFocus(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<String>

    /**
     * java.util.ArrayList is the class that Kotlin's ArrayList alias maps to, so this result is
     * interchangeable with the lists other methods return. The elements are LifeServiceResponse,
     * like the life-service endpoints, although the path is under culture_service.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/fieldlist.html")
    suspend fun getAttention(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<java.util.ArrayList<LifeServiceResponse>>

    /**
     * Posts to media_service rather than culture_service, yet parses into the same
     * LifeServiceResponse list as getAttention. A change to either server payload must stay
     * compatible with that shared bean.
     */
    @FormUrlEncoded
    @POST("media_service/author/fieldlist.html")
    suspend fun getSelfMediaCateData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<java.util.ArrayList<LifeServiceResponse>>

    /**
     * Posts to icitycardlist.html, the same path getTourismServices uses with three fixed fields.
     * This method parses the reply as LifeServiceResponse, while getTourismServices parses it as
     * KnowledgeColumn. The declared return type alone drives the converter, so a payload change on
     * that path affects both methods.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/icitycardlist.html")
    suspend fun getCityCardData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<java.util.ArrayList<LifeServiceResponse>>
    /**
     * 文化下的旅游服务点击列表
     */
    @FormUrlEncoded
    @POST("culture_service/culture/icitycardlist.html")
    suspend fun getTourismServices(
        @Field("region_city_id") region_city_id: String,
        @Field("type") type: String,
        @Field("tag") tag: String
    ): ApiResponse<ArrayList<KnowledgeColumn>>

    /**
     * Returns a MediaResponse list, the type the author and knowledge-author endpoints also use.
     * Entries from any of them can be shown with the same model.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/icitycardauthorlist.html")
    suspend fun getCityCardContent(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<java.util.ArrayList<MediaResponse>>

    /**
     * All three culture list endpoints here parse CulturalResponse lists. Only the path and the
     * form map the caller builds tell them apart.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/cultureotherlist.html")
    suspend fun getCultureListData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<java.util.ArrayList<CulturalResponse>>

    /**
     * Posts to unifiedculturelist.html. The next method posts to unifiedcatelist.html with the
     * same map rules and the same result type, so a call to the wrong one still compiles and
     * parses.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/unifiedculturelist.html")
    suspend fun getCulturalMap(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<java.util.ArrayList<CulturalResponse>>

    /**
     * Same element type as getCulturalMap. A caller switching between the two changes only the
     * endpoint, not the parsing.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/unifiedcatelist.html")
    suspend fun getCulturalMapData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<java.util.ArrayList<CulturalResponse>>

    /**
     * Parses activities as VideoRecommendResponse, the same element type as getVideoFindData, even
     * though the path is under culture_service.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/cultureactivitylist.html")
    suspend fun getCulturalActivityListMap(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<java.util.ArrayList<VideoRecommendResponse>>

    /**
     * Produces an ArticleDetailsResponse, the bean shared with getArticleData and
     * getJournalArticleData. One detail screen model can serve culture, content and journal
     * articles.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/cultureactivityinfo.html")
    suspend fun getCulturalDetailsListMap(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<ArticleDetailsResponse>

    /**
     * Parses a TvProgramResponse list, the same type as getTvList and getProgramData. Only the
     * path decides which set of programs comes back.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/tvlist.html")
    suspend fun getRecommendNewsTv(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<java.util.ArrayList<TvProgramResponse>>

    /**
     * The data part is declared as String, so the converter reads it as a plain string. A change
     * on the server to an object there would make parsing fail.
     */
    @FormUrlEncoded
    @POST("content_service/homedata/operatecontent.html")
    suspend fun getRecommendDelete(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<String>

    /**
     * Returns one RecommendResponse object rather than a list. Any sections it holds are inside
     * that bean.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/homedatalist.html")
    suspend fun getRecommendData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<RecommendResponse>
    /**
     * 获取分享页面的标题等信息
     */
    @FormUrlEncoded
    @POST("content_service/homedata/icityshareinfo.html")
    suspend fun getShareData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<OverallShareResponse>

    /**
     * The user's followed authors come back as the MediaResponse list type, matching the author
     * lists from media_service.
     */
    @FormUrlEncoded
    @POST("useroperate/icityuseraction/userauthorlist.html")
    suspend fun getAttentionList(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<ArrayList<MediaResponse>>

    /**
     * Returns a single RecommendVipBookResponse rather than a list of books.
     */
    @FormUrlEncoded
    @POST("content_service/jdCommodity/vipjdrecommendlist.html")
    suspend fun getVipClubNoList(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<RecommendVipBookResponse>
    /**
     * 上传的图片
     */
    @POST("content_service/articledata/articleupload.html")
    suspend fun getUploadImg(@Body requestBody: RequestBody):ResponseBody

    /**
     * 发布文章清单
     */
    @FormUrlEncoded
    @POST("content_service/articledata/articlereleaselist.html")
    suspend fun getUpArticleList(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<ArrayList<UpArticleResponse>>

    /**
     * Parses articles as the AttentionResponse list type, which the follow, browse and
     * author-article endpoints share.
     */
    @FormUrlEncoded
    @POST("content_service/articledata/articlelist.html")
    suspend fun getPhotoData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ):ApiResponse<ArrayList<AttentionResponse>>

    @FormUrlEncoded
    @POST("reading_service/readingicity/videodelete.html")
    suspend fun getDeletePic(
        @Field("video_url") img_url: String
    ): ApiResponse<String>

    /**
     * Identifies the article to delete by one unique_code form field. No user field is sent by
     * this method.
     */
    @FormUrlEncoded
    @POST("content_service/articledata/articlereleasedel.html")
    suspend fun getDeleteArticle(
        @Field("unique_code") unique_code: String
    ): ApiResponse<String>

    /**
     * 文章详情
     */
    @FormUrlEncoded
    @POST("content_service/articledata/articledetail.html")
    suspend fun getArticleData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArticleDetailsResponse>
    /**
     * 周边商品的商品详情
     */
    @GET("content_service/jdCommodity/getDetail")
    suspend fun getJdDetailData(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ):ApiResponse<BookShopResponse>

    /**
     * getTryOutData and getReviewStates both return ReviewResponse, so an application and its
     * review status share one model.
     */
    @FormUrlEncoded
    @POST("reading_service/readingicity/applytrialclub.html")
    suspend fun getTryOutData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?):ApiResponse<ReviewResponse>

    @FormUrlEncoded
    @POST("reading_service/readingicity/applyclubinfo.html")
    suspend fun getReviewStates(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?):ApiResponse<ReviewResponse>

    /**
     * The list returned here is AddressSelectionResponse, separate from the shipping address beans
     * that DefaultAddressResponse models.
     */
    @FormUrlEncoded
    @POST("reading_service/readingicity/applyclubregion.html")
    suspend fun getAddressSelection(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?):ApiResponse<ArrayList<AddressSelectionResponse>>

    @POST("reading_service/readingicity/applyclub.html")
    suspend fun getUpBookClub(@Body requestBody: RequestBody):ApiResponse<ReviewResponse>

    /**
     * 用户收货地址添加
     */
    @FormUrlEncoded
    @POST("content_service/jdCommodity/userReceivingAddress/add")
    suspend fun getAddressData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<String>
    /**
     * 用户收货地址删除
     */
    @GET("content_service/jdCommodity/userReceivingAddress/delete")
    suspend fun getDeleteAddressData(@Query("uniqueCode") uniqueCode: String):ApiResponse<String>

    /**
     * 用户收货地址列表信息
     */
    @GET("content_service/jdCommodity/userReceivingAddress/getList")
    suspend fun getAddressCityList(@Query("userUniqueCode") userUniqueCode: String):ApiResponse<ArrayList<DefaultAddressResponse>>

    /**
     * 用户收货地址编辑信息
     */
    @FormUrlEncoded
    @POST("content_service/jdCommodity/userReceivingAddress/update")
    suspend fun getUpdateAddressData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<String>
    /**
     * 用户收货地址设为默认
     */
    @FormUrlEncoded
    @POST("content_service/jdCommodity/userReceivingAddress/updateTacitly")
    suspend fun getDefAddressData(
        @Field("uniqueCode") uniqueCode: String,
        @Field("userUniqueCode") userUniqueCode: String
    ):ApiResponse<String>

    /**
     * 用户加入购物车
     */

    @FormUrlEncoded
    @POST("content_service/jdCommodity/userShopping/add")
    suspend fun getAddShopData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<String>
    /**
     * 更新购物车中的商品信息
     */
    @FormUrlEncoded
    @POST("content_service/jdCommodity/userShopping/update")
    suspend fun getUpdateShopData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<String>
    /**
     * 购物车中的商品列表信息
     */
    @GET("content_service/jdCommodity/userShopping/getList")
    suspend fun getShopListData(@Query("userUniqueCode") userUniqueCode: String,@Query("addressUniqueCode") addressUniqueCode: String):
            ApiResponse<ArrayList<BookShopListResponse>>
    /**
     * 删除购物车中的商品列表信息
     */
    @FormUrlEncoded
    @POST("content_service/jdCommodity/userShopping/deleteMore")
    suspend fun getDeleteMoreData(@Field("ids") ids: String):ApiResponse<String>
    /**
     * 购物车中的商品选择批量改变
     */
    @FormUrlEncoded
    @POST("content_service/jdCommodity/userShopping/updateMore")
    suspend fun getUpdateMoreData(@Field("ids") ids: String,@Field("isSelected") isSelected: Int):ApiResponse<String>


    /**
     * 下单，点击结算跳转下单页面
     */
    @POST("content_service/jdCommodity/order/getSubmitOrder")
    suspend fun getOrderShopData(@Body body: RequestBody): ApiResponse<SubmitOrderResponse>

    /**
     * 获取订单详情数据
     */
    @GET("content_service/jdCommodity/order/getInfo")
    suspend fun getOrderDetailsData(@Query("orderCode") orderCode: String?):ApiResponse<RecordsOrderResponse>

    /**
     * 用户点击结算，完成下单功能
     */
    @POST("content_service/jdCommodity/order/submitOrder")
    suspend fun getSubmitOrderShopData(
        @Body body: RequestBody
    ): ApiResponse<SubmitOrderResponse>
    /**
     * 获取金额信息
     */
    @POST("content_service/jdCommodity/product/amount")
    suspend fun getAmountShopData(
            @Body body: RequestBody
    ): ApiResponse<AmountResponse>

    /**
     * 查询商品库存
     */
    @POST("content_service/jdCommodity/product/getProductStock")
    suspend fun getProductStockShopData(@Body body: RequestBody):ResponseBody

    /**
     * 支付接口
     */
    @FormUrlEncoded
    @POST("app_userpay_service/jdPay/userPay")
    suspend fun getPayOrderShopData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<PayOrderResponse>

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("content_service/jdCommodity/order/deleteInfo")
    suspend fun getDeleteOrderShopData(
        @Field("orderCode") orderCode: String
    ): ApiResponse<IntegralConversionResponse>

    /**
     * 获取订单列表
     */
    @GET("content_service/jdCommodity/order/getList")
    suspend fun getOrderList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>?):ApiResponse<OrderBeanResponse>

    /**
     * Both Int queries are non-null and always sent as decimal text. For example, level=2 with
     * parentCode=1 requests content_service/jdCommodity/getRegion?level=2&parentCode=1.
     */
    @GET("content_service/jdCommodity/getRegion")
    suspend fun getAddressCityData(@Query("level") level: Int,@Query("parentCode") parentCode: Int):ApiResponse<ArrayList<JDCityListResponse>>

    /**
     * 获取用户默认收货地址
     */
    @GET("content_service/jdCommodity/userReceivingAddress/getTacitly")
    suspend fun getAddressCityDefData(@Query("userUniqueCode")userUniqueCode: String):ApiResponse<DefaultAddressResponse>
    /**
     * 获取用户收货的详情地址
     */
    @GET("content_service/jdCommodity/userReceivingAddress/info")
    suspend fun getInfoAddressData(@Query("uniqueCode")uniqueCode: String):ApiResponse<DefaultAddressResponse>

    /**
     * Uploads a caller-built body and reads the reply as LoginResponse, the same bean the login
     * and user-info endpoints return.
     */
    @POST("userinfo/user/updateavator.html")
    suspend fun getPhoto(@Body body: RequestBody):ApiResponse<LoginResponse>
    /**
     * 根据手机号和密码登录
     */
    @FormUrlEncoded
    @POST("userinfo/icityuserlogin/icityphonelogin.html")
    suspend fun getLoginPassword(@Field("phone") phone: String,
                        @Field("password") password: String): ApiResponse<LoginResponse>


    /**
     * The map type is non-null here, but Retrofit still throws for any null value inside it.
     */
    @FormUrlEncoded
    @POST("content_service/videodata/videolist.html")
    suspend fun getVideoFindData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ArrayList<VideoRecommendResponse>>

    /**
     * 获取版权图片列表
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/resource/getOriginalImages")
    suspend fun getReadList(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ArrayList<String>>

    /**
     * 获取版权图片
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/resource/getOriginalThumbnailImages")
    suspend fun getReadData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ResponseBody

    /**
     * Changing and releasing a bound phone both take a caller-built form map and return
     * FocusResponse.
     */
    @FormUrlEncoded
    @POST("userinfo/icityuserlogin/changebindphone.html")
    suspend fun getChangeBind(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<FocusResponse>
    /**
     * 解除绑定操作
     */
    @FormUrlEncoded
    @POST("userinfo/icityuserlogin/relievebind.html")
    suspend fun getRelieveBind(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<FocusResponse>

    /**
     * Sends only user_unique_code. The reply model is the shared FocusResponse.
     */
    @FormUrlEncoded
    @POST("userinfo/user/userlogout.html")
    suspend fun getCancellation(@Field("user_unique_code") user_unique_code: String ):ApiResponse<FocusResponse>

    /**
     * Works like getForgetPassword: a form map in and FocusResponse out. Only the path differs.
     */
    @FormUrlEncoded
    @POST("userinfo/user/setpassword.html")
    suspend fun getPassWordData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<FocusResponse>

    /**
     * Returns LoginResponse, so refreshed user data arrives in the same shape as a login result.
     */
    @FormUrlEncoded
    @POST("userinfo/user/userinfolist.html")
    suspend fun getUserData(@Field("user_unique_code") user_unique_code: String ):ApiResponse<LoginResponse>
    /**
     * 获取网络的网页
     */
    @GET
    suspend fun getWebData(@Url url:String):ResponseBody

    /**
     * The author detail is a single MediaResponse. The two methods that follow list that author's
     * videos and articles as AttentionResponse.
     */
    @FormUrlEncoded
    @POST("media_service/author/authordetail.html")
    suspend fun getMediaData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<MediaResponse>

    /**
     * Reads a list of the author's videos. Its result type matches getMediaSelfData below.
     */
    @FormUrlEncoded
    @POST("media_service/author/authorvideolist.html")
    suspend fun getMediaVideoSelfData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ArrayList<AttentionResponse>>


    /**
     * Reads a list of the author's articles with the same result type as getMediaVideoSelfData.
     * Only the path chooses the content kind.
     */
    @FormUrlEncoded
    @POST("media_service/author/authorarticlelist.html")
    suspend fun getMediaSelfData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ArrayList<AttentionResponse>>

    /**
     * Code login returns LoginResponse, the same as getLoginPassword, so both login paths can feed
     * one handler.
     */
    @FormUrlEncoded
    @POST("userinfo/icityuserlogin/icityvalidcodelogin.html")
    suspend fun getLoginCode(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<LoginResponse>

    /**
     * Sends a caller-built body. The reply data is read as a plain String.
     */
    @POST("userinfo/icityuserlogin/bindthird.html")
    suspend fun getBindThird(@Body body: RequestBody):ApiResponse<String>

    /**
     * The reply is LoginThirdResponse, the same bean getThirdBindPhone returns after binding a
     * phone.
     */
    @FormUrlEncoded
    @POST("userinfo/icityuserlogin/isbind.html")
    suspend fun getThirdLogin(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<LoginThirdResponse>

    /**
     * 频道的数据
     */
    @FormUrlEncoded
    @POST("content_service/catedata/catelist.html")
    suspend fun getMainChannel(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<ClassifyResponse>>

    /**
     * The Kotlin parameter uid is sent under the form key user_unique_code.
     */
    @FormUrlEncoded
    @POST("userinfo/user/updatebirth.html")
    suspend fun getBirthData(@Field("birth") birth: String,
                             @Field("user_unique_code") uid: String): ApiResponse<FocusResponse>

    /**
     * Sends sex and user_unique_code. Unlike the birth and nickname updates, which return
     * FocusResponse, the data part here is parsed as a String.
     */
    @FormUrlEncoded
    @POST("userinfo/user/updategender.html")
    suspend fun getChangeSex(@Field("sex") sex: String,
                             @Field("user_unique_code") uid: String): ApiResponse<String>

    /**
     * The nickname travels under the form key app_name, not nickname.
     */
    @FormUrlEncoded
    @POST("userinfo/user/updatenickname.html")
    suspend fun getChangeName(@Field("app_name") nickname: String,
                              @Field("user_unique_code") uid: String): ApiResponse<FocusResponse>

    /**
     * Posts to audioCatalogList and parses a list of VideoDirectoryResponse entries.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/resource/audioCatalogList")
    suspend fun getVideoDirectoryDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<VideoDirectoryResponse>>

    /**
     * One of two overloads named getCheckData. A Map argument selects this one, which posts to
     * getversionnew.html and returns CheckBeanResponse.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/getversionnew.html")
    suspend fun getCheckData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<CheckBeanResponse>

    @FormUrlEncoded
    @POST("reading_service/readinghome/getversion.html")
    suspend fun <CheckBean> getCheckData(@Field("platform_type") platform_type: String)

    /**
     * Returns one FmProgramResponse for a single station, while getRadioList and getBroadcast
     * return lists of that type.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/radioDetail.html")
    suspend fun getBroadcastData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<FmProgramResponse>

    /**
     * Follow actions here return a String data part, like getCityFocus and getServiceFocus.
     */
    @FormUrlEncoded
    @POST("useroperate/icityuseraction/icityaddfollow.html")
    suspend fun getFocus(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<String>

    /**
     * Sends only the type field. Region lists arrive as RegionListResponse, a different bean from
     * RegionResponse used by the city community endpoints.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/regionlist.html")
    suspend fun getRegionData(@Field("type") type: String):ApiResponse<ArrayList<RegionListResponse>>

    /**
     * Parses BookDetailsResponse, the same type getOldBookBean returns from bookdetail.html.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/dailyreadingdetail.html")
    suspend fun getBookBean(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<BookDetailsResponse>

    /**
     * Journal detail returns JournalDetailsResponse. getMediaAllData returns the journal's list as
     * JournalListResponse.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/journaldetail.html")
    suspend fun getJournalBean(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<JournalDetailsResponse>

    /**
     * Resetting a password takes a caller-built map. Retrofit does not check which keys it holds.
     */
    @FormUrlEncoded
    @POST("userinfo/user/forgetpwd.html")
    suspend fun getForgetPassword(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<FocusResponse>

    @GET("culture_service/communityphone/getWelist.html")
    suspend fun getCommunityAboutUs(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<CommunityAboutUsResponse>

    /**
     * Uses the same query rules as getCommunityAboutUs but parses a list of
     * CommunityAboutUsResponse.
     */
    @GET("culture_service/communityphone/getPhonelist.html")
    suspend fun getCommunityPhone(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ArrayList<CommunityAboutUsResponse>>

    /**
     * Snapshot categories are SnapshotTypeResponse items, separate from the snapshot records
     * themselves.
     */
    @FormUrlEncoded
    @POST("culture_service/communitymanagement/snapshotcatelist.html")
    suspend fun getCommunitySnapShotCateList(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ArrayList<SnapshotTypeResponse>>

    /**
     * Applying for a pass posts a caller-built body. Both this and getCommunityElectronicShow
     * parse ElectronicAccessCardResponse.
     */
    @POST("culture_service/communityelectronicpass/apply.html")
    suspend fun getCommunityElectronicPass(@Body body: RequestBody):ApiResponse<ElectronicAccessCardResponse>

    /**
     * Reading the applications uses GET with query parameters, so the map values show up in the
     * URL rather than in a body.
     */
    @GET("culture_service/communityelectronicpass/getApplylist.html")
    suspend fun getCommunityElectronicShow(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ElectronicAccessCardResponse>



    /**
     * Adding and reading one snapshot both produce CommunitySnapshotResponse. The list call
     * returns the wrapper SnapshotResponse instead.
     */
    @POST("culture_service/communitymanagement/snapshotadd.html")
    suspend fun getCommunitySnapshotAdd(@Body body: RequestBody):ApiResponse<CommunitySnapshotResponse>

    /**
     * The snapshot list takes a form map and returns one SnapshotResponse, not an ArrayList.
     */
    @FormUrlEncoded
    @POST("culture_service/communitymanagement/snapshotlist.html")
    suspend fun getCommunitySnapshotList(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<SnapshotResponse>

    /**
     * Delete and info both identify a snapshot only by the unique_code form field.
     */
    @FormUrlEncoded
    @POST("culture_service/communitymanagement/snapshotdelete.html")
    suspend fun getCommunitySnapshotDelete(
        @Field("unique_code")  unique_code:String
    ): ApiResponse<String>

    /**
     * Returns the same CommunitySnapshotResponse that getCommunitySnapshotAdd yields.
     */
    @FormUrlEncoded
    @POST("culture_service/communitymanagement/snapshotinfo.html")
    suspend fun getCommunitySnapInfo(
        @Field("unique_code") unique_code: String
    ): ApiResponse<CommunitySnapshotResponse>

    /**
     * Service guides come back as a WorkGuideDataBean list read through a GET query map.
     */
    @GET("culture_service/communityserviceguide/getServiceGuidelist.html")
    suspend fun getCommunityGuideList(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<java.util.ArrayList<WorkGuideDataBean>>

    /**
     * The list is read into one DataStreetResponse object rather than a bare list.
     */
    @GET("culture_service/communityfiling/getWeNamelist.html")
    suspend fun getCommunityWeNameList(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<DataStreetResponse>

    /**
     * Filing posts a caller-built body and parses DataResponse.
     */
    @POST("culture_service/communityfiling/filing.html")
    suspend fun getCommunityFiling(
        @Body body: RequestBody
    ): ApiResponse<DataResponse>

    /**
     * Returns JournalListResponse for a journal's media items.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/journalmediadetail.html")
    suspend fun getMediaAllData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<JournalListResponse>

    /**
     * Returns CityReadingClubResponse, the same wrapper the second-hand list endpoints use.
     */
    @FormUrlEncoded
    @POST("reading_service/readingicity/clubpage.html")
    suspend fun getReadingGroupData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<CityReadingClubResponse>

    /**
     * Newspaper detail and its article list both parse NewsPaperDetailResponse. Only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/newspaperdetail.html")
    suspend fun getNewspageData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<NewsPaperDetailResponse>

    /**
     * Journal articles reuse ArticleDetailsResponse, so the same detail model covers them.
     */
    @FormUrlEncoded
    @POST("reading_service/journalarticle/articledetail.html")
    suspend fun getJournalArticleData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArticleDetailsResponse>

    /**
     * Same result type as getNewspageData, posted to newspaperarticlelist.html.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/newspaperarticlelist.html")
    suspend fun getNewsListData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<NewsPaperDetailResponse>

    /**
     * Community follow returns a String data part. getCityCommunityFocus lists followed
     * communities as RegionResponse.
     */
    @FormUrlEncoded
    @POST("culture_service/beijingApp/communityprogram.html")
    suspend fun getCityFocus(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<String>

    /**
     * getTvList and getRadioList read full catalogues under culture_service. getProgramData and
     * getBroadcast read followed programs under content_service with the same element types.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/tvlist.html")
    suspend fun getTvList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<TvProgramResponse>>

    /**
     * Returns a list of FmProgramResponse, matching getBroadcast's element type.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/radiolist.html")
    suspend fun getRadioList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<FmProgramResponse>>

    /**
     * Posts to media_service/author/fieldauthorlist.html, the same path getAttentionData uses.
     * Both parse MediaResponse lists, so the two methods are interchangeable for callers.
     */
    @FormUrlEncoded
    @POST("media_service/author/fieldauthorlist.html")
    suspend fun getNewMediaContentData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<MediaResponse>>

    /**
     * Posts to followTvProgram.html, as getBroadcastOrTvFocusData does. This method parses
     * FocusResponse while that one parses a String, so a payload change there affects both.
     */
    @FormUrlEncoded
    @POST("content_service/videodata/followTvProgram.html")
    suspend fun getTvOrFmFocus(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<FocusResponse>

    /**
     * Followed TV programs come back as TvProgramResponse items.
     */
    @FormUrlEncoded
    @POST("content_service/videodata/userFollowTvProgramList.html")
    suspend fun getProgramData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<TvProgramResponse>>

    /**
     * Followed newspapers are parsed as NewPaperResponse, a different bean from
     * NewspaperListResponse used by the reading lists.
     */
    @FormUrlEncoded
    @POST("content_service/videodata/userFollowNewspaperProgramList.html")
    suspend fun getNewspaper(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<NewPaperResponse>>

    /**
     * Followed radio programs use the same FmProgramResponse as the radio catalogue.
     */
    @FormUrlEncoded
    @POST("content_service/videodata/userFollowRadioProgramList.html")
    suspend fun getBroadcast(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<FmProgramResponse>>

    /**
     * Category editing takes a caller-built map and returns FocusResponse.
     */
    @FormUrlEncoded
    @POST("content_service/catedata/editcate.html")
    suspend fun getEditCate(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<FocusResponse>

    /**
     * Icons come from culture_service as an IconBean list.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/othercatelist.html")
    suspend fun getIcon(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<IconBean>>

    /**
     * The points endpoints return different beans: IntegralResponse here, an IntegralRulesResponse
     * list for the accumulated log, and KnowledgeStoreResponse for the use calculation.
     */
    @FormUrlEncoded
    @POST("userinfo/userintegral/ruleslist.html")
    suspend fun getIntegral(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<IntegralResponse>

    /**
     * Parses the user's accumulated points as a list of IntegralRulesResponse, the same bean
     * getIntegralRulesData returns singly.
     */
    @FormUrlEncoded
    @POST("userinfo/userintegral/usercumulativelist.html")
    suspend fun getIntegralData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<IntegralRulesResponse>>

    /**
     * The result type KnowledgeStoreResponse is shared with getZoneDetails, so the calculation
     * reply uses the same fields.
     */
    @FormUrlEncoded
    @POST("userinfo/userintegral/integraluse.html")
    suspend fun getIntegralCalculate(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<KnowledgeStoreResponse>

    /**
     * Returns one IntegralRulesResponse for the agreement text.
     */
    @FormUrlEncoded
    @POST("userinfo/userintegral/agreementinfo.html")
    suspend fun getIntegralRulesData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<IntegralRulesResponse>
    /**
     * 积分商城列表
     */
    @FormUrlEncoded
    @POST("userinfo/integralmall/malllist.html")
    suspend fun getIntegralShopData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<IntegralShopListResponse>>
    /**
     * 积分商城详情
     */
    @FormUrlEncoded
    @POST("userinfo/integralmall/mallinfo.html")
    suspend fun getConversionDetailsData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<IntegralShopResponse>
    /**
     * 积分商城兑换订单
     */
    @FormUrlEncoded
    @POST("app_userpay_service/mallorder/placeanorder.html")
    suspend fun getConversionOrderData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<PayOrderResponse>
    /**
     * 积分商城订单支付
     */
    @FormUrlEncoded
    @POST(" app_userpay_service/mallorder/orderpay.html")
    suspend fun getConversionMallOrderData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<PayOrderResponse>
    /**
     * 积分商城兑换订单详情
     */
    @FormUrlEncoded
    @POST("userinfo/integralmall/orderinfo.html")
    suspend fun getConversionOrderDetailsData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<IntegralShopResponse>
    /**
     * 积分商城兑换物流
     */
    @FormUrlEncoded
    @POST("userinfo/integralmall/orderlogistic.html")
    suspend fun getConversionOrderLogisticData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<IntegralLogisticsResponse>

    /**
     * VIP ordering returns PayOrderResponse, like the other payment and order-placing endpoints.
     */
    @FormUrlEncoded
    @POST("app_userpay_service/vippay/viporderdown.html")
    suspend fun getVipOrder(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<PayOrderResponse>

    /**
     * VIP categories come back as VipCateListResponse items. getVipJdCateList returns the JD-side
     * list with VipJdCateResponse.
     */
    @FormUrlEncoded
    @POST("reading_service/memberpurchase/vipcatelist.html")
    suspend fun getVipCateList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<VipCateListResponse>>

    /**
     * The community home page, neighbours home page and community info all parse TopLocalDataBean.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/communityhomepage.html")
    suspend fun getCommunityHomePage(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<TopLocalDataBean>

    /**
     * Official recommendations reuse QualityRightResponse, the type getMKData and getMoreList
     * return.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/communityarticlelist.html")
    suspend fun getOfficialCommendData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<QualityRightResponse>

    /**
     * Joining a community returns only a String data part.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/joincommunity.html")
    suspend fun getJoinCommunityData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<String>

    /**
     * VIP welfare items are VipWelfareListResponse entries.
     */
    @FormUrlEncoded
    @POST("reading_service/memberpurchase/vipwelfarelist.html")
    suspend fun getVipWelfareList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<VipWelfareListResponse>>
    /**
     * 天气接口数据
     */
    @FormUrlEncoded
    @POST("culture_service/culture/weatherInfo.html")
    suspend fun getWeatherData(@Field("cityCode") cityCode: String): ApiResponse<WeatherResponse>

    /**
     * Returns the raw ResponseBody without any converter or ApiResponse wrapper. The caller must
     * read and close it so OkHttp can release the connection.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/reading/getHuaZhangProduct")
    suspend fun getHuaZhangProduct(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ResponseBody

    /**
     * The three search calls differ in result type: a ReadSearchResponse list, one
     * SearchComprehensiveResponse, and a BookResponse list.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/home/searchResultList")
    suspend fun getSearchReadOldData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<ReadSearchResponse>>

    /**
     * Keyword search returns one SearchComprehensiveResponse holding the combined results.
     */
    @FormUrlEncoded
    @POST("search_service/search/searchresult.html")
    suspend fun getSearchDataByKey(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<SearchComprehensiveResponse>

    /**
     * Reading search posts to readinghome/search.html and parses BookResponse items, like
     * getKnowledgeStoreListData.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/search.html")
    suspend fun getSearchReadData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>):ApiResponse<ArrayList<BookResponse>>
    /**
     * 获取热词的数据
     */
    @FormUrlEncoded
    @POST("search_service/search/hotsearch.html")
    suspend fun getSearchData(
        @Field("region_city_id") region_city_id: String,
        @Field("app_number") app_number: String
    ): ApiResponse<ArrayList<SearchResponse>>

    /**
     * Sends only user_unique_code, under the Kotlin name uid.
     */
    @FormUrlEncoded
    @POST("userinfo/icityuserlogin/bindstate.html")
    suspend fun getBindState(
        @Field("user_unique_code") uid: String
    ): ApiResponse<FocusResponse>

    /**
     * The Kotlin parameter content is sent under the form key link. The data part is typed Any, so
     * the converter builds a generic value instead of a bean.
     */
    @FormUrlEncoded
    @POST("lg/user_article/add/json")
    suspend fun addAriticle(
        @Field("title") title: String,
        @Field("link") content: String
    ): ApiResponse<Any>

    /*
     * 获取置顶文章列表
     */
    @GET("article/top/json")
    suspend fun getTopAritrilList(): ApiResponse<ArrayList<ArticleResponse>>

    @GET("lg/coin/list/{page}/json")
    suspend fun getIntegralHistory(@Path("page") page: Int): ApiResponse<ApiPagerResponse<ArrayList<IntegralHistoryResponse>>>

    @POST("lg/user_article/delete/{id}/json")
    suspend fun deleteShareData(@Path("id") id: Int): ApiResponse<Any>

    /**
     * Takes no arguments. Categories are parsed as ClassifyResponse, the type getMainChannel also
     * returns.
     */
    @GET("wxarticle/chapters/json")
    suspend fun getPublicTitle(): ApiResponse<ArrayList<ClassifyResponse>>

    @GET("wxarticle/list/{id}/{page}/json")
    suspend fun getPublicData(@Path("page") pageNo: Int, @Path("id") id: Int): ApiResponse<ApiPagerResponse<ArrayList<ArticleResponse>>>

    /**
     * Rank pages nest ApiPagerResponse<ArrayList<IntegralResponse>>, while getIntegral returns a
     * bare IntegralResponse.
     */
    @GET("coin/rank/{page}/json")
    suspend fun getIntegralRank(@Path("page") page: Int): ApiResponse<ApiPagerResponse<ArrayList<IntegralResponse>>>

    /**
     * 获取用户收藏的工具
     * @return
     */
    @GET("lg/collect/usertools/json")
    suspend fun getCollectUrlData(): ApiResponse<ArrayList<CollectUrlResponse>>

    /**
     * @param name 工具名称
     * @param link 链接
     * 收藏url
     * @return
     */
    @POST("lg/collect/addtool/json")
    suspend fun collectUrl(
        @Query("name") name: String,
        @Query("link") link: String
    ): ApiResponse<CollectUrlResponse>

    /**
     * 删除自定义收藏网址
     * @return
     */
    @POST("lg/collect/deletetool/json")
    suspend fun deletetool(
        @Query("id") id: Int
    ): ApiResponse<Any>

    /**
     * Takes no arguments and returns NavigationResponse items.
     */
    @GET("navi/json")
    suspend fun getNavigationData(): ApiResponse<ArrayList<NavigationResponse>>

    /**
     * Sends a POST with an empty body. The data part is typed Any, so callers can only check
     * success through the wrapper.
     */
    @POST("lg/collect/{id}/json")
    suspend fun collect(@Path("id") id: Int): ApiResponse<Any>

    /**
     * Mirrors collect on the uncollect_originId path, with the same empty body and Any data.
     */
    @POST("lg/uncollect_originId/{id}/json")
    suspend fun uncollect(@Path("id") id: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/lg/todo/add/json")
    suspend fun addTodo(
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("date") date: String,
        @Field("type") type: Int,
        @Field("priority") priority: Int
    ): ApiResponse<Any>

    /**
     * Uses the same root-relative resolution as addTodo, with the id substituted into the path.
     */
    @POST("/lg/todo/delete/{id}/json")
    suspend fun deleteTodo(@Path("id") id: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/lg/todo/update/{id}/json")
    suspend fun updateTodo(
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("date") date: String,
        @Field("type") type: Int,
        @Field("priority") priority: Int,
        @Path("id") id: Int
    ): ApiResponse<Any>


    /**
     * Puts status in the form body and id in the path.
     */
    @FormUrlEncoded
    @POST("/lg/todo/done/{id}/json")
    suspend fun doneTodo(@Path("id") id: Int, @Field("status") status: Int): ApiResponse<Any>

    /**
     * Sends account and unique_code as two form fields and returns FocusResponse.
     */
    @FormUrlEncoded
    @POST("reading_service/readingicity/applyclubvalid.html")
    suspend fun getAccountOnly(
        @Field("account") account: String,
        @Field("unique_code") unique_code: String
    ): ApiResponse<FocusResponse>

    /**
     * Activation returns a String data part from a caller-built map.
     */
    @FormUrlEncoded
    @POST("app_userpay_service/vippay/activevip.html")
    suspend fun getActivate(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<String>

    /**
     * Pages through a list of ArticleResponse items nested in ApiPagerResponse.
     */
    @GET("wenda/list/{page}/json")
    suspend fun getAskData(@Path("page") page: Int): ApiResponse<ApiPagerResponse<ArrayList<ArticleResponse>>>

    /**
     * Posts to the same path as getNewMediaContentData with the same parsing, so either method
     * reaches the same author list.
     */
    @FormUrlEncoded
    @POST("media_service/author/fieldauthorlist.html")
    suspend fun getAttentionData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<MediaResponse>>

    /**
     * One of two getBanner overloads. Passing a map selects this POST, which returns
     * AdvertisingResponse items.
     */
    @FormUrlEncoded
    @POST("banner_service/banner/bannerlist.html")
    suspend fun getBanner(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<AdvertisingResponse>>

    /**
     * Calling getBanner() with no argument selects this GET of banner/json, which parses
     * BannerResponse items instead.
     */
    @GET("banner/json")
    suspend fun getBanner(): ApiResponse<ArrayList<BannerResponse>>

    /**
     * Binds a reading card through two form fields. The data part is a String.
     */
    @FormUrlEncoded
    @POST("userinfo/boutique/user/bindReadCard")
    suspend fun getBindReadCard(
        @Field("user_unique_code") user_unique_code: String,
        @Field("reading_card_code") reading_card_code: String
    ): ApiResponse<String>

    /**
     * Posts to followTvProgram.html, the same path as getTvOrFmFocus, but parses the data part as
     * a String.
     */
    @FormUrlEncoded
    @POST("content_service/videodata/followTvProgram.html")
    suspend fun getBroadcastOrTvFocusData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<String>

    /**
     * Posts to icitycardlist2.html and parses KnowledgeColumn, the element type getTourismServices
     * uses.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/icitycardlist2.html")
    suspend fun getBusinessCard(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<KnowledgeColumn>>

    /**
     * Permission checks return a String data part.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/readingperm.html")
    suspend fun getCardPermissions(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<String>

    /**
     * Audio detail parses AudioDetailsResponse.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/audiodetail.html")
    suspend fun getCatalogData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<AudioDetailsResponse>

    /**
     * Local communities and followed communities both parse RegionResponse lists, as getRegion
     * does.
     */
    @FormUrlEncoded
    @POST("culture_service/beijingApp/localcommunity.html")
    suspend fun getCityCommunity(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<RegionResponse>>

    /**
     * Lists followed communities with the same element type as getCityCommunity.
     */
    @FormUrlEncoded
    @POST("culture_service/beijingApp/userFollowCommunityProgram.html")
    suspend fun getCityCommunityFocus(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<RegionResponse>>

    /**
     * The page number fills {page}. Results nest CollectResponse items in ApiPagerResponse.
     */
    @GET("lg/collect/list/{page}/json")
    suspend fun getCollectData(@Path("page") pageNo: Int): ApiResponse<ApiPagerResponse<ArrayList<CollectResponse>>>

    /**
     * Follow lists come back as AttentionResponse items, like getRecentlyReadList and getTopData.
     */
    @FormUrlEncoded
    @POST("useroperate/icityuseraction/followlist.html")
    suspend fun getCollectList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<AttentionResponse>>

    /**
     * Returns TopLocalDataBean, shared with getCommunityHomePage and getTopDataList.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/neighbourshomepage.html")
    suspend fun getCommunityNeighboursHomepage(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<TopLocalDataBean>

    /**
     * Deletes a cart item with GET, so uniqueCode travels in the URL query string rather than a
     * body.
     */
    @GET("content_service/jdCommodity/userShopping/delete")
    suspend fun getDeleteShopData(@Query("uniqueCode") uniqueCode: String): ApiResponse<String>

    /**
     * A GET with a query map. All entries appear in the URL, so null values throw before sending.
     */
    @GET("useroperate/usersignup/openeyerysignup.html")
    suspend fun getEveryShareData(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<EveryShareResponse>

    /**
     * Kotlin callers that omit page send page=1, because the default is filled in at the call site
     * before the proxy runs.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/dailyreading.html")
    suspend fun getEverydayData(
        @Field("tag") tag: String,
        @Field("page") page: Int = 1
    ): ApiResponse<ArrayList<DailyRequiredResponse>>

    /**
     * Feedback goes out as a caller-built form map and returns FocusResponse.
     */
    @FormUrlEncoded
    @POST("useroperate/icityuseraction/feedback.html")
    suspend fun getFeedBack(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<FocusResponse>

    /**
     * Posts to vipjdbooklist.html and parses RecommendJdBookResponse items.
     */
    @FormUrlEncoded
    @POST("content_service/jdCommodity/vipjdbooklist.html")
    suspend fun getJdRecommendList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<RecommendJdBookResponse>>

    /**
     * Knowledge articles and knowledge categories both parse LifeServiceResponse lists, as the
     * life-service endpoints do.
     */
    @FormUrlEncoded
    @POST("lifeservice_service/life/knowledgearticlelist.html")
    suspend fun getKnowledgeArticleList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<LifeServiceResponse>>

    /**
     * Same result type as getKnowledgeArticleList. Only the path differs.
     */
    @FormUrlEncoded
    @POST("lifeservice_service/life/knowledgelifelist.html")
    suspend fun getKnowledgeCateList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<LifeServiceResponse>>

    /**
     * Posts to knowledgelist.html with three fixed fields and parses KnowledgeColumn.
     * getMoreReadthem posts a free map to the same path and parses LifeServiceResponse, so one
     * server payload must satisfy both beans.
     */
    @FormUrlEncoded
    @POST("reading_service/knowledge/knowledgelist.html")
    suspend fun getKnowledgeColumn(
        @Field("tag") tag: String,
        @Field("level") level: String,
        @Field("parent_code") parent_code: String
    ): ApiResponse<ArrayList<KnowledgeColumn>>

    /**
     * Knowledge authors are MediaResponse items.
     */
    @FormUrlEncoded
    @POST("reading_service/knowledge/knowledgeauthorlist.html")
    suspend fun getKnowledgeContent(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<MediaResponse>>

    /**
     * Store lists parse KnowledgeListResponse items.
     */
    @FormUrlEncoded
    @POST("reading_service/knowledge/knowledgestorelist.html")
    suspend fun getKnowledgeStore(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<KnowledgeListResponse>>

    /**
     * Sends userCode and service_code as fixed fields and parses KnowledgeStoreResponse items.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/combo/homeRecommend")
    suspend fun getKnowledgeStoreData(
        @Field("userCode") userCode: String,
        @Field("service_code") service_code: String
    ): ApiResponse<ArrayList<KnowledgeStoreResponse>>

    /**
     * Parses BookResponse items, the type reading search also returns.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/reading/strongRecommendList")
    suspend fun getKnowledgeStoreListData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<BookResponse>>

    /**
     * A GET with a query map that returns QualityRightResponse.
     */
    @GET("reading_service/boutique/reading/humanitiesPage")
    suspend fun getMKData(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<QualityRightResponse>

    /**
     * Classifications are QualityResponse items, and their pages use QualityRightResponse.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/reading/humanitiesClassify")
    suspend fun getMKTypeCan(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<QualityResponse>>

    /**
     * The "more" page reuses QualityRightResponse, so its fields match getMKData.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/reading/moreResourcesPageList")
    suspend fun getMoreList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<QualityRightResponse>

    /**
     * Parses TheReadingResponse items.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/reading/recommendList")
    suspend fun getMoreReadingList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<TheReadingResponse>>

    /**
     * Shares the knowledgelist.html path with getKnowledgeColumn but parses LifeServiceResponse
     * items.
     */
    @FormUrlEncoded
    @POST("reading_service/knowledge/knowledgelist.html")
    suspend fun getMoreReadthem(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<LifeServiceResponse>>

    /**
     * type and platform_type have default values. Kotlin callers that pass only phone still send
     * all three form fields.
     */
    @FormUrlEncoded
    @POST("userinfo/icityuserlogin/sendmsgsecond.html")
    suspend fun getMsgCode(
        @Field("phone") phone: String,
        @Field("type") type: String = "5",
        @Field("platform_type") platform_type: String = "1"
    ): ApiResponse<String>

    /**
     * Newspaper category and recommendation lists both parse NewspaperListResponse items.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/cateresourceslist.html")
    suspend fun getNewPaperData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<NewspaperListResponse>>

    /**
     * Same element type as getNewPaperData, posted to recommendlist.html.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/recommendlist.html")
    suspend fun getNewPaperRecommendData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<NewspaperListResponse>>

    /**
     * Posts to bookdetail.html and parses the same BookDetailsResponse as getBookBean.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/bookdetail.html")
    suspend fun getOldBookBean(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<BookDetailsResponse>

    /**
     * Posts to cultureotherinfo.html and parses one PavilionResponse.
     */
    @FormUrlEncoded
    @POST("culture_service/culture/cultureotherinfo.html")
    suspend fun getPavilionData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<PavilionResponse>

    /**
     * Parses IntegralConversionResponse, the type getDeleteOrderShopData also returns.
     */
    @FormUrlEncoded
    @POST("app_userpay_service/vippaynew/userPayAmount")
    suspend fun getPayAmountOrder(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<IntegralConversionResponse>

    @FormUrlEncoded
    @POST(" useroperate/icityuseraction/icityaddpraise.html")
    suspend fun getPraise(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<String>

    /**
     * Combines a path and a query. pageNo = 0 with cid = 7 requests project/list/0/json?cid=7.
     */
    @GET("project/list/{page}/json")
    suspend fun getProjectDataByType(
        @Path("page") pageNo: Int,
        @Query("cid") cid: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<ArticleResponse>>>

    /**
     * Only the page fills the template. Items are ArticleResponse in ApiPagerResponse.
     */
    @GET("article/listproject/{page}/json")
    suspend fun getProjectNewData(@Path("page") pageNo: Int): ApiResponse<ApiPagerResponse<ArrayList<ArticleResponse>>>

    /**
     * Radio categories come back as LifeServiceResponse items.
     */
    @FormUrlEncoded
    @POST("reading_service/readinghome/catelist.html")
    suspend fun getRadioData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<LifeServiceResponse>>

    /**
     * Reads a reading card from two form fields and returns FocusResponse.
     */
    @FormUrlEncoded
    @POST("userinfo/boutique/user/getUserReadCard")
    suspend fun getReadCard(
        @Field("user_unique_code") user_unique_code: String,
        @Field("service_code") service_code: String
    ): ApiResponse<FocusResponse>

    /**
     * Club ordering returns PayOrderResponse, and club pricing returns VipPayResponse.
     */
    @FormUrlEncoded
    @POST("app_userpay_service/readingclubvip/dowcenter.html")
    suspend fun getReadClubOrder(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<PayOrderResponse>

    /**
     * Returns one VipPayResponse. getVipPrice and getTopUpPrice return lists of the same type.
     */
    @FormUrlEncoded
    @POST("reading_service/readingicity/readingvip.html")
    suspend fun getReadClubPrice(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<VipPayResponse>

    /**
     * Sends type and service_code as fixed fields and parses KnowledgeColumn items.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/reading/list")
    suspend fun getReadUniversal(
        @Field("type") type: String,
        @Field("service_code") service_code: String
    ): ApiResponse<ArrayList<KnowledgeColumn>>

    /**
     * Browse history parses AttentionResponse items.
     */
    @FormUrlEncoded
    @POST("useroperate/icityuseraction/browselist.html")
    suspend fun getRecentlyReadList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<AttentionResponse>>

    /**
     * Book and journal modules both parse BookModuleResponse.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/homedatabooklist.html")
    suspend fun getRecommendBookData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<BookModuleResponse>

    /**
     * Same result type as getRecommendBookData, posted to homedatajournallist.html.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/homedatajournallist.html")
    suspend fun getRecommendJournalData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<BookModuleResponse>

    /**
     * Sends only region_city_id and parses RegionResponse items.
     */
    @FormUrlEncoded
    @POST("culture_service/beijingApp/localmenu.html")
    suspend fun getRegion(@Field("region_city_id") region_city_id: String): ApiResponse<ArrayList<RegionResponse>>

    /**
     * Adding a second-hand listing and reading one for editing both parse ReadingGroupResponse.
     */
    @POST("content_service/secondrelease/sradd.html")
    suspend fun getSecondHandAddList(@Body body: RequestBody): ApiResponse<ReadingGroupResponse>

    /**
     * The apply list and the listing list parse CityReadingClubResponse.
     */
    @FormUrlEncoded
    @POST("content_service/secondrelease/srapplylist.html")
    suspend fun getSecondHandApplyList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<CityReadingClubResponse>

    /**
     * Delete sends only unique_code and returns FocusResponse, like getSecondHandSold.
     */
    @FormUrlEncoded
    @POST("content_service/secondrelease/srdelete.html")
    suspend fun getSecondHandDelete(@Field("unique_code") unique_code: String): ApiResponse<FocusResponse>

    /**
     * Reads a listing for editing by unique_code. Its type matches what getSecondHandAddList
     * returns.
     */
    @FormUrlEncoded
    @POST("content_service/secondrelease/srinfo.html")
    suspend fun getSecondHandEdit(@Field("unique_code") unique_code: String): ApiResponse<ReadingGroupResponse>

    /**
     * Same wrapper type as getSecondHandApplyList.
     */
    @FormUrlEncoded
    @POST("content_service/secondrelease/srlist.html")
    suspend fun getSecondHandList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<CityReadingClubResponse>

    /**
     * Declared as List rather than ArrayList, so the converter chooses the concrete list class.
     */
    @FormUrlEncoded
    @POST("content_service/secondrelease/srcatelist.html")
    suspend fun getSecondHandService(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<List<ServiceListBean>>

    /**
     * Taking a listing offline returns FocusResponse.
     */
    @FormUrlEncoded
    @POST("content_service/secondrelease/sroffline.html")
    suspend fun getSecondHandSold(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<FocusResponse>

    /**
     * Parses one ServiceModuleResponse.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/homedataactivitylist.html")
    suspend fun getServiceDataList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ServiceModuleResponse>

    /**
     * Two path values are bound by name: id = 4 with page = 1 requests
     * user/4/share_articles/1/json.
     */
    @GET("user/{id}/share_articles/{page}/json")
    suspend fun getShareByidData(@Path("id") id: Int, @Path("page") page: Int): ApiResponse<ShareResponse>

    /**
     * An Int argument selects this getShareData overload and parses ShareResponse. A map argument
     * selects the POST that returns OverallShareResponse.
     */
    @GET("user/lg/private_articles/{page}/json")
    suspend fun getShareData(@Path("page") page: Int): ApiResponse<ShareResponse>

    /**
     * Square pages nest ArticleResponse items in ApiPagerResponse.
     */
    @GET("user_article/list/{page}/json")
    suspend fun getSquareData(@Path("page") page: Int): ApiResponse<ApiPagerResponse<ArrayList<ArticleResponse>>>

    /**
     * Uses the same path-plus-cid pattern as getProjectDataByType on article/list/{page}/json.
     */
    @GET("article/list/{page}/json")
    suspend fun getSystemChildData(
        @Path("page") pageNo: Int,
        @Query("cid") cid: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<ArticleResponse>>>

    /**
     * Takes no arguments and parses SystemResponse items.
     */
    @GET("tree/json")
    suspend fun getSystemData(): ApiResponse<ArrayList<SystemResponse>>

    /**
     * Posts a caller-built body and parses LoginThirdResponse, like getThirdLogin.
     */
    @POST("userinfo/icityuserlogin/bindphone.html")
    suspend fun getThirdBindPhone(@Body body: RequestBody): ApiResponse<LoginThirdResponse>

    @GET("/lg/todo/v2/list/{page}/json")
    suspend fun getTodoData(@Path("page") page: Int): ApiResponse<ApiPagerResponse<ArrayList<TodoResponse>>>

    /**
     * Returns one TopResponse.
     */
    @FormUrlEncoded
    @POST("media_service/author/authorrecolist.html")
    suspend fun getTopAttentionBean(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<TopResponse>

    /**
     * Parses AttentionResponse items.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/toplist.html")
    suspend fun getTopData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<AttentionResponse>>

    /**
     * Community info parses TopLocalDataBean, like the two community home page calls.
     */
    @FormUrlEncoded
    @POST("content_service/homerecommend/communityinfo.html")
    suspend fun getTopDataList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<TopLocalDataBean>

    /**
     * Both top-up payment calls parse PayOrderResponse and differ only in path.
     */
    @FormUrlEncoded
    @POST("app_userpay_service/vippaynew/userPay")
    suspend fun getTopUpPayorder(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<PayOrderResponse>

    /**
     * Posts to rechargeAmountPay and returns the same PayOrderResponse as getTopUpPayorder.
     */
    @FormUrlEncoded
    @POST("app_userpay_service/vippaynew/rechargeAmountPay")
    suspend fun getTopUpPayorders(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<PayOrderResponse>

    /**
     * A GET with a query map that returns VipPayResponse items.
     */
    @GET("app_userpay_service/recharge/list.html")
    suspend fun getTopUpPrice(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<VipPayResponse>>

    /**
     * Posts to getUserPurchaseRecord.html. The method below posts to getUserChargeRecord.html, and
     * both parse PrepaidRecordsResponse items.
     */
    @FormUrlEncoded
    @POST("userinfo/dealRecord/getUserPurchaseRecord.html")
    suspend fun getUserPrepaidRecord(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<PrepaidRecordsResponse>>

    /**
     * Posts to getUserChargeRecord.html with the same result type as getUserPrepaidRecord.
     */
    @FormUrlEncoded
    @POST("userinfo/dealRecord/getUserChargeRecord.html")
    suspend fun getUserPurchaseRecord(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<PrepaidRecordsResponse>>

    /**
     * An absolute URL in the annotation is used as given, so this request ignores the base URL
     * entirely.
     */
    @FormUrlEncoded
    @POST("http://reader.example/read_room/app/reading_service/readinghome/channelSearchV1_2.html")
    suspend fun getVipArticleList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<VipArticleResponse>

    /**
     * Parses VipJdCateResponse items.
     */
    @FormUrlEncoded
    @POST("reading_service/memberpurchase/vipjdcatelist.html")
    suspend fun getVipJdCateList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<VipJdCateResponse>>

    /**
     * Parses VipPayResponse items.
     */
    @FormUrlEncoded
    @POST("app_userpay_service/vippay/vippaypricebytype.html")
    suspend fun getVipPrice(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ArrayList<VipPayResponse>>

    /**
     * The zone list parses DesignedZoneResponse.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/combo/list")
    suspend fun getZoneData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<DesignedZoneResponse>

    /**
     * Zone details parse KnowledgeStoreResponse, shared with getIntegralCalculate.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/combo/detail")
    suspend fun getZoneDetails(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<KnowledgeStoreResponse>

    /**
     * Parses ZoneAllResponse.
     */
    @FormUrlEncoded
    @POST("reading_service/boutique/combo/journalList")
    suspend fun getZoneDetailsList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ZoneAllResponse>

    /**
     * The Kotlin pwd parameter is sent under the form key password. This login parses UserInfo,
     * not the LoginResponse the phone logins use.
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") pwd: String
    ): ApiResponse<UserInfo>

    /**
     * Sends username, password and repassword. The data part is typed Any, so no bean is built
     * from it.
     */
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("username") username: String,
        @Field("password") pwd: String,
        @Field("repassword") rpwd: String
    ): ApiResponse<Any>

}
