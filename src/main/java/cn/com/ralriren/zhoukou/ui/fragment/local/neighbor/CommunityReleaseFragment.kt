/*
 * Runs a screen for posting a second-hand listing in a community neighbour section. The user
 * enters a title, content, contact name, phone and price, picks a two-level category from a bottom
 * sheet, and attaches photos. The region_code and unique_code arguments drive the category
 * requests, and a non-empty code argument also requests an existing listing. Photos come from the
 * camera or the gallery, are compressed and Base64-encoded, and are uploaded through mViewModel.
 * Returned URLs are kept in picList, which backs the photo grid and uses a "默认" placeholder entry
 * as the add cell. Submitting validates the fields, builds a JSON body and posts it, and the
 * observers in createObserver refresh the lists or navigate when each request answers.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.neighbor

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.HeadToChooseDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.Constant
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean
import cn.com.ralriren.zhoukou.databinding.FragmentCommunityReleaseBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.HomePicItemAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.LocalCaseListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestOrderViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSnapshotViewModel
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.utils.showDialogFragment
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.Base64
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements HeadToChooseDialog.Callback so the chooser dialog can call openCamera with 1 for the
 * camera or 2 for the gallery. Every request in this class goes through mViewModel, the
 * RequestSnapshotViewModel supplied by the base class.
 */
class CommunityReleaseFragment : BaseVBFragment<RequestSnapshotViewModel, FragmentCommunityReleaseBinding>(), HeadToChooseDialog.Callback {
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private val viewModel by viewModels<RequestOrderViewModel>()
    private var isHotel = "2"
    private var isHot = "2"
    internal var uniqueCode = ""
    internal var regionCode = ""
    /**
     * Only getRepairs reads this, and it leaves the unique_code key out of the request while the
     * value is empty.
     */
    private var unique_code = ""
    private var cate_code = ""
    private var cate_name = ""
    /**
     * getRepairs sends this only when it is non-empty and not the "点击定位" prompt text.
     */
    private var release_place = ""
    private var code = ""
    private var type = ""
    /**
     * Holds the grid position of the image chosen for deletion. It is set before the confirm
     * dialog opens, and the meFocusData observer reads it once the delete succeeds.
     */
    internal var index = -1
    internal val homePicItemAdapter: HomePicItemAdapter by lazy { HomePicItemAdapter() }
    internal val localCaseListAdapter: LocalCaseListAdapter by lazy { LocalCaseListAdapter() }

