/*
 * Lets the user enter a consignee, phone, region and detailed address, then either create a new
 * address or edit an existing one. The region is picked in a bottom sheet, tier by tier. The first
 * tier comes from a bundled JSON asset, and each later tier is fetched through the view model by
 * parent id, with the shared level field saying which tier the next pick fills. Each region
 * TextView keeps the chosen name in its text and the chosen id in its hint, and getMap reads both
 * back. Results arrive on view-model LiveData observers, which toast, post on the "add_address"
 * bus channel and navigate up.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.getJsonString
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.interfaces.AddressCallBack
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.JdAddressResponse
import cn.com.ralriren.zhoukou.data.model.bean.JdRegionListResponse
import cn.com.ralriren.zhoukou.databinding.FragmentAddAddressBinding
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.JdCitySelectorAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.BookStopAddressModel

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 新增/编辑地址
 */
class AddAddressFragment : BaseVBFragment<BookStopAddressModel, FragmentAddAddressBinding>() {

    /**
     * Controls the region picker sheet. It is assigned in initView before any listener that reads
     * it can fire.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Default flag copied from the loaded address and sent back only in edit mode. It stays 0 for
     * a new address.
     */
    var isTacitly = 0
    /**
     * Tier the next picker click fills: 1 province, 2 city, 3 county, 4 or 5 street. It is also
     * the tier number passed with the next fetch.
     */
    var level = 0
    private val citySelectorAdapter: JdCitySelectorAdapter by lazy { JdCitySelectorAdapter() }
    /**
     * Taken from the "sku" argument. When it is non-empty the page is in edit mode: it loads the
     * address, changes the title, adds id fields in getMap and submits as an update.
     */
    var uniqueCode: String = ""
    /**
     * Timestamps from the loaded address, sent back unchanged in the update request.
     */
    var updateTime: String = ""
    var createTime: String = ""


    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let {
            uniqueCode = "${it.getString("sku")}"
        }

        // The sheet must exist before the tvIsbn click and the state callback below use it.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutProgramme)

