/*
 * Runs a three-page application form for a reading club: page one takes the club name, poster,
 * account, password and region, page two the applicant's name, ID number, two ID photos and phone,
 * and page three an SMS code, after which every field goes to the view model as one JSON body.
 * initView first asks for the user's review status, and the observers in createObserver switch
 * between the form pages and the two status panels (layFive, layLast) according to what comes
 * back. Pictures from camera or gallery are decoded, JPEG-compressed, Base64-encoded and uploaded;
 * the returned URL is cached under a key equal to typeImg and read back during validation and
 * submission. A region comes either from a wheel picker fed by a local JSON asset or from a
 * lettered list in a bottom sheet, whose answers feed the same three region fields.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.HeadToChooseDialog
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.setBoolean
import cn.com.ralriren.zhoukou.app.util.FormatUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.Constant
import cn.com.ralriren.zhoukou.data.model.bean.AddressSelectionResponse
import cn.com.ralriren.zhoukou.databinding.FragmentBookclubinBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.AddressSelectorAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestClubinViewModel
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.utils.showDialogFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Base64
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own callback for three sources: HeadToChooseDialog calls openCamera, ImmersionBar
 * calls onKeyboardChange, and the wheel AddressPicker calls onAddressPicked.
 */
class BookClubInFragment : BaseVBFragment<RequestClubinViewModel, FragmentBookclubinBinding>(),
    HeadToChooseDialog.Callback, OnKeyboardListener, OnAddressPickedListener {

    /**
     * Bound to layOne.layoutProgramme in initView. Being lateinit, it throws if read before that
     * assignment, so initView must set it before initClick registers its callback.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private var imageUri: Uri? = null

    /**
     * 输出图像文件
     */
    private var mOnputFileCamera: File? = null
    private var mOnputFileClip: File? = null

    /**
     * Holds 1 for the poster, 2 for the ID front or 3 for the ID back. It is set before the
     * permission request and read by the meImgData observer to pick the target view and cache key.
     * Any value other than 1 or 2 is treated as the back photo.
     */
    private var typeImg: Int = 0

    private val viewModel: RequestClubinViewModel by createViewModelLazy(RequestClubinViewModel::class, ViewModelStoreProducer(ViewModelOwnerProducer(this)))
    private val aspectX = 1 // x比例
    private val aspectY = 1 // y比例
    private val outputX = 800 // 输出宽
    private val outputY = 800 // 输出高

    /**
     * Read only by the tvUp handler to choose whether to go back to page one or forward to page
     * two.
     */
    var isPageTwoShown: Boolean = false

    /**
     * The region level passed to getAddressList. The selector click writes the tapped entry into
     * tvSheng when it is "2", into tvShi when it is "3", and into tvQu otherwise. A tvSheng tap
     * resets it to "1" and a tvShi tap to "2".
     */
    var type = "1"

    /*适配器*/
    private val addressSelectorAdapter: AddressSelectorAdapter by lazy { bookClubInAddressSelectorAdapterFactory() }


    /**
     * The order matters: the bottom sheet behavior is bound before initClick uses it, and the page
     * visibilities are set before the first address request is sent.
     */
    override fun initView(savedInstanceState: Bundle?) {

        bottomSheetBehavior = BottomSheetBehavior.from(binding.layOne.layoutProgramme)

        // keyboardEnable(true) is needed for onKeyboardChange to be called at all. onDestroy
        // switches it off again and removes the listener.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .setOnKeyboardListener(this)   //软键盘监听回调, keyboardEnable 为 true 才会回调
            .init()

        // The answer reaches the meReview observer, which caches the review unique_code and picks
        // the status panel from popup_status.
        viewModel.getReviewStates(CacheUtil.getUserCode())

        // The status is asked for again whenever the "wxPay" channel posts 0, so the panel follows
        // a change made on another screen. The observer is tied to viewLifecycleOwner, so it stops
        // when the view is destroyed.
        LiveDataBus.getInstance().with("wxPay", Int::class.java).observe(viewLifecycleOwner, Observer {
            if (it == 0) {
                viewModel.getReviewStates(CacheUtil.getUserCode())
            }
        })

        /*本地json方式*/
        val picker = AddressPicker(requireActivity())
        // Reads the "city.json" asset. Each province object carries "code", "name" and a "city"
        // array, and each city carries "code", "name" and an "area" array of counties with "code"
        // and "name".
        picker.setAddressMode("city.json", 0, AddressJsonParser.Builder()
            .provinceCodeField("code")
            .provinceNameField("name")
            .provinceChildField("city")
            .cityCodeField("code")
            .cityNameField("name")
            .cityChildField("area")
            .countyCodeField("code")
            .countyNameField("name")
            .build())
        picker.setDefaultValue("北京", "北京市", "东城区")
        // A confirmed pick goes to onAddressPicked, which fills the three region TextViews and
        // tvCity directly.
        picker.setOnAddressPickedListener(this)
        // While the wheels move, the title shows the three current items joined with no separator,
        // so province A, city B and county C show as "ABC".
        picker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            picker.titleView.text = String.format("%s%s%s", picker.firstWheelView.formatItem(first), picker.secondWheelView.formatItem(second), picker.thirdWheelView.formatItem(third))
        }

        binding.layOne.tvCity.setOnClickListener {
            picker.show()
        }

        initClick()

        binding.includeTitle.tvTitleModel.text = "读书会入驻"

        // The fragment starts on page one with the previous and next buttons hidden. They appear
        // only once the meAccount observer moves the form to page two.
        binding.layOne.layoutOne.visibility = View.VISIBLE
        binding.layTwo.layoutTwo.visibility = View.INVISIBLE
        binding.layThree.layoutThree.visibility = View.INVISIBLE
        binding.tvUp.visibility = View.INVISIBLE
        binding.tvDown.visibility = View.INVISIBLE

        /*初始化省*/
        binding.layOne.ircProgram.adapter = addressSelectorAdapter
        // A tapped entry stores its code in the hint and its full name in the text of the chosen
        // field. submitBookClubApplication later sends the hints as region ids.
        addressSelectorAdapter.setClickListener {
            when {
                type == "2" -> {
                    binding.layOne.tvSheng.hint = it.code
                    binding.layOne.tvSheng.text = it.fullName
                }
                type == "3" -> {
                    binding.layOne.tvShi.hint = it.code
                    binding.layOne.tvShi.text = it.fullName
                }
                else -> {
                    binding.layOne.tvQu.hint = it.code
                    binding.layOne.tvQu.text = it.fullName
                }
            }
            // Asks for the next list using the tapped code as the parent. The meAddressList
            // observer handles the answer.
            viewModel.getAddressList(type, it.code)
        }
        // The first request is for level "1" with an empty parent code.
        viewModel.getAddressList(type, "")
    }

    /**
     * Opens the source chooser. The dialog answers through openCamera with 1 for the camera or 2
     * for the gallery.
     */
    fun setPhoto() {
        showDialogFragment(HeadToChooseDialog())
    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            // The countdown is cancelled before leaving, and onDestroyView cancels it again.
            countDownTimer.cancel()
            nav().navigateUp()
        }

        binding.layLast.textView6.setOnClickListener {
            nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                putString("url", Constant.READING_CLUB_AGREEMENT)
                putString("name", "读书会入住协议")
            })
        }

        // A tap is ignored while the hint still holds the placeholder "请选择". Otherwise the list
        // restarts at level "1" with no parent.
        binding.layOne.tvSheng.setOnClickListener {
            if (binding.layOne.tvSheng.hint.toString() == "请选择") {
                return@setOnClickListener
            }
            type = "1"
            viewModel.getAddressList(type, "")
        }

        // Choosing the city again clears the district back to the placeholder, then reloads the
        // city list for the province whose code sits in tvSheng's hint.
        binding.layOne.tvShi.setOnClickListener {
            if (binding.layOne.tvShi.hint.toString() == "请选择") {
                return@setOnClickListener
            }
            type = "2"
            binding.layOne.tvQu.hint = "请选择"
            binding.layOne.tvQu.text = ""
            if (binding.layOne.tvShi.hint.toString().isNotEmpty()) {
                viewModel.getAddressList(type, binding.layOne.tvSheng.hint.toString().trim())
            }

        }

        // The action depends on the label, and the meReview observer sets that label from
        // popup_status: "修改" (status 6) reopens page one, "好的" (status 1) leaves, "续费使用" (statuses
        // 3 and 4) opens renewal, and "管理读书会" (status 5) launches the management page. A label
        // changed in the observer has to be matched here.
        binding.layFive.tvType.setOnClickListener {
            when (binding.layFive.tvType.text.toString()) {
                "修改" -> {
                    // Only the page-one form and its submit button are shown again. The other
                    // pages and tvUp/tvDown keep their current state.
                    binding.layFive.layoutFive.visibility = View.INVISIBLE
                    binding.layOne.layoutOne.visibility = View.VISIBLE
                    binding.tvSubmit.visibility = View.VISIBLE
                }
                "好的" -> {
                    countDownTimer.cancel()
                    nav().navigateUp()
                }
                "续费使用" -> {
                    // Renewal is keyed by the review code that the meReview observer cached.
                    nav().navigateAction(R.id.action_to_openReadingClubFragment, Bundle().apply {
                        putString("reading_code", CacheUtil.getString("review_unique_code"))
                    })
                }

                "管理读书会" -> {
                    // The URL is the scheme head followed by "://swan/" and the app path.
                    val url = String.format(SchemeConfig.getSchemeHead() + "://swan/%s",
                        "YOUR_SWAN_APP_KEY/pages/readingManagementLogin/readingManagementLogin")
                    SwanAppLaunchHelper.launch(url)
                }
            }


        }

        // Closing the sheet first copies a complete province/city/district choice into tvCity,
        // then collapses the sheet.
        binding.layOne.imgClose.setOnClickListener {
            setCityData()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Starting to drag the sheet also copies the choice, so a pick made in the list is
                // not lost when the sheet is dismissed by hand.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    setCityData()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })


        /*海报*/
        binding.layOne.imgPoster.setOnClickListener {
            // typeImg is set before the permission request, so the upload answer is later routed
            // to the poster.
            typeImg = 1
            PermissionsCompat.Builder(this)
                .addPermissions(*(Permissions.Group.CAMERA + Permissions.Group.STORAGE))
                .addPermissions(*Permissions.Group.STORAGE)
                .rationale("使用相机")
                .onGranted(LoginPosterPhotoAction(this))
                .request()
        }

        /*照片正面*/
        binding.layTwo.imgPosterZ.setOnClickListener {
            typeImg = 2
            PermissionsCompat.Builder(this)
                .addPermissions(*(Permissions.Group.CAMERA + Permissions.Group.STORAGE))
                .addPermissions(*Permissions.Group.STORAGE)
                .rationale("使用相机")
                .onGranted(LoginIdFrontPhotoAction(this))
                .request()
        }

        /*照片反面*/
        binding.layTwo.imgPosterF.setOnClickListener {
            typeImg = 3
            PermissionsCompat.Builder(this)
                .addPermissions(*(Permissions.Group.CAMERA + Permissions.Group.STORAGE))
                .rationale("使用相机")
                .onGranted(LoginIdBackPhotoAction(this))
                .request()
        }

        /*计时器*/
        binding.layThree.buttonCode.setOnClickListener {

            // Checks run in order: empty first, then format. Only a number that passes both is
            // sent. The countdown starts from the loginCodeResult observer, not from here.
            if (binding.layThree.editTextPhone.text.toString().trim().isNotEmpty()) {

                if (FormatUtil.isMobileNO(binding.layThree.editTextPhone.text.toString().trim())) {

                    viewModel.getSendCode(binding.layThree.editTextPhone.text.toString().trim())

                } else {
                    showMessage("手机号格式不正确")
                }

            } else {
                showMessage("手机号码不能为空")
            }

        }

        /*第一页提交按钮*/
        binding.tvSubmit.setOnClickListener {

            // Page-one checks stop at the first failure. The poster is checked through its cached
            // URL under key "1", not through the image view.
            if (binding.layOne.tvName.text.toString().isEmpty()) {
                showMessage("读书会名称必须填写")
                return@setOnClickListener
            }

            if (CacheUtil.getString("1").isEmpty()) {
                showMessage("读书会头像必须填写")
                return@setOnClickListener
            }

            if (binding.layOne.edPhone.text.toString().isEmpty()) {
                showMessage("读书会账号必须填写")
                return@setOnClickListener
            }

            if (binding.layOne.edPassword.text.toString().isEmpty()) {
                showMessage("读书会密码必须填写")
                return@setOnClickListener
            }

            // tvCity is filled only by onAddressPicked or by setCityData once all three levels are
            // chosen, so an empty value means no full region was picked.
            if (binding.layOne.tvCity.text.toString().isEmpty()) {
                showMessage("所在地区必须填写")
                return@setOnClickListener
            }

            // Commits any list choice into tvCity and collapses the sheet before the account
            // check.
            setCityData()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // The account is checked against the cached review code. On success the meAccount
            // observer switches to page two.
            viewModel.getAccountData(binding.layOne.edPhone.text.toString(), CacheUtil.getString("review_unique_code"))
        }

        /*第一、二页切换按钮*/
        binding.tvUp.setOnClickListener {
            // isPageTwoShown is true while page two is showing. The two success observers also set it to
            // true when they open page two.
            if (this.isPageTwoShown) {
                // From page two back to page one: the previous and next buttons are hidden and the
                // page-one submit button is restored.
                isPageTwoShown = false
                binding.layOne.layoutOne.visibility = View.VISIBLE
                binding.layTwo.layoutTwo.visibility = View.INVISIBLE
                binding.layThree.layoutThree.visibility = View.INVISIBLE
                binding.imgOne.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.imgThree.setBackgroundColor(Color.parseColor("#fff5f7fa"))
                binding.imgTwo.setBackgroundColor(Color.parseColor("#fff5f7fa"))
                binding.tvUp.visibility = View.INVISIBLE
                binding.tvDown.visibility = View.INVISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
            } else {
                // The else branch is reached from page one, or from page three after tvDown has
                // cleared the flag. Resetting the label below matters, because tvDown submits
                // whenever its label is "确定".
                isPageTwoShown = true
                binding.layOne.layoutOne.visibility = View.INVISIBLE
                binding.layTwo.layoutTwo.visibility = View.VISIBLE
                binding.layThree.layoutThree.visibility = View.INVISIBLE
                binding.imgOne.setBackgroundColor(Color.parseColor("#fff5f7fa"))
                binding.imgThree.setBackgroundColor(Color.parseColor("#fff5f7fa"))
                binding.imgTwo.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.tvUp.visibility = View.VISIBLE
                binding.tvDown.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.INVISIBLE
                // Makes the next tvDown tap move forward to page three instead of submitting.
                binding.tvDown.text = "下一步"
            }
        }

        /*下一步按钮*/
        binding.tvDown.setOnClickListener {
            // The page-two checks run on every tap, including the final one on page three, because
            // page-two fields stay filled after the move.
            if (binding.layTwo.tvNameX.text.toString().isEmpty()) {
                showMessage("姓名必须填写")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(CacheUtil.getString("2"))) {
                showMessage("证件照正面必须添加")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(CacheUtil.getString("3"))) {
                showMessage("证件照反面必须添加")
                return@setOnClickListener
            }

            if (binding.layTwo.tvIdNo.text.toString().trim().isEmpty()) {
                showMessage("证件号必须填写")
                return@setOnClickListener
            }

            if (binding.layTwo.edPhoneL.text.toString().trim().isEmpty()) {
                showMessage("联系电话必须填写")
                return@setOnClickListener
            }

            // The SMS phone is prefilled with the page-two contact phone when moving to page three,
            // so an edit made on page three is kept on submit.
            if ("确定" != binding.tvDown.text.toString().trim()) {
                binding.layThree.editTextPhone.text = binding.layTwo.edPhoneL.text
            }

            // isPageTwoShown false makes tvUp return from page three to page two (its else branch) rather
            // than to page one.
            isPageTwoShown = false
            // The label decides the step. "确定" means page three is showing, so the SMS fields are
            // checked and the form is sent. Any other label moves from page two to page three.
            if ("确定" == binding.tvDown.text.toString().trim()) {

                if (binding.layThree.editTextPhone.text.toString().trim().isEmpty()) {
                    showMessage("手机号必须填写")
                    return@setOnClickListener
                }

                if (binding.layThree.editTextCode.text.toString().trim().isEmpty()) {
                    showMessage("验证码必须填写")
                    return@setOnClickListener
                }
                // Reached only after every page-one check at the earlier submit and every page-two
                // and page-three check here has passed.
                submitBookClubApplication()
            } else {
                binding.layTwo.layoutTwo.visibility = View.GONE
                binding.layThree.layoutThree.visibility = View.VISIBLE
                binding.imgOne.setBackgroundColor(Color.parseColor("#fff5f7fa"))
                binding.imgTwo.setBackgroundColor(Color.parseColor("#fff5f7fa"))
                binding.imgThree.setBackgroundColor(Color.parseColor("#ffffff"))

                // From now on, a tap on tvDown validates the SMS fields and submits.
                binding.tvDown.text = "确定"
            }

        }

        //马上试用
        binding.layLast.tvTry.setOnClickListener {
            // Both layLast buttons need the agreement checkbox ticked first.
            if (binding.layLast.checkbox.isChecked) {
                // "下一步" is the label set when no discount is shown. It only hides the panel; any
                // other label asks for a trial, whose answer goes to meTryOutData.
                if ("下一步" == binding.layLast.tvTry.text.toString()) {
                    binding.layLast.layoutFive.visibility = View.INVISIBLE
                } else {
                    mViewModel.getTryOut(CacheUtil.getString("review_unique_code"))
                }
            } else {
                ToastUtils.showShort("请先购选同意读书会入住协议")
            }
        }

        //开通会员
        binding.layLast.tvType.setOnClickListener {
            // "下一步" hides the panel; any other label opens the paid opening screen with the cached
            // review code.
            if (binding.layLast.checkbox.isChecked) {
                if ("下一步" == binding.layLast.tvType.text.toString()) {
                    binding.layLast.layoutFive.visibility = View.INVISIBLE
                } else {
                    nav().navigateAction(R.id.action_to_openReadingClubFragment, Bundle().apply {
                        putString("reading_code", CacheUtil.getString("review_unique_code"))
                    })
                }
            } else {
                ToastUtils.showShort("请先购选同意读书会入住协议")
            }
        }

    }

    /**
     * Builds one JSON body from all three pages, the cached image URLs (keys "1", "2", "3") and
     * the cached review code. The answer is observed outside this method.
     */
    private fun submitBookClubApplication() {

        val type = MediaType.parse("application/json")
        //构建requestBody
        val json = JSONObject()
        // All puts share one try. If one throws, the exception is printed, the later fields are
        // left out, and the body is still sent with the fields put so far.
        try {
            json.put("unique_code", CacheUtil.getString("review_unique_code"))
            json.put("poster", CacheUtil.getString("1"))
            json.put("name", binding.layOne.tvName.text.toString())
            json.put("introduction", binding.layOne.tvInstruction.text.toString())
            // The region fields send the codes kept in the hints of tvSheng/tvShi/tvQu, which both
            // onAddressPicked and a tap in the selector list fill; a hint never filled sends "".
            json.put("region_province_id", binding.layOne.tvSheng.hint?.toString() ?: "")
            json.put("region_city_id", binding.layOne.tvShi.hint?.toString() ?: "")
            json.put("region_area_id", binding.layOne.tvQu.hint?.toString() ?: "")
            json.put("account", binding.layOne.edPhone.text.toString())
            json.put("pwd", binding.layOne.edPassword.text.toString())

            json.put("user_unique_code", CacheUtil.getUserCode())
            json.put("user_name", binding.layTwo.tvNameX.text.toString())
            json.put("id_card", binding.layTwo.tvIdNo.text.toString())
            json.put("id_card_img1", CacheUtil.getString("2"))
            json.put("id_card_img2", CacheUtil.getString("3"))
            json.put("phone", binding.layTwo.edPhoneL.text.toString())

            json.put("sms_type", "9")
            json.put("sms_phone", binding.layThree.editTextPhone.text.toString())
            json.put("sms_code", binding.layThree.editTextCode.text.toString())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = RequestBody.create(type, json.toString())
        viewModel.getUpBookClubData(body)
    }

    /**
     * Wraps an already Base64-encoded JPEG in JSON together with its suffix. The upload answer
     * arrives in the meImgData observer, which reads typeImg to place it.
     */
    private fun getImgData(photo: String) {

        val type = MediaType.parse("application/json")
        //构建requestBody
        val json = JSONObject()
        try {
            json.put("poster", photo)
            json.put("suffix", ".JPEG")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = RequestBody.create(type, json.toString())

        viewModel.getUploadImgData(body)
    }


    /**
     * Copies the three region names into tvCity as "province-city-district", for example "A-B-C".
     * The copy happens only when all three are non-blank after trimming; otherwise tvCity keeps
     * its old text.
     */
    fun setCityData() {
        val province = binding.layOne.tvSheng.text.toString().trim()
        val shi = binding.layOne.tvShi.text.toString().trim()
        val qu = binding.layOne.tvQu.text.toString().trim()
        if (province.isNotEmpty() && shi.isNotEmpty() && qu.isNotEmpty()) {
            binding.layOne.tvCity.text = "$province-$shi-$qu"
            // The region text is also cached under a key equal to the current user code.
            CacheUtil.setString(CacheUtil.getUserCode(), binding.layOne.tvCity.text.toString().trim())
        }
    }

    /**
     * Groups the address entries by the first letter of their pinyin name, following the order of
     * viewModel.letter. For letters ["A","B"] and entries with letters B, A, B, the result is A →
     * [second entry] and B → [first, third].
     */
    fun setAdapterData(responses: ArrayList<AddressSelectionResponse>) {
        // Every letter gets a list, which may be empty. Entries whose letter is not in
        // viewModel.letter are dropped. The cost is letters × entries.
        for (i in 0 until viewModel.letter.size) {
            val list: ArrayList<AddressSelectionResponse> = ArrayList()
            for (j in responses.indices) {
                if (viewModel.letter[i] == responses[j].name_pinyin_first_letter) {
                    list.add(responses[j])
                }
            }
            // Each letter's entry in the view model's map is replaced, so lists from an earlier
            // level do not pile up.
            viewModel.map[viewModel.letter[i]] = list
        }

        // The adapter gets the filled map and a copied list of the letters.
        addressSelectorAdapter.setMapList(viewModel.map)
        addressSelectorAdapter.setList(viewModel.letter.clone().toList())
    }


    /**
     * The countdown lasts 120 000 ms, that is 120 seconds, and ticks once every 1000 ms.
     */
    private val totalTime: Long = 120000
    var countDownTimer: CountDownTimer = object : CountDownTimer(totalTime, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 119 400 ms left shows as "119秒". The button
            // stays disabled on every tick.
            val mSCount = millisUntilFinished / 1000
            binding.layThree.buttonCode.text = "${mSCount}秒"
            binding.layThree.buttonCode.isEnabled = false
        }

        // Re-enables the button once the full time has run out. cancel() does not call onFinish,
        // so a cancelled timer leaves the button as it was.
        override fun onFinish() {
            binding.layThree.buttonCode.text = "获取验证码"
            binding.layThree.buttonCode.isEnabled = true
        }
    }

    override fun createObserver() {
        viewModel.meAddressList.observe(viewLifecycleOwner) { resultState ->
            // Each answer steps the region level (province, city, district); an empty one ends the pick.
            parseState(resultState, BookClubInCityListObserver(this), BookClubInBottomSheetErrorObserver(this))
        }

        // The review unique_code cached here is read by the account check, the submission, the
        // trial request and renewal, and onDestroyView empties it.
        viewModel.meReview.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->

                CacheUtil.setString("review_unique_code", data.unique_code)

                // Status "0" changes nothing, which leaves the page-one form in view.
                when (data.popup_status) {
                    "0" -> {

                    }

                    "1" -> {
                        binding.layFive.layoutFive.visibility = View.VISIBLE
                        binding.layFive.tvTitle.text = "申请入住成功，等待审核中"
                        binding.layFive.tvType.text = "好的"
                    }

                    "2" -> {

                        // Approval marks the user under the key of user code plus "isHead" and
                        // stores the current time next to it. Status "4" clears this flag.
                        CacheUtil.setBoolean(CacheUtil.getUserCode() + "isHead", true)
                        CacheUtil.setString(CacheUtil.getUserCode() + "isHead_time", com.blankj.utilcode.util.TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))!!)

                        binding.layLast.layoutFive.visibility = View.VISIBLE
                        binding.layLast.tvTitle.text = "申请入住审核已通过"
                        // With a discount status of "0", the price block and the paid button are
                        // hidden and only tvTry remains, labelled "下一步". Otherwise both prices are
                        // shown with the original one struck through.
                        if (data.discount_price_show_status == "0") {
                            binding.layLast.prices.visibility = View.GONE
                            binding.layLast.constraintPriceS.visibility = View.GONE
                            binding.layLast.tvPrices.visibility = View.GONE
                            binding.layLast.tvPrices2.visibility = View.GONE
                            binding.layLast.tvType.visibility = View.INVISIBLE
                            binding.layLast.tvTry.text = "下一步"

                        } else {
                            binding.layLast.tvPriceOn.text = "￥" + FormatUtil.doubleTrans(data.original_price.toDouble())
                            binding.layLast.tvPriceOff.text = "￥" + FormatUtil.doubleTrans(data.discount_price.toDouble()) + "/年"
                            /*设置中划线*/
                            binding.layLast.tvPriceOn.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG


                            binding.layLast.tvTry.text = "马上试用"
                            binding.layLast.tvType.text = "开通会员"
                        }
                        // Hides the layFive action button, so that panel offers no action while
                        // layLast is shown.
                        binding.layFive.tvType.visibility = View.INVISIBLE

                    }

                    "3" -> {
                        binding.layFive.layoutFive.visibility = View.VISIBLE

                        binding.layFive.tvTitle.text = "续费提醒\n距离读书会到期的时间仅剩${data.expiration_days}天"
                        binding.layFive.tvType.text = "续费使用"
                    }

                    "4" -> {

                        binding.layFive.layoutFive.visibility = View.VISIBLE

                        binding.layFive.tvTitle.text = "读书会已到期，请入驻申请续费使用"
                        binding.layFive.tvType.text = "续费使用"


                        // An expired club clears the head flag set for status "2".
                        CacheUtil.setBoolean(CacheUtil.getUserCode() + "isHead", false)
                    }

                    "5" -> {
                        binding.layFive.layoutFive.visibility = View.VISIBLE
                        binding.layFive.tvTitle.text = "读书会账号登录"
                        binding.layFive.tvType.text = "管理读书会"
                    }

                    "6" -> {
                        binding.layFive.layoutFive.visibility = View.VISIBLE
                        binding.layFive.tvTitle.text = "申请入住失败，接口返回原因"
                        binding.layFive.tvType.text = "修改"
                    }
                }
            }, BookClubInReviewErrorObserver(this))
        }

        // Shows layLast with the same discount rule as status "2" in meReview. Without a discount
        // it shows a success text and offers only "下一步".
        viewModel.meBookClub.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                binding.layLast.layoutFive.visibility = View.VISIBLE
                binding.layLast.tvPrices.visibility = View.VISIBLE
                if (data.discount_price_show_status == "0") {
                    binding.layLast.prices.visibility = View.GONE
                    binding.layLast.constraintPriceS.visibility = View.GONE
                    binding.layLast.tvPrices2.visibility = View.GONE
                    binding.layLast.tvPrices.text = "读书会入驻成功"
                    binding.layLast.tvTry.visibility = View.VISIBLE
                    binding.layLast.tvType.visibility = View.INVISIBLE
                    binding.layLast.tvTry.text = "下一步"
                } else {
                    binding.layLast.prices.visibility = View.VISIBLE
                    binding.layLast.constraintPriceS.visibility = View.VISIBLE
                    binding.layLast.tvPrices2.visibility = View.VISIBLE
                    binding.layLast.tvPriceOn.text = "￥" + FormatUtil.doubleTrans(data.original_price.toDouble())
                    binding.layLast.tvPriceOff.text = "￥" + FormatUtil.doubleTrans(data.discount_price.toDouble()) + "/年"
                    /*设置中划线*/
                    binding.layLast.tvPriceOn.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

                    binding.layLast.tvTry.text = "马上试用"
                }
            }, BookClubInPayStatusErrorObserver(this))

        }

        // This result is read directly without parseState. Its message is always shown, and its
        // data is the URL that gets displayed and cached.
        viewModel.meImgData.observe(viewLifecycleOwner) {
            showMessage(it.message)

            // The branch follows the typeImg of the most recent picture tap, not the request that
            // produced this answer.
            when (typeImg) {
                1 -> {

                    GlideUtils.loadRoundImage(appContext, it.data, binding.layOne.imgPoster, 8)
                    // The cache key equals typeImg ("1" poster, "2" front, "3" back). The page-one
                    // and page-two checks and submitBookClubApplication read these same keys, so the three must
                    // change together.
                    CacheUtil.setString("1", it.data)
                }
                2 -> {

                    GlideUtils.loadRoundImage(appContext, it.data, binding.layTwo.imgPosterZ, 8)

                    CacheUtil.setString("2", it.data)
                }
                else -> {

                    GlideUtils.loadRoundImage(appContext, it.data, binding.layTwo.imgPosterF, 8)

                    CacheUtil.setString("3", it.data)
                }
            }
        }

        // The code request answers with a message: it starts the countdown; a refusal stops it.
        viewModel.loginCodeResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, BookClubInCodeSentObserver(this), BookClubInCodeErrorObserver(this))
        })

        // Success goes to BookClubInPayStatusObserver; a failure only shows its errorMsg as a
        // toast.
        viewModel.meTryOutData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, BookClubInPayStatusObserver(this), {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        // A successful account check moves from page one to page two in the same way as the tvUp
        // else branch.
        viewModel.meAccount.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                binding.layOne.layoutOne.visibility = View.INVISIBLE
                binding.layThree.layoutThree.visibility = View.INVISIBLE
                binding.layTwo.layoutTwo.visibility = View.VISIBLE
                binding.imgOne.setBackgroundColor(Color.parseColor("#fff5f7fa"))
                binding.imgThree.setBackgroundColor(Color.parseColor("#fff5f7fa"))
                binding.imgTwo.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.tvDown.text = "下一步"
                binding.tvUp.visibility = View.VISIBLE
                binding.tvDown.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.INVISIBLE
                isPageTwoShown = true
            }, AppExceptionMessageHandler(this))
        }
    }

    /**
     * ImagePicker needs the activity results to finish its camera, crop and gallery steps and call
     * the PickCallback methods.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data)
    }


    /**
     * 1 opens the camera and 2 the gallery. Any other value does nothing.
     */
    override fun openCamera(type: Int) {

        when (type) {
            1 -> onCamera()
            2 -> onGallery()
        }

    }


    /**
     * The camera flow uses a fixed 1:1 oval crop requested at 400×400. A refused permission is
     * ignored silently.
     */
    private fun onCamera() {
        ImagePicker.getInstance().startCamera(this, true, object : PickCallback {
            override fun cropConfig(builder: ActivityBuilder) {
                builder.setMultiTouchEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setRequestedSize(400, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(1, 1)
            }

            override fun onPermissionDenied(permissions: Array<out String>?, message: String?) {

            }

            override fun onCropImage(imageUri: Uri?) {

                // decodeStream yields null for a null Uri or undecodable data, and then nothing is
                // uploaded.
                val bitmap = imageUri?.let { uri -> activity?.contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }

                bitmap?.let { getImgData(bitmapStrByBase64(it)) }
            }
        })
    }

    private fun onGallery() {
        // The gallery result arrives in onPickImage and is decoded and uploaded the same way as a
        // camera crop.
        ImagePicker.getInstance().startGallery(this, false, object : PickCallback {
            override fun onPermissionDenied(permissions: Array<out String>?, message: String?) {

            }

            override fun cropConfig(builder: ActivityBuilder?) {
                builder?.setMultiTouchEnabled(true)
                    ?.setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    ?.setCropShape(CropImageView.CropShape.OVAL)
                    ?.setRequestedSize(400, 400)
                    ?.setFixAspectRatio(true)
                    ?.setAspectRatio(1, 1)
            }

            override fun onPickImage(imageUri: Uri?) {

                val bitmap = imageUri?.let { uri -> activity?.contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }

                bitmap?.let { getImgData(bitmapStrByBase64(it)) }
            }
        })
    }


    /**
     * Produces the string that getImgData uploads. java.util.Base64 is available on Android only
     * from API level 26, and its basic encoder inserts no line breaks.
     */
    private fun bitmapStrByBase64(bit: Bitmap): String {

        val bos = ByteArrayOutputStream()//新建一个字节数组输出流

        // Quality is 80 on the 0–100 scale, so the upload is smaller than a lossless copy.
        bit.compress(Bitmap.CompressFormat.JPEG, 80, bos)//按80%质量压缩为JPEG

        val bytes = bos.toByteArray()//字节数组输出流转换成字节数组
        return Base64.getEncoder().encodeToString(bytes)
    }

    /**
     * Only acts while page one is visible: the submit button is hidden while the keyboard is up
     * and restored when it closes.
     */
    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {

        if (binding == null) {
            return
        }

        if (binding.layOne.layoutOne.visibility == View.VISIBLE) {

            if (isPopup) {
                if (binding.tvSubmit.visibility == View.VISIBLE) {
                    binding.tvSubmit.visibility = View.INVISIBLE
                }
            } else {
                // The button is restored only from INVISIBLE, so a state set elsewhere, such as
                // GONE, is left alone.
                if (binding.tvSubmit.visibility == View.INVISIBLE) {
                    binding.tvSubmit.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        // The countdown is stopped before the view and its binding go away.
        countDownTimer.cancel()
        super.onDestroyView()
        // With the review code emptied, the next initView has to fetch it again through
        // getReviewStates.
        CacheUtil.setString("review_unique_code", "")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Turns off the keyboard adjustment and removes this fragment as listener, undoing what
        // initView set up.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .setOnKeyboardListener(null)   //软键盘监听回调, keyboardEnable 为 true 才会回调
            .init()
    }

    /**
     * The codes go into the hints, which submitBookClubApplication reads as region ids. tvCity is
     * set directly, so unlike setCityData nothing is written to the cache.
     */
    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        binding.layOne.tvSheng.hint = province?.code
        binding.layOne.tvSheng.text = province?.name
        binding.layOne.tvShi.hint = city?.code
        binding.layOne.tvShi.text = city?.name
        binding.layOne.tvQu.hint = county?.code
        binding.layOne.tvQu.text = county?.name
        binding.layOne.tvCity.text = "${province?.name}-${city?.name}-${county?.name}"
    }

}
