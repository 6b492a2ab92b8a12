/*
 * Shows either a form to apply for a resident access pass or, once one exists, the issued card,
 * and switches between the two layouts. On the first load, and on retry from the load-state view,
 * it asks the view model for the card matching the unique and region codes passed in. A null
 * region_name in the reply means there is no card yet, so the form is shown. Submitting builds a
 * JSON body from the inputs and radio choices, and its reply is rendered the same way. The
 * observers copy the app keys, app type and community phone into the view model, where the card's
 * click handlers read them later.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.databinding.FragmentElectronicAccessCardBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestElectronicAccessCardModel
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.legado.app.lib.permission.PermissionsCompat
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class ElectronicAccessCardFragment: BaseVBFragment<RequestElectronicAccessCardModel, FragmentElectronicAccessCardBinding>() {

    /**
     * Starts at "1" and follows the first radio group. A user who never touches that group submits
     * "1".
     */
    private var sex = "1"
    /**
     * Starts at "2" and follows the second radio group. It is sent unchanged as live_type.
     */
    private var liveType = "2"

    /**
     * Sent as region_city_id on submit, and as the first argument of the show request.
     */
    private var uniqueCode = ""
    /**
     * Sent as region_village_id on submit, and as the second argument of the show request.
     */
    private var regionCode = ""


    override fun initView(savedInstanceState: Bundle?) {

        // A missing argument gives a null String?, and toString() on that returns the text "null",
        // not an empty string.
        regionCode = arguments?.getString("region_code").toString()
        uniqueCode = arguments?.getString("unique_code").toString()

        // Both layouts stay hidden until the first show response decides which one to display.
        binding.constraint.visibility = View.GONE
        binding.includeCard.layout.visibility = View.GONE
        // lazyLoadData and both observers use this lateinit, so they depend on it being assigned
        // here. Its retry callback repeats the same show request.
        loadSir = binding.includeCard.errorSendError.loadServiceInit {
            showLoading(loadSir)
            mViewModel.getCommunityElectronicShow(uniqueCode, regionCode)
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        binding.include.tvTitleModel.text = "\u7535\u5b50\u51fa\u5165\u8bc1\u7533\u8bf7"
        binding.include.tvTitleModel.visibility = View.VISIBLE
        // Any checked id other than the two listed leaves sex unchanged.
        binding.tvYes.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_yes -> sex = "1"
                R.id.radio_no -> sex = "2"
            }
        }
        binding.tv.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_live_yes -> liveType = "1"
                R.id.radio_live_no -> liveType = "2"
            }
        }
        initClick()
    }

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var loadSir : LoadService<Any>

    /**
     * Issues the same show request as the retry callback, with the same codes.
     */
    override fun lazyLoadData() {
        showLoading(loadSir)
        mViewModel.getCommunityElectronicShow(uniqueCode, regionCode)
    }

    /**
     * Gathers the form into a JSON body and posts it. The reply arrives later through mePassData,
     * not as a return value.
     */
    private fun submitElectronicPass() {
        val type = MediaType.parse("application/json")
        val json = JSONObject()
        try {
            json.put("user_unique_code", CacheUtil.getUserCode())
            json.put("region_village_id", regionCode)
            json.put("region_city_id", uniqueCode)
            json.put("app_number", CacheUtil.getAppNumber())
            json.put("user_name", binding.tvName.text.toString())
            json.put("id_card", binding.tvInstruction.text.toString())
            json.put("phone", binding.textView24.text.toString())
            json.put("sex", sex)
            json.put("live_type", liveType)
            json.put("current_address",  binding.tvAddress.text.toString())
            // Building, unit and room are optional. For example, a blank room field means the body
            // has no room_no key at all.
            if (!TextUtils.isEmpty(binding.tvBuildingNo.text.toString()))
                json.put("building_no",  binding.tvBuildingNo.text.toString())
            if (!TextUtils.isEmpty(binding.tvUnit.text.toString()))
                json.put("unit_no",  binding.tvUnit.text.toString())
            if (!TextUtils.isEmpty(binding.tvRoom.text.toString()))
                json.put("room_no",  binding.tvRoom.text.toString())
        } catch (e: JSONException) {
            // A JSONException is only printed, and the body is still sent with whatever fields
            // were put before it.
            e.printStackTrace()
        }
        // OkHttp encodes the string as UTF-8 when the media type names no charset.
        val body = RequestBody.create(type, json.toString())
        mViewModel.getCommunityElectronicPass(body)
    }

    private fun initClick() {

        // Back on the form's title bar. The card layout has its own back button below, and both
        // navigate up.
        binding.include.imgBack.setOnClickListener {
            nav().jumpByUp {}
        }

        binding.includeCard.includeTitle.imgBack.setOnClickListener {
            nav().jumpByUp {}
        }

        // mePhone is set only by the observers, so before any card loads this falls back to the
        // toast branch whenever the view model's starting value is empty.
        binding.includeCard.tvCommunityPhone.setOnClickListener {
            if (TextUtils.isEmpty(mViewModel.mePhone)) {
                ToastUtils.showShort("\u6682\u65e0\u793e\u533a\u7535\u8bdd")
            } else {
                // The dialer is opened only after CALL_PHONE is granted and the login check
                // passes. ACTION_DIAL only prefills the number, with the tel: URI built from
                // mePhone.
                PermissionsCompat.Builder(this)
                    .addPermissions("android.permission.CALL_PHONE")
                    .rationale("\u4f7f\u7528\u7535\u8bdd")
                    .onGranted {
                        nav().jumpByLogin {
                            val intent = Intent(Intent.ACTION_DIAL)
                            val data = Uri.parse("tel:" + mViewModel.mePhone)
                            intent.data = data
                            startActivity(intent)
                        }
                    }.request()
            }
        }

        // app type "1" opens the Baidu smart app, anything else the WeChat mini program
        binding.includeCard.errorSendError.setOnClickListener {
            if ("1" == mViewModel.meType) {
                // The URI is SchemeConfig's scheme head, then ://swan/, then meBDKey. A null key
                // would be formatted as the text null.
                val res = String.format(SchemeConfig.getSchemeHead() + "://swan/%s", mViewModel.meBDKey)
                SwanAppLaunchHelper.launch(res)
            } else {
                // meWXKey, copied from the response's wx_appkey, becomes the request's userName,
                // and the release build of the mini program is requested.
                val api = WXAPIFactory.createWXAPI(activity, ThirdPartyConstant.AppId)
                val req = WXLaunchMiniProgram.Req()
                req.userName = mViewModel.meWXKey
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            }
        }

        // Fields are checked in order: name, ID card, phone, address. Only the first empty one
        // gets a toast, and nothing is sent. Only emptiness is checked, not format.
        binding.tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(binding.tvName.text.toString()))
                ToastUtils.showShort("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a")
            else if (TextUtils.isEmpty(binding.tvInstruction.text.toString()))
                ToastUtils.showShort("\u8eab\u4efd\u8bc1\u4e0d\u80fd\u4e3a\u7a7a")
            else if (TextUtils.isEmpty(binding.textView24.text.toString()))
                ToastUtils.showShort("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
            else if (TextUtils.isEmpty(binding.tvAddress.text.toString()))
                ToastUtils.showShort("\u73b0\u5c45\u4f4f\u5730\u4e0d\u80fd\u4e3a\u7a7a")
            else
                submitElectronicPass()
        }
    }

    /**
     * Two observers share the same rendering. The show reply also drives the load state, while the
     * submit reply only toasts on failure.
     */
    override fun createObserver() {
        mViewModel.meShowData.observe(viewLifecycleOwner) {
            parseState(it,
                {
                    loadSir.showSuccess()
                    // No region name means no card is issued yet, so the form is shown.
                    if (it.region_name == null) {
                        binding.constraint.visibility = View.VISIBLE
                        binding.includeCard.layout.visibility = View.GONE
                    } else {
                        // INVISIBLE keeps the form's space in the layout while hiding it, unlike
                        // GONE.
                        binding.constraint.visibility = View.INVISIBLE
                        binding.includeCard.layout.visibility = View.VISIBLE

                        binding.includeCard.tvTown.text = it.stree_name
                        binding.includeCard.tvCardName.text = it.region_name + "\u5c45\u6c11\u7535\u5b50\u51fa\u5165\u8bc1"
                        binding.includeCard.name.text = it.user_name

                        // Only sex equal to 1 picks the first label. Any other value, including 2,
                        // shows the second.
                        if (1 == it.sex) {
                            binding.includeCard.tvSex.text = "\u7537"
                        } else {
                            binding.includeCard.tvSex.text = "\u5973"
                        }

                        binding.includeCard.tvIcCard.text = it.id_card
                        binding.includeCard.tvPhone.text = it.phone
                        // Kotlin string concatenation renders a null part as "null". For example,
                        // a null building_no puts the text null before its suffix.
                        binding.includeCard.tvAddress.text = it.current_address + it.building_no + "\u53f7\u697c" + it.unit_no + "\u5355\u5143" + it.room_no + "\u5ba4"
                        binding.includeCard.tvPeriodOfValidity.text = it.valid_time
                        // When region_phone is empty, the label keeps whatever text it already
                        // had.
                        if (!TextUtils.isEmpty(it.region_phone))
                            binding.includeCard.tvCommunityPhone.text = "\u793e\u533a\u7535\u8bdd\uff1a" + it.region_phone
                        // These four values feed the click handlers for the mini-program button
                        // and the community phone.
                        mViewModel.meBDKey = it.bd_appkey
                        mViewModel.meWXKey = it.wx_appkey
                        mViewModel.meType = it.app_type
                        mViewModel.mePhone = it.region_phone
                        // errorSendError is also the view loadSir wraps, and it carries the
                        // mini-program click listener. Its text becomes the app name.
                        binding.includeCard.errorSendError.text = it.app_name
                    }
                },
                {
                    // errCode -1 is treated as "no card yet" rather than as a failure, so the form
                    // is shown instead of the error state.
                    if (-1 == it.errCode) {
                        binding.constraint.visibility = View.VISIBLE
                        binding.includeCard.layout.visibility = View.GONE
                    } else {
                        // Any other error shows the message and log joined together. Retrying from
                        // there re-runs the show request.
                        loadSir.showError(it.errorMsg + it.errorLog)
                    }

                }
            )
        }

        // A submit response is rendered exactly like the show response, so a successful
        // application switches straight to the card. Failures are shown as a toast, and loadSir is
        // never updated.
        mViewModel.mePassData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState,
                { it ->
                    if (it.region_name == null) {
                        // This is the same branch as the show observer: without a region name the
                        // form stays visible.
                        binding.constraint.visibility = View.VISIBLE
                        binding.includeCard.layout.visibility = View.GONE
                    } else {
                        binding.constraint.visibility = View.INVISIBLE
                        binding.includeCard.layout.visibility = View.VISIBLE

                        binding.includeCard.tvTown.text = it.stree_name
                        binding.includeCard.tvCardName.text = it.region_name + "\u5c45\u6c11\u7535\u5b50\u51fa\u5165\u8bc1"
                        binding.includeCard.name.text = it.user_name

                        if (1 == it.sex) {
                            binding.includeCard.tvSex.text = "\u7537"
                        } else {
                            binding.includeCard.tvSex.text = "\u5973"
                        }

                        binding.includeCard.tvIcCard.text = it.id_card
                        binding.includeCard.tvPhone.text = it.phone
                        binding.includeCard.tvAddress.text = it.current_address + it.building_no + "\u53f7\u697c" + it.unit_no + "\u5355\u5143" + it.room_no + "\u5ba4"
                        binding.includeCard.tvPeriodOfValidity.text = it.valid_time
                        if (!TextUtils.isEmpty(it.region_phone))
                            binding.includeCard.tvCommunityPhone.text = "\u793e\u533a\u7535\u8bdd\uff1a" + it.region_phone
                        mViewModel.meBDKey = it.bd_appkey
                        mViewModel.meWXKey = it.wx_appkey
                        mViewModel.meType = it.app_type
                        mViewModel.mePhone = it.region_phone
                        binding.includeCard.errorSendError.text = it.app_name
                    }
                },
                {
                    // The form stays visible with its inputs, so the user can correct them and
                    // submit again.
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }
    }

}
