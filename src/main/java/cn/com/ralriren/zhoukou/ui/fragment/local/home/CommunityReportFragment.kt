/*
 * Shows a community check-in form, collects the visitor's details through text fields, radio
 * groups and wheel pickers, and posts them as one JSON body through the page's request model.
 * Region and unique codes arrive as fragment arguments and go both into the initial list request
 * and into the submitted body. Two address pickers share one callback, and the isFlag field tells
 * it which field to fill. The check-in time picker keeps a zero-padded numeric copy of its value
 * in the field's hint, and the check-out picker compares against it. Submission runs only after
 * the required fields pass checks, and the result comes back through LiveData observed in
 * createObserver.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.hideSoftKeyboard
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.databinding.FragmentCommunityReportBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCommunityReportModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestOrderViewModel
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.gyf.immersionbar.ImmersionBar
import io.legado.app.utils.dp
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself as the OnAddressPickedListener for both address pickers, so every address
 * selection ends in onAddressPicked.
 */
class CommunityReportFragment : BaseVBFragment<RequestCommunityReportModel, FragmentCommunityReportBinding>(),
    OnAddressPickedListener {

    /**
     * Set to true just before the source-area picker opens and to false before the street picker
     * opens. onAddressPicked reads it to decide which field gets the picked text.
     */
    private var isFlag = false
    private val viewModel: RequestOrderViewModel by viewModels()

    private var isHotel = "2" //1:是 2:否 是否住过酒店
    private var isHot = "2" //1:是 2:否 是否发热

    private var uniqueCode: String = ""
    private var regionCode: String = ""

    /**
     * Reads the arguments, sets the title, wires the two radio groups and the click handlers, then
     * starts the street-list request once all listeners are in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // A missing argument becomes the text "null", because toString is called on a nullable
        // String, and that text is sent in requests.
        regionCode = arguments?.getString("region_code").toString()
        uniqueCode = arguments?.getString("unique_code").toString()

        binding.include.tvTitleModel.text = "社区报备"
        binding.include.tvTitleModel.visibility = View.VISIBLE
        // Hiding layHotel does not clear its fields. submitFiling decides whether to add the hotel
        // name and times only by whether those fields are empty.
        binding.tvYes.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_yes -> {
                    binding.layHotel.visibility = View.VISIBLE
                    isHotel = "1"
                }
                R.id.radio_no -> {
                    binding.layHotel.visibility = View.GONE
                    isHotel = "2"
                }
            }
        }
        binding.tvHotYes.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_hot_yes -> {
                    isHot = "1"
                }
                R.id.radio_hot_no -> {
                    isHot = "2"
                }
            }
        }
        // 点击
        initClick()

        // The result is delivered to meStreetData, which is observed in createObserver.
        mViewModel.getCommunityWeNameList(regionCode, uniqueCode)
    }

    /**
     * Builds the request body from cached user data, the two argument codes and the form fields.
     * Optional keys are added only when their field is non-empty. A JSONException is printed, and
     * the request is still sent with whatever keys were already added.
     */
    private fun submitFiling() {
        val JSON = MediaType.parse("application/json")
        val json = JSONObject()
        try {
            json.put("user_unique_code", CacheUtil.getUserCode())
            json.put("region_village_id", regionCode)
            // region_village_id carries regionCode and region_city_id carries uniqueCode, which is
            // the reverse of the order they are read in initView.
            json.put("region_city_id", uniqueCode)
            json.put("app_number", CacheUtil.getAppNumber())
            json.put("user_name", binding.tvName.text.toString())
            if (!TextUtils.isEmpty(binding.tvCity.text.toString())) {
                json.put("id_card", binding.tvCity.text.toString())
            }
            json.put("phone", binding.tvInstruction.text.toString())
            json.put("area_of_source", binding.textView24.text.toString())
            json.put("purpose_of_visit", binding.edPhone.text.toString())
            json.put("county_name", binding.edStreet.text.toString())
            json.put("street_name", binding.edStreet.text.toString()) //居住镇街道
            json.put("home_address", binding.tvAddress.text.toString())
            if (!TextUtils.isEmpty(binding.edHotelAdress.text.toString())) {
                json.put("hotel_name", binding.edHotelAdress.text.toString())
            }
            if (!TextUtils.isEmpty(binding.edInTime.text.toString())) {
                json.put("start_time", binding.edInTime.text.toString())
            }
            if (!TextUtils.isEmpty(binding.edOutTime.text.toString())) {
                json.put("end_time", binding.edOutTime.text.toString())
            }
            json.put("is_fever", isHot)
            json.put("is_hotel", isHotel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Uses the okhttp3 static MediaType.parse and RequestBody.create(MediaType, String)
        // signatures. The outcome arrives on meFilingData.
        val body = RequestBody.create(JSON, json.toString())
        mViewModel.getCommunityFiling(body)
    }

    private fun initClick() {
        binding.include.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        // Opens a three-level province, city and county picker built from the city.json asset. Its
        // nodes use code and name keys, with children under city and then area. The picked names
        // end up in textView24 through onAddressPicked.
        binding.textView24.setOnClickListener {
            requireActivity().hideSoftKeyboard()
            isFlag = true
            val picker = AddressPicker(requireActivity())
            picker.setAddressMode(
                "city.json", 0, AddressJsonParser.Builder()
                    .provinceCodeField("code")
                    .provinceNameField("name")
                    .provinceChildField("city")
                    .cityCodeField("code")
                    .cityNameField("name")
                    .cityChildField("area")
                    .countyCodeField("code")
                    .countyNameField("name")
                    .build()
            )
            picker.setDefaultValue("北京", "北京市", "东城区")
            picker.setOnAddressPickedListener(this)
            // Keeps the title in step with the wheels by joining the three formatted items while
            // the user scrolls.
            picker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->
                picker.titleView.text = String.format(
                    "%s%s%s",
                    picker.firstWheelView.formatItem(first),
                    picker.secondWheelView.formatItem(second),
                    picker.thirdWheelView.formatItem(third)
                )
            }
            picker.show()
        }

        // Same flow as the source-area picker, but it reads city-street.json, where every level
        // uses region_village_id, fullName and children. The result goes into edStreet because
        // isFlag is false.
        binding.edStreet.setOnClickListener {
            requireActivity().hideSoftKeyboard()
            isFlag = false
            val picker = AddressPicker(requireActivity())
            picker.setAddressMode(
                "city-street.json", 0, AddressJsonParser.Builder()
                    .provinceCodeField("region_village_id")
                    .provinceNameField("fullName")
                    .provinceChildField("children")
                    .cityCodeField("region_village_id")
                    .cityNameField("fullName")
                    .cityChildField("children")
                    .countyCodeField("region_village_id")
                    .countyNameField("fullName")
                    .build()
            )
            picker.setTitle("北京市地址选择")
            picker.setDefaultValue("西城区", "西长安街街道", "南北长街社区")
            val wheelLayout = picker.wheelLayout
            wheelLayout.setPadding(-12, 0, -12, 0)
            wheelLayout.setTextSize(12f.dp)
            wheelLayout.setSelectedTextSize(14f.dp)
            wheelLayout.setSelectedTextBold(true)
            picker.setOnAddressPickedListener(this)
            wheelLayout.setOnLinkageSelectedListener { first, second, third ->
                picker.titleView.text = String.format(
                    "%s%s%s",
                    picker.firstWheelView.formatItem(first),
                    picker.secondWheelView.formatItem(second),
                    picker.thirdWheelView.formatItem(third)
                )
            }
            picker.show()
        }
        // The visible text is unpadded, for example a single-digit month stays one digit, so the
        // comparable value is kept separately in the hint. The range runs from now to ten years
        // ahead.
        binding.edInTime.setOnClickListener {
            val picker = DatimePicker(requireActivity())
            val wheelLayout = picker.wheelLayout
            picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
                val format = "$year-$month-$day $hour:$minute"
                binding.edInTime.setText(format)
                // zero-padded so the stored value compares correctly as a number
                binding.edInTime.hint = String.format("%04d%02d%02d%02d%02d", year, month, day, hour, minute)
            }
            wheelLayout.setPadding(16.dp, 0, 16.dp, 0)
            wheelLayout.setTextSize(12f.dp)
            wheelLayout.setDateMode(0)
            wheelLayout.setTimeMode(0)
            wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10))
            wheelLayout.setDateLabel("年", "月", "日")
            wheelLayout.setTimeLabel("时", "分", "秒")
            picker.show()
        }
        // Refuses to open until a check-in value exists, because the comparison below parses the
        // check-in hint as a number.
        binding.edOutTime.setOnClickListener {
            if (TextUtils.isEmpty(binding.edInTime.text)) {
                ToastUtils.showShort("请先选择入住日期")
                return@setOnClickListener
            }
            val picker = DatimePicker(requireActivity())
            val wheelLayout = picker.wheelLayout
            picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
                val format = "$year-$month-$day $hour:$minute"
                // Both sides use the same padded minute-precision layout, so comparing them as
                // numbers follows time order. A check-out equal to check-in gives equal numbers
                // and is rejected, and a rejected pick leaves the previous check-out text
                // unchanged.
                val edInTime = binding.edInTime.hint.toString().toLong()
                val outTime = String.format("%04d%02d%02d%02d%02d", year, month, day, hour, minute)
                if (edInTime < outTime.toLong()) {
                    binding.edOutTime.setText(format)
                } else {
                    ToastUtils.showShort("离店日期不能早于入住日期")
                }
            }
            wheelLayout.setPadding(16.dp, 0, 16.dp, 0)
            wheelLayout.setTextSize(12f.dp)
            wheelLayout.setDateMode(0)
            wheelLayout.setTimeMode(0)
            wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10))
            wheelLayout.setDateLabel("年", "月", "日")
            wheelLayout.setTimeLabel("时", "分", "秒")
            picker.show()
        }
        // Checks name, contact, source area, visit purpose, street and home address in that order.
        // Only the first empty one is reported. The ID card, hotel and time fields are not
        // required here.
        binding.tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(binding.tvName.text.toString())) {
                ToastUtils.showShort("姓名不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.tvInstruction.text.toString())) {
                ToastUtils.showShort("联系方式不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.textView24.text.toString())) {
                ToastUtils.showShort("来源地不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.edPhone.text.toString())) {
                ToastUtils.showShort("来访目地不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.edStreet.text.toString())) {
                ToastUtils.showShort("本社区居住镇街道不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.tvAddress.text.toString())) {
                ToastUtils.showShort("本社区居住家庭地址不能为空")
                return@setOnClickListener
            }

            submitFiling()
        }
    }


    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again if the view is recreated.
     */
    override fun createObserver() {

        mViewModel.meStreetData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState = resultState, {

            }, {

            })
        }

        // Only a message is shown on either outcome. The form keeps its contents and the screen
        // stays open, so pressing submit again sends another filing.
        mViewModel.meFilingData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { showMessage("已报备成功！") }, {
                showMessage("报备失败，请稍后重试")
            })
        })
    }

    /**
     * A null entity becomes the text "null" inside the joined name, because Kotlin string
     * templates render a null value that way.
     */
    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        if (isFlag) {
            binding.textView24.setText("${province?.name}${city?.name}${county?.name}")
        } else {
            binding.edStreet.setText("${province?.name}${city?.name}${county?.name}")
        }
    }

}