    /**
     * Holds the photo grid entries, newest upload first, plus the "默认" placeholder while there is
     * room for more photos.
     */
    internal val picList = ArrayList<String>()
    /**
     * Builds the category label as "first-second". It is cleared whenever the category sheet is
     * reopened.
     */
    var sb = StringBuffer()


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true)

            .init()
        // Calling toString on a missing String? argument yields the text "null", so absent
        // arguments arrive here as "null" rather than as empty strings.
        regionCode = arguments?.getString("region_code").toString()
        uniqueCode = arguments?.getString("unique_code").toString()
        code = arguments?.getString("code").toString()
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutProgramme)
        //案例列表
        binding.ircProgram.init(GridLayoutManager(context, 3), localCaseListAdapter)
        //图片
        binding.ircPic.init(GridLayoutManager(context, 3), homePicItemAdapter)
        //标题
        binding.includeTitle.tvTitleModel.text = "发布"
        binding.includeTitle.tvTitleModel.visibility = View.VISIBLE
        // Requests the existing listing only when code is neither the "null" text nor empty.
        if (code != "null" && "" != code) {
            mViewModel.getSecondHandInfo(code)
        }
        mViewModel.getCommunityNeighboursHomepage(regionCode, uniqueCode)
        // Seeds the grid with the placeholder so the add-image cell shows before any upload.
        picList.add("默认")
        homePicItemAdapter.setList(picList)
        initClick()
    }

    /**
    发布二手
     */

    private fun getRepairs() {
        // Builds the request from the current form state. Keys that fail their checks are simply
        // left out of the JSON.
        val mediaType: MediaType? = MediaType.parse("application/json")
        //参数对象
        val jsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(unique_code)) {
                jsonObject.put("unique_code", unique_code)
            }
            jsonObject.put("title", binding.edTitle.text.toString().trim())
            // poster is the first entry, which is the most recent upload because uploads are
            // inserted at the front. With no upload that entry is the placeholder, and no poster is sent.
            if (picList.size >= 1 && picList[0] != "默认") {
                jsonObject.put("poster", picList[0])
            }
            jsonObject.put("detail_poster", setListToString())
            jsonObject.put("content", binding.editTextContent.text.toString().trim())
            jsonObject.put("cate_code", cate_code)
            jsonObject.put("cate_name", cate_name)
            jsonObject.put("user_unique_code", CacheUtil.getUserCode())
            jsonObject.put("user_name", binding.editTextName.text.toString().trim())
            jsonObject.put("phone", binding.editTextPhone.text.toString().trim())
            // Normalises a leading dot and writes it back into the field, so ".5" is sent as
            // "0.5".
            if (binding.editTextPrice.text.toString().trim().startsWith(".")) {
                binding.editTextPrice.setText(
                    binding.editTextPrice.text.toString().trim().replace(".", "0.")
                )
            }

            // Normalises a trailing dot the same way, so "12." becomes "12.00" in both the field
            // and the request.
            if (binding.editTextPrice.text.toString().trim().endsWith(".")) {
                binding.editTextPrice.setText(
                    binding.editTextPrice.text.toString().trim().replace(".", ".00")
                )
            }

            jsonObject.put("price", binding.editTextPrice.text.toString().trim())

            if (!TextUtils.isEmpty(regionCode)) {
                jsonObject.put("release_code", regionCode)
            }
            if (!TextUtils.isEmpty(release_place) && "点击定位" != release_place) {
                jsonObject.put("release_place", release_place)
            }
            // region_code takes uniqueCode, while region_city_id and release_code both take
            // regionCode.
            jsonObject.put("region_code", uniqueCode)
            jsonObject.put("region_city_id", regionCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body: RequestBody =
            RequestBody.create(mediaType, jsonObject.toString())
        mViewModel.getSecondHandAddList(body)

    }

    //拼接图片地址字符串，去掉占位项
    private fun setListToString(): String {
        // Joins the photo URLs with commas, so ["b","a"] gives "b,a" and an empty list gives "".
        // The placeholder is removed from picList itself, which is why the poster check in
        // getRepairs has to run before this call.
        val buffer = StringBuffer()
        picList.remove("默认")
        for (i in picList.indices) {
            if (picList.size - 1 == i) {
                buffer.append(picList[i])
            } else {
                buffer.append(picList[i])
                buffer.append(",")
            }
        }
        return buffer.toString()
    }

    private fun initClick() {
        //取消
        binding.includeTitle.imgBack.setOnClickListener {

            // Navigates back up with an empty completion block.
            nav().jumpByUp {

            }
        }
        binding.tvLocation.setOnClickListener {
            nav().navigateAction(R.id.action_to_mapNavigationFragment, Bundle().apply {
                // Passes a fixed location string to the map screen. Nothing in this class reads a
                // result back from it.
                putString("location", "116.41667,39.91667")
            })
        }
        binding.tvYx.setOnClickListener {
            nav().navigateAction(
                R.id.action_to_webFragment, Bundle().apply {
                    putString("url", Constant.HEZUO_AGREEMENT)
                    putString("name", "数字城市商家入驻合作协议")
                })
        }
        binding.imgClose.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        //发布
        binding.tvSubmit.setOnClickListener {
            // The checks run in order, and the first one that fails shows its toast and stops the
            // submit. tvNum only has text after a second-level category has been picked.
            if (!binding.tvCheckbox.isChecked) {
                ToastUtils.showShort("请先勾选数字城市入驻合作协议")
                return@setOnClickListener

            }
            if (TextUtils.isEmpty(binding.edTitle.text.toString())) {
                ToastUtils.showShort("标题不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.editTextContent.text.toString())) {
                ToastUtils.showShort("联系方式不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.tvNum.text.toString())) {
                ToastUtils.showShort("所属分类不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.editTextName.text.toString())) {
                ToastUtils.showShort("联系人不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.editTextPhone.text.toString())) {
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.editTextPrice.text.toString())) {
                ToastUtils.showShort("价格不能为空")
                return@setOnClickListener
            }

            getRepairs()
        }

        //选择分类
        binding.tvNum.setOnClickListener {
            // Reopening the sheet clears both chosen levels, the label buffer and the first-level
            // list request, so the next tap starts again at the first level.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.tvShengHint.visibility = View.VISIBLE
            binding.tvSheng.visibility = View.GONE
            binding.tvShiHint.visibility = View.GONE
            binding.tvShi.visibility = View.GONE
            binding.tvSheng.text = ""
            binding.tvShi.text = ""
            mViewModel.getCommunityNeighboursHomepage(regionCode, uniqueCode)
            sb.delete(0, sb.length)
        }
        //点击图片
        homePicItemAdapter.addChildClickViewIds(R.id.img_icon, R.id.img_delete)
        // Both child views read the clicked entry as a URL string. That entry may be the
        // placeholder when the add cell is tapped.
        homePicItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val imgUrl = adapter.data[position] as String
            when (view.id) {
                R.id.img_delete -> {
                    index = position
                    showDownDialog(imgUrl)
                }
                R.id.img_icon -> {
                    // Counts the placeholder too. Because the upload observer drops the
                    // placeholder once the list reaches 8 entries, the add cell is usually gone
                    // before this check can block.
                    if (picList.size > 8) {
                        ToastUtils.showShort("最多上传9张图片")
                        return@setOnItemChildClickListener
                    }
                    PermissionsCompat.Builder(this)
                        .addPermissions(
                            *Permissions.Group.CAMERA,
                            *Permissions.Group.STORAGE
                        )
                        .rationale("使用相机")
                        .onGranted {
                            // The chooser dialog is shown only after the permissions are granted
                            // and the login check lets the user through.
                            nav().jumpByLogin {
                                showDialogFragment(HeadToChooseDialog())
                            }
                        }.request()
                }
            }

        }
        localCaseListAdapter.addChildClickViewIds(R.id.tv_name)
        localCaseListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ServiceListBean
            // An empty tvSheng means this tap picks the first level. The matching second-level
            // list is then requested and, through meServiceData, replaces this same adapter's
            // data. For example, tapping "家电" and then "冰箱" sets tvNum to "家电-冰箱" and cate_code to
            // the second item's unique_code.
            if (TextUtils.isEmpty(binding.tvSheng.text.toString())) {
                binding.tvSheng.text = bean.name
                binding.tvShengHint.visibility = View.GONE
                binding.tvSheng.visibility = View.VISIBLE
                sb.append(bean.name).append("-")
                mViewModel.getSecondHandService(regionCode, bean.unique_code, type)

            } else {
                binding.tvShi.text = bean.name
                sb.append(bean.name)
                binding.tvNum.text = sb.toString()
                // The chosen code is also stored as the hint of tvNum, next to the label.
                binding.tvNum.hint = bean.unique_code
                binding.tvShiHint.visibility = View.GONE
                cate_code = bean.unique_code
                cate_name = bean.name
                binding.tvShi.visibility = View.VISIBLE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

    }


    override fun createObserver() {

        //获取一级分类数据
        mViewModel.meHomeData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Both category observers replace the data of one shared adapter, so the sheet
                // shows whichever level answered last.
                localCaseListAdapter.setList(it.cates)

            }, {})
        })
        //获取二级分类数据
        mViewModel.meServiceData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                localCaseListAdapter.setList(it)
            }, {})
        })
        //删除图片
        mViewModel.meFocusData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Once 8 photos have replaced the placeholder, it is re-added after the delete to
                // restore the add-image cell.
                if (!picList.contains("默认")) {
                    // Removes the entry at the position captured when the delete icon was tapped.
                    // The list changes only after the server confirms the delete.
                    picList.removeAt(index)
                    picList.add("默认")
                } else {
                    picList.removeAt(index)
                }
                homePicItemAdapter.setList(picList)
            }, {})
        })
        //上传图片
        mViewModel.meImgData.observe(viewLifecycleOwner) {
            dismissLoading()
            // With 7 photos plus the placeholder, the size is 8, so the placeholder is dropped and
            // the new URL goes to the front, leaving 8 photos and no add cell. An empty upload
            // result still hides the loading indicator and redraws the grid.
            if (picList.size > 7) {
                picList.remove("默认")
            }
            if (!TextUtils.isEmpty(it.data)) {
                picList.add(0,it.data!!)
            }
            homePicItemAdapter.setList(picList)
        }
        //二手添加
        mViewModel.meAddData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // A non-null title in the response counts as success, which opens the user's
                // listing screen with the same region codes.
                if (it.title != null) {
                    ToastUtils.showShort("发布成功")
                    nav().navigateAction(
                        R.id.action_to_myCommunityReleaseFragment,
                        Bundle().apply {
                            this.putString("region_code", regionCode)
                            this.putString("unique_code", uniqueCode)
                        })

                } else {
                    ToastUtils.showShort("发布失败")
                }
            }, {
                // A request error shows the same failure toast as a response without a title.
                ToastUtils.showShort("发布失败")
            })
        })
    }


    override fun openCamera(type: Int) {
        when (type) {
            // Any other type value is ignored.
            1 -> onCamera()

            2 -> onGallery()
        }
    }


    private fun onCamera() {
        val actRef = WeakReference(this)
        ImagePicker.getInstance().startCamera(actRef.get(), true, object : PickCallback {
            override fun onCropImage(imageUri: Uri?) {
                var inputStream: InputStream? = null
                // Opens the stream only when both a URI and the host activity's content resolver
                // are available.
                if (imageUri != null && activity != null && activity!!.contentResolver != null) {
                    inputStream = activity!!.contentResolver.openInputStream(imageUri)
                }
                // Closing the stream through use happens even if decoding fails. When no bitmap
                // comes back, no loading indicator appears and nothing is uploaded.
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    showLoading("图片上传中...")
                    mViewModel.getUploadImgData(bitmapStrByBase64(bitmap))
                }
                actRef.clear()

            }

            // Requests a square 400 by 400 crop with an oval overlay and the aspect ratio locked
            // to 1:1.
            override fun cropConfig(builder: ActivityBuilder) {
                builder.setMultiTouchEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setRequestedSize(400, 400).setFixAspectRatio(true)
                    .setAspectRatio(1, 1)
            }

            override fun onPermissionDenied(permissions: Array<String>?, message: String?) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

        })
    }


    private fun onGallery() {
        val actRef = WeakReference(this)
        ImagePicker.getInstance().startGallery(actRef.get(), false, object : PickCallback {
            // Handles a gallery pick in the same way the camera crop callback handles a photo,
            // ending with the same upload.
            override fun onPickImage(imageUri: Uri?) {
                var inputStream: InputStream? = null
                if (imageUri != null && activity != null && activity!!.contentResolver != null) {
                    inputStream = activity!!.contentResolver.openInputStream(imageUri)
                }
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    showLoading("图片上传中...")
                    mViewModel.getUploadImgData(bitmapStrByBase64(bitmap))
                }
                actRef.clear()

            }

            override fun cropConfig(builder: ActivityBuilder?) {
                builder?.setMultiTouchEnabled(true)
                    ?.setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    ?.setCropShape(CropImageView.CropShape.OVAL)
                    ?.setRequestedSize(400, 400)
                    ?.setFixAspectRatio(true)
                    ?.setAspectRatio(1, 1)
            }

            override fun onPermissionDenied(permissions: Array<String>?, message: String?) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }


        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The picker inspects every result. If it throws, a toast asks the user to download
            // the image first and choose it again.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data)
        } catch (e: Exception) {
            ToastUtils.showLong("请先下载好图片，在选择图片！")
        }
    }

    /**
     * Compresses the bitmap to JPEG and returns the bytes as a standard Base64 string, which is
     * the payload the upload request takes.
     */
    private fun bitmapStrByBase64(bit: Bitmap): String {
        val bos = ByteArrayOutputStream()
        bit.compress(Bitmap.CompressFormat.JPEG, 80, bos)//参数：图片格式、图片质量、输出流
        val bytes = bos.toByteArray()
        return Base64.getEncoder().encodeToString(bytes)
    }

    //删除
    private fun showDownDialog(img_url: String) {
        // The dialog cannot be cancelled. Confirming only sends the URL to getDeletePic, and the
        // grid changes when meFocusData reports success.
        val dialog = AlertDialog.Builder(context)
            .setTitle("提示:")
            .setMessage("确认要删除该图片吗？")
            .setPositiveButton(
                "确认",
                DialogInterface.OnClickListener { dialog, which ->
                    mViewModel.getDeletePic(img_url)
                    dialog.dismiss()
                })
            .setNegativeButton(
                "取消",
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            .setCancelable(false)
            .create()
        //显示对话框
        dialog.show()
    }


}