        binding.imageBack.setOnClickListener {
            nav().navigateUp()

        }
        binding.tvIsbn.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }


        // subAddress checks the fields, then adds the address (empty uniqueCode) or updates the
        // loaded one.
        binding.tvSubmit.setOnClickListener {
            subAddress()

        }

        binding.ircRegion.init(
            LinearLayoutManager(context),
            citySelectorAdapter
        )

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The summary is rebuilt only once a province is chosen. On collapse it joins the
                // four names with "-", e.g. province A, city B, county C and street D give
                // "A-B-C-D".
                if (TextUtils.isEmpty(binding.provincesCities.text.toString())) return
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.tvIsbn.text =
                        "${binding.provincesCities.text}" +
                                "-${binding.cities.text}" +
                                "-${binding.area.text}" +
                                "-${binding.street.text}"
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Edit mode: fetches the stored address, and meAddressDetailsData fills the form when it
        // arrives.
        if (!TextUtils.isEmpty(uniqueCode)){
            binding.tvTitle.text = "编辑地址"
            InfoAddress(uniqueCode)
        }

        // Sets only level, the list and listeners, leaving the form fields for the details fetch
        // to fill.
        initSetAdapter()

    }

    override fun createObserver() {
        mViewModel.meAddressCityData.observe(viewLifecycleOwner) {
            parseState(it, {
                // Success replaces the picker list with the regions of the tier just requested.
                citySelectorAdapter.setList(it)
            }, {
                // On failure at tier 4 or deeper, the street row is hidden and the sheet closes,
                // so the pick ends with the tiers already chosen.
                if (level>=4){
                    binding.street.visibility = View.GONE
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                }
            })
        }
        mViewModel.meAddressDetailsData.observe(viewLifecycleOwner){
            parseState(it, {
                // Kept for getMap, which sends these three values back only in edit mode.
                isTacitly = it.isTacitly
                updateTime = it.updateTime
                createTime = it.createTime
                binding.tvAuthor.text= SpannableStringBuilder(it.consignee)
                binding.tvPress.text= SpannableStringBuilder(it.phone)
                // Ids are stored as hint text, matching what the picker writes, so getMap and the
                // tier click handlers can read them back.
                binding.provincesCities.hint=it.provinceId.toString()
                binding.cities.hint=it.cityId.toString()
                binding.area.hint=it.countyId.toString()

                // Set directly here, since the collapse callback that normally builds this summary
                // does not run.
                binding.tvIsbn.text = "${it.provinceName}" +
                        "-${it.cityName}" +
                        "-${it.countyName}" +
                        "-${it.townName}"

                binding.provincesCities.text=it.provinceName
                binding.cities.text=it.cityName
                binding.area.text=it.countyName

                binding.tvEdition.setText(it.address)
                if (TextUtils.isEmpty(it.townName)) {
                } else {
                    // Street id and name are written only when the address has a town name;
                    // otherwise the street row keeps its current values.
                    binding.street.hint=it.townId.toString()
                    binding.street.text=it.townName
                }

            }, {

            })
        }

        //添加
        mViewModel.meAddData.observe(viewLifecycleOwner) {
            parseState(it, {
                ToastUtils.showShort(it)
                // Posts an empty value on the "add_address" channel, the same one the update
                // result uses, before leaving the page.
                LiveDataBus.getInstance().with("add_address").postValue("")
                nav().navigateUp()
            }, {
                // Forgets the address getMap() cached, so submitting it again is not taken for a repeat.
                CacheUtil.setString("AddAddressFragment", "")
                ToastUtils.showShort(it.errorMsg)
            })
        }

        //修改
        mViewModel.meUpdateAddressData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                ToastUtils.showShort(data)
                LiveDataBus.getInstance().with("add_address").postValue("")
                nav().navigateUp()
            }, {

            })
        }

    }

    private fun initSetAdapter() {
        // Tier 1 is read by getJsonString from the bundled asset and parsed by Gson; its data list
        // is the province list.
        val response = Gson().fromJson(getJsonString("city-selector-jd_list.json"), JdAddressResponse::class.java)
        level = 1
        citySelectorAdapter.setList(response.data)
        citySelectorAdapter.onViewClickListener(object : AddressCallBack {
            override fun setClick(dataBean: JdRegionListResponse) {
                // Clamps the tier so any pick past street lands in the street branch.
                if (level >= 5) level = 5

                if (1 == level) {
                    binding.provincesCities.hint = dataBean.id.toString()
                    binding.provincesCities.text = dataBean.name

                } else if (2 == level) {
                    binding.cities.hint = dataBean.id.toString()
                    binding.cities.text = dataBean.name

                } else if (3 == level) {
                    binding.area.hint = dataBean.id.toString()
                    binding.area.text = dataBean.name

                } else {
                    binding.street.hint = dataBean.id.toString()
                    binding.street.text = dataBean.name
                }
                // Trace: a street picked at level 4 fills street, raises level to 5 and fetches
                // tier 5. A pick at level 5 refills street, resets level to 4 and closes the sheet
                // without a fetch.
                if (level == 5) {
                    level = 4
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                }
                // The next tier is requested with the new level and the picked region's id as
                // parent; the observer then swaps the list.
                level++
//                获取地址数据
                setSelectorCity(level, dataBean.id)
            }
        })

        binding.provincesCities.setOnClickListener {
            // Reopens the province tier. Level resets even when nothing is chosen yet, the list
            // reloads from the asset, and every lower field returns to the "请选择" placeholder with
            // the street row shown again.
            level = 1
            if (TextUtils.isEmpty(binding.provincesCities.text.toString())) return@setOnClickListener

            val response = Gson().fromJson(getJsonString("city-selector-jd_list.json"), JdAddressResponse::class.java)
            citySelectorAdapter.setList(response.data)
            binding.cities.hint = "请选择" //市
            binding.cities.text = ""
            binding.area.hint = "请选择" //区县
            binding.area.text = ""
            binding.street.visibility = View.VISIBLE
            binding.street.hint = "请选择"
            binding.street.text = ""
        }
        binding.cities.setOnClickListener {
            if (TextUtils.isEmpty(binding.cities.text.toString())) return@setOnClickListener

            // Reopens the city tier: clears county and street, then refetches the cities under the
            // province id held in its hint.
            level = 2
            binding.area.hint = "请选择" //区县
            binding.area.text = ""
            binding.street.visibility = View.VISIBLE
            binding.street.hint = "请选择"
            binding.street.text = ""
            if (TextUtils.isEmpty(binding.cities.hint.toString().trim())) return@setOnClickListener

//        获取地址数据
            setSelectorCity(level, binding.provincesCities.hint.toString().trim().toInt())

        }
        binding.area.setOnClickListener {
            if (TextUtils.isEmpty(binding.area.text.toString())) return@setOnClickListener

            // Reopens the county tier by refetching under the city id held in the cities hint.
            level = 3
            binding.street.visibility = View.VISIBLE
            binding.street.hint = "请选择"
            binding.street.text = ""
            if (TextUtils.isEmpty(binding.cities.hint.toString().trim())) return@setOnClickListener

//        获取地址数据
            setSelectorCity(level, binding.cities.hint.toString().trim().toInt())

        }
        binding.street.setOnClickListener {
            if (TextUtils.isEmpty(binding.street.text.toString())) return@setOnClickListener

            // Reopens the street tier by refetching under the county id held in the area hint.
            level = 4
            if (TextUtils.isEmpty(binding.cities.hint.toString().trim())) return@setOnClickListener

//        获取地址数据
            setSelectorCity(level, binding.area.hint.toString().trim().toInt())

        }
    }

    /**
     * level names the tier to load, and parentCode is the region whose children are wanted.
     */
    private fun setSelectorCity(level: Int, parentCode: Int) {
        mViewModel.getAddressCityData(level, parentCode)
    }

    private fun subAddress() {
        // Checks run in order and stop at the first failure with a toast. The consignee must be
        // present and at most 15 characters, and the phone present and valid. A region check
        // follows, then the detailed address must be present and at most 100 characters, and
        // finally the user must be logged in.
        if (TextUtils.isEmpty(binding.tvAuthor.text.toString())) {
            ToastUtils.showShort("收件人必填")
            return
        }
        if (binding.tvAuthor.text.length > 15) {
            ToastUtils.showShort("收件人限制15字符以内")
            return
        }
        if (TextUtils.isEmpty(binding.tvPress.text.toString())) {
            ToastUtils.showShort("手机号必填")
            return
        }

        if (!isMobileNO(binding.tvPress.text.toString())) {
            ToastUtils.showShort("手机号不对")
            return
        }

        if (!isNumberNO(binding.provincesCities.hint.toString())
            && !isNumberNO(binding.cities.hint.toString())
            && !isNumberNO(binding.area.hint.toString())
        ) {
            ToastUtils.showShort("所在地区必填")
            return
        }

        if (TextUtils.isEmpty(binding.tvEdition.text.toString())) {
            ToastUtils.showShort("详细地址必填")
            return
        }

        if (binding.tvEdition.text.toString().length > 100) {
            ToastUtils.showShort("详细地址限制100字符以内")
            return

        }

        // When the user is not logged in, control passes to the login flow and nothing is
        // submitted.
        if (!CacheUtil.isLogin()) {
            jumpByLogin(nav()) {}
            return
        }


        // Edit mode skips the duplicate check below.
        if (!TextUtils.isEmpty(uniqueCode)) {
            UpdateAddress()
            return
        }

        // 与上次提交的内容相同则不再重复保存
        if (CacheUtil.getString("AddAddressFragment") == getMap().toString()){
            ToastUtils.showShort("此地址已经保存")
            return
        }

        // getMap runs again here and recaches the same string. The cast only changes the declared
        // value type.
        mViewModel.getAddAddressDataData(getMap() as Map<String, Any>)

    }

    private fun UpdateAddress() {
        // Sends the map, which in edit mode carries uniqueCode, isTacitly and both timestamps.
        mViewModel.getUpdateAddressData(getMap() as Map<String, Any>)

    }

    private fun InfoAddress(uniqueCode: String) {
        mViewModel.getInfoAddressData(uniqueCode)
    }

    private fun getMap(): Map<String, Any?> {
        var map = HashMap<String, Any?>()
        // A region pair is added only when its hint holds a number, so a tier still showing "请选择"
        // is left out. For example, an address with no town has no townId or townName keys.
        if(isNumberNO(binding.provincesCities.hint.toString())){
            map["provinceId"] = binding.provincesCities.hint.toString()
            map["provinceName"] = binding.provincesCities.text.toString()
        }

        if (isNumberNO(binding.cities.hint.toString())){
            map["cityId"] = binding.cities.hint.toString()
            map["cityName"] = binding.cities.text.toString()
        }
        if (isNumberNO(binding.area.hint.toString())){
            map["countyId"] = binding.area.hint.toString()
            map["countyName"] = binding.area.text.toString()
        }
        if (isNumberNO(binding.street.hint.toString())){
            map["townId"] = binding.street.hint.toString()
            map["townName"] = binding.street.text.toString()
        }
        if (!TextUtils.isEmpty(uniqueCode)){
            map["uniqueCode"] = uniqueCode

            map["isTacitly"] = isTacitly
            if (updateTime!=null)map["updateTime"] = updateTime

            if (createTime!=null)map["createTime"] = createTime
        }

        map["consignee"] = binding.tvAuthor.text.toString()
        map["phone"] = binding.tvPress.text.toString()
        map["address"] = binding.tvEdition.text.toString()
        map["userUniqueCode"] = CacheUtil.getUserCode()
        // Side effect: every call caches this map's string, and both the duplicate check and the
        // add-failure handler rely on it.
        CacheUtil.setString("AddAddressFragment",map.toString())
        return map
    }


    companion object {
        fun isMobileNO(mobiles: String): Boolean {
            // Accepts exactly 11 digits: "1", a second and third digit from the listed pairs, then
            // eight more digits. Any prefix, space or separator fails the match.
            val p = Pattern.compile("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}\$")
            val m: Matcher = p.matcher(mobiles)
            return m.matches()
        }
        fun isNumberNO(mobiles: String): Boolean {
            // Tells a stored region id from the placeholder: "12" and "-3" match, while "请选择" and
            // an empty hint do not.
            val p = Pattern.compile("-?[0-9]+(\\\\\\\\.[0-9]+)?")
            val m: Matcher = p.matcher(mobiles)
            return m.matches()
        }
    }

}
