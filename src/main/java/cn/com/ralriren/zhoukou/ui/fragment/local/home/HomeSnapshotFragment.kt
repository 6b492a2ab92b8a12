/*
 * Runs the 随手拍 report form: the user toggles problem types in a three-column grid, adds pictures
 * and writes a description of at most 300 characters, then submits it all as one JSON request
 * body. Pictures come from the camera or the gallery through HeadToChooseDialog's openCamera
 * callback and are sent to the view model as Base64 JPEG. The strings that come back are kept in
 * picList, which both the picture adapter and the submit code read. The view model's results are
 * observed in createObserver, which keeps picList and its '默认' add entry in step. The type list
 * must load before an existing snapshot's details are fetched, because those details are matched
 * against the loaded types.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.home

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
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
import cn.com.ralriren.zhoukou.data.model.bean.SnapshotTypeResponse
import cn.com.ralriren.zhoukou.databinding.FragmentSnapshotBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.HomePicItemAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.HomeSnapshotMatterAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSnapshotApplyModel
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.gyf.immersionbar.ImmersionBar
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.utils.showDialogFragment
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.Base64
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements HeadToChooseDialog.Callback so that the camera-or-gallery choice made in the dialog
 * comes back through openCamera.
 */
class HomeSnapshotFragment : BaseVBFragment<RequestSnapshotApplyModel,FragmentSnapshotBinding>() ,HeadToChooseDialog.Callback{
    /**
     * Items in the problem-type grid carry isSelect, which the submit reads to build the types
     * field.
     */
    private val orderListAdapter: HomeSnapshotMatterAdapter by lazy {HomeSnapshotMatterAdapter()}
    private val homePicItemAdapter : HomePicItemAdapter by lazy { HomePicItemAdapter() }
    /**
     * These defaults are replaced by the fragment arguments in initView.
     */
    var regionCode: String ="110105031018"
    var cityCode: String ="110105"
    /**
     * When non-empty, the type load is followed by a detail fetch for this snapshot, and the
     * submit sends it as unique_code.
     */
    var uniqueCode:String =""
    /**
     * Position of the picture whose deletion was requested. The delete observer removes this
     * position once the server confirms. It stays -1 until a delete is tapped.
     */
    var index:Int = -1
    /**
     * Picture strings, newest first, followed while there is room by the '默认' entry that the
     * picture grid shows as its add tile.
     */
    val picList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        // cityCode is read from the unique_code argument and uniqueCode from uniqueCode; after a
        // successful publish, cityCode is passed on again under unique_code.
        regionCode = arguments?.getString("region_code").toString()
        cityCode = arguments?.getString("unique_code").toString()
        uniqueCode = arguments?.getString("uniqueCode") ?: ""
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.includeIrc.recyclerView.init(GridLayoutManager(context, 3), orderListAdapter)
        // Seeding the list with the placeholder gives an empty form a single add tile.
        picList.add("默认")
        binding.ircPic.init(GridLayoutManager(context, 3), homePicItemAdapter)
        homePicItemAdapter.setList(picList)
        binding.include.tvTitleModel.setText("随手拍")
        binding.include.tvTitleModel.visibility = View.VISIBLE
        getEditTextSize()
        initClick()
        // Only requests the type list; the meListData observer fills the grid and only then asks
        // for snapshot details.
        mViewModel.getCommunitySnapShotCateList()
    }
    private fun initClick() {
        binding.include.imgBack.setOnClickListener { nav().jumpByUp {} }
        orderListAdapter.addChildClickViewIds(R.id.layout)
        // Tapping a type toggles it, so several types can be selected at once.
        orderListAdapter.setOnItemChildClickListener{adapter, view, position ->
            val item = adapter.data[position] as SnapshotTypeResponse
            item.isSelect = !item.isSelect
            orderListAdapter.setNotify(position)
        }
        homePicItemAdapter.addChildClickViewIds(R.id.img_icon,R.id.img_delete)
        homePicItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as String
            when(view.id){
                R.id.img_icon->{
                    // Picking is refused at nine entries. The placeholder is dropped once eight
                    // pictures exist, so a ninth picture can still be added from eight.
                    if (picList.size>8) {
                        ToastUtils.showShort("最多上传9张图片")
                    }else{
                        // Camera and storage permissions are requested first. Only when they are
                        // granted, and through jumpByLogin, is the source dialog shown; its choice
                        // reaches openCamera.
                        val builder = PermissionsCompat.Builder(this)
                        builder.addPermissions(*Permissions.Group.CAMERA, *Permissions.Group.STORAGE).rationale("使用相机")
                            .onGranted {
                                nav().jumpByLogin {
                                    showDialogFragment(HeadToChooseDialog())
                                }
                            }.request()
                    }
                }
                R.id.img_delete->{
                    // The position is stored because picList only changes after the server
                    // confirms the delete in meFocusData.
                    index = position
                    showDownDialog(item)
                }
                else->{}
            }
        }
        binding.tvLocation.setOnClickListener {
            nav().navigateAction(R.id.action_to_mapNavigationFragment, Bundle().apply {
                // Passes a fixed location string to the map screen.
                putString("location", "116.41667,39.91667")
            })
        }
        binding.tvSubmit.setOnClickListener {
            val mList = orderListAdapter.data
            val ids= StringBuffer()
            val list = arrayListOf<String>()
            val imgs= StringBuffer()
            val mListSize = mList.size
            // Collects unique_code of each selected type, so selecting t1 and t3 later yields imgs
            // "t1,t3".
            for(j in 0 until mListSize){
                if(mList[j].isSelect){
                    list.add(mList[j].unique_code)
                }
            }
            // Removes the placeholder so it is not sent. ids then holds the pictures joined by
            // commas, so [a, b, 默认] becomes "a,b".
            picList.remove("默认")
            for (i in picList.indices) {
                if("默认"==picList[i]){
                    picList.removeAt(i)
                }else{
                    if (i == picList.size-1){
                        ids.append(picList[i])
                    }else{
                        ids.append(picList[i]).append(",")
                    }
                }
            }
            if (list.size>0) {
                for (i in list.indices) {
                    if (i == list.size-1){
                        imgs.append(list[i])
                    }else{
                        imgs.append(list[i]).append(",")
                    }
                }
            }
            // The type selection is checked before the description. Either failure puts back the
            // placeholder removed above, unless eight pictures already fill the list.
            if (TextUtils.isEmpty(imgs.toString())){
                ToastUtils.showShort("请选择问题类型")
                if (picList.size < 8) picList.add("默认") // the add tile comes back after a refused submit
            }else if (TextUtils.isEmpty(binding.editTextContent.text.toString())){
                ToastUtils.showShort("详情描述必须填写")
                if (picList.size < 8) picList.add("默认")
            }else{
                val JSON = MediaType.parse("application/json")
                val json = JSONObject()
                try {
                    json.put("region_city_id", cityCode)
                    json.put("app_number", CacheUtil.getAppNumber())
                    // unique_code is only included when editing an existing snapshot, so a new
                    // report omits it.
                    if (!TextUtils.isEmpty(uniqueCode)){
                        json.put("unique_code", uniqueCode)
                    }
                    json.put("user_unique_code", CacheUtil.getUserCode())
                    json.put("title", binding.editTextContent.text.toString())
                    // poster is the first picture, which is the newest because uploads are
                    // inserted at the front.
                    if (picList.size>0){
                        json.put("detail_poster", ids.toString())
                        if ("默认"!=picList[0]){
                            json.put("poster", picList[0])
                        }
                    }
                    json.put("text_description", binding.editTextContent.text.toString())
                    json.put("region_code", regionCode)
                    json.put("types", imgs.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The placeholder is not restored on this path; the meSnapshotData observer puts
                // it back on failure or error.
                val body = RequestBody.create(JSON, json.toString())
                mViewModel.getCommunitySnapshotAdd(body)
            }
        }
    }
    private fun getEditTextSize() {
        // Updates the character counter and caps the description at 300 characters.
        val watcher = object : TextWatcher {
            private var temp: CharSequence? = null
            private var editStart = 0
            private var editEnd = 0
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // temp keeps the latest text so that afterTextChanged can read its length.
                temp = s
            }

            override fun afterTextChanged(s: Editable) {
                editStart = binding.editTextContent.getSelectionStart()
                editEnd = binding.editTextContent.getSelectionEnd()
                // The counter shows the current length, for example "120/300".
                binding.edtextSize.text = "${temp!!.length}/300"
                // The warning appears only at exactly 301 characters, which one typed character
                // past the limit produces; a longer paste skips it.
                if (temp!!.length == 301){
                    ToastUtils.showShort("您输入的字数已经超过了限制！")
                }
                // Over the limit, the character just before the cursor is deleted and the text is
                // set back. Typing one character at the end of a full text therefore removes it
                // again.
                if (temp!!.length > 300) {
                    s.delete(editStart - 1, editEnd)
                    val tempSelection = editStart
                    binding.editTextContent.setText(s)
                    binding.editTextContent.setSelection(tempSelection)
                }
            }
        }
        binding.editTextContent.addTextChangedListener(watcher)
    }
    override fun createObserver() {
        //删除图片
        mViewModel.meFocusData.observe(viewLifecycleOwner) {
            parseState(it, {
                // Eight pictures with no placeholder means the list was full, so after the removal
                // the placeholder is appended again: 8 pictures become 7 plus 默认. Otherwise only
                // the picture is removed.
                if (picList.size==8 && !picList.contains("默认")){
                    picList.removeAt(index)
                    picList.add("默认")
                }else{
                    picList.removeAt(index)
                }
                homePicItemAdapter.setList(picList)
            }, {})
        }
        //上传图片
        mViewModel.meImgData.observe(viewLifecycleOwner) {
            // Ends the loading that onCamera or onGallery showed before the upload.
            dismissLoading()
            // At eight entries (seven pictures plus the placeholder), the placeholder is dropped
            // so the new picture becomes the eighth and no add tile remains.
            if (picList.size>7){
                picList.remove("默认")
            }
            if (!TextUtils.isEmpty(it.data)) {
                // The newest picture goes to the front, which keeps the placeholder last.
                picList.add(0,it.data)
            }
            homePicItemAdapter.setList(picList)
        }
        mViewModel.meListData.observe(viewLifecycleOwner){
            parseState(it, {
                // Details are requested only after the types are set, because the details observer
                // marks selections in this adapter's data and skips that step when the data is
                // empty.
                orderListAdapter.setList(it)
                if (!TextUtils.isEmpty(uniqueCode)){
                    mViewModel.getCommunitySnapInfo(uniqueCode)
                }
            },{
            })
        }
        mViewModel.meSnapshotData.observe(viewLifecycleOwner) {
            parseState(it, {
                // A success state whose title is null counts as a failed publish.
                if (it.title == null) {
                    ToastUtils.showShort("发布失败")
                    // Restores the add tile removed by the submit, unless eight pictures fill the
                    // list.
                    if (picList.size < 8) picList.add("默认")
                    homePicItemAdapter.notifyDataSetChanged()
                }else{
                    ToastUtils.showShort("发布成功")
                    // On success the form is left for the user's snapshot list, carrying the
                    // region_code and unique_code values this fragment received.
                    nav().navigateAction(R.id.action_to_mineSnapshotFragment,Bundle().apply {
                        putString("region_code",regionCode)
                        putString("unique_code",cityCode)
                    })
                }
            },{
                // The error path also restores the add tile removed by the submit.
                if (picList.size < 8) picList.add("默认")
                homePicItemAdapter.notifyDataSetChanged()
            })
        }
        mViewModel.meDetailsData.observe(viewLifecycleOwner) {
            parseState(it, {
                // Prefills the description. Setting the text runs the watcher, so the counter
                // updates as well.
                binding.editTextContent.text = SpannableStringBuilder(it.text_description)
                // Each loaded type whose unique_code appears in the snapshot's typeList is marked
                // selected and redrawn. Nothing is cleared, so earlier selections stay.
                if (it.typeList.isNotEmpty()&&orderListAdapter.data.isNotEmpty()){
                    val mListSize = orderListAdapter.data.size
                    for(j in 0 until mListSize){
                        val idSize = it.typeList.size
                        for (i in 0 until idSize) {
                            if (orderListAdapter.data[j].unique_code==it.typeList[i].unique_code) {
                                orderListAdapter.data[j].isSelect =true
                                orderListAdapter.notifyItemChanged(j)
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(it.detail_poster)){
                    // Each stored picture is inserted at the front, so the order comes out
                    // reversed: "a,b" becomes [b, a, 默认]. As in the upload observer, the
                    // placeholder is dropped once eight entries are reached.
                    val strtoarray = it.detail_poster.split(",")
                    if (strtoarray.isNotEmpty()){
                        for (i in strtoarray.indices) {
                            if (picList.size>7){
                                picList.remove("默认")
                            }
                            picList.add(0,strtoarray[i])
                        }
                        homePicItemAdapter.setList(picList)
                    }
                }
            },{
            })
        }
    }
    override fun openCamera(type: Int) {
        // Type 1 opens the camera and type 2 the gallery; any other value does nothing.
        when (type) {
            1 -> {
                onCamera()
            }
            2 -> {
                onGallery()
            }
        }
    }
    private fun onCamera() {
        val actRef = WeakReference(this)
        ImagePicker.getInstance()
            .startCamera(actRef.get(), true, object : PickCallback {
                override fun onPermissionDenied(permissions: Array<String?>?, message: String?) { // show error
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }

                // Requests an oval crop with a fixed 1:1 ratio at 400 by 400.
                override fun cropConfig(builder: ActivityBuilder) {
                    builder.setMultiTouchEnabled(true)
                        .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .setRequestedSize(400, 400)
                        .setFixAspectRatio(true)
                        .setAspectRatio(1,1)
                }

                override fun onCropImage(imageUri: Uri?) { // imageUri 是裁剪后的图片
                    // Decodes the cropped image. If the stream cannot be opened or decoded,
                    // nothing is uploaded and no loading is shown.
                    val bitmap = imageUri?.let { activity?.contentResolver?.openInputStream(it)}?.use { BitmapFactory.decodeStream(it) }
                    if (bitmap != null) {
                        // This loading is dismissed by the meImgData observer once the upload
                        // result arrives.
                        showLoading("图片上传中...")
                        mViewModel.getUploadImgData(bitmapStrByBase64(bitmap))
                    }
                    actRef.clear()
                }
            })
    }

    private fun onGallery() {
        val actRef = WeakReference(this)
        ImagePicker.getInstance()
            .startGallery(actRef.get(), false, object : PickCallback {
                override fun onPermissionDenied(
                    permissions: Array<String?>?,
                    message: String?
                ) { // show error
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }

                override fun cropConfig(builder: ActivityBuilder?) {
                    builder?.setMultiTouchEnabled(true)
                        ?.setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                        ?.setCropShape(CropImageView.CropShape.OVAL)
                        ?.setRequestedSize(400, 400)
                        ?.setFixAspectRatio(true)
                        ?.setAspectRatio(1,1)
                }

                override fun onPickImage(imageUri: Uri?) {
                    // Same decode-and-upload path as the camera, fed by the picked image.
                    val bitmap = imageUri?.let { activity?.contentResolver?.openInputStream(it)}?.use { BitmapFactory.decodeStream(it) }
                    if (bitmap != null) {
                        showLoading("图片上传中...")
                        mViewModel.getUploadImgData(bitmapStrByBase64(bitmap))
                    }
                    actRef.clear()
                }
            })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to ImagePicker; the picker callbacks in onCamera and onGallery are
        // reached through this.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data)
    }

    private fun bitmapStrByBase64(bit: Bitmap): String {
        val bos = ByteArrayOutputStream()
        // Compresses to JPEG at quality 80 and encodes with the standard Base64 encoder, which
        // adds no line breaks; this is the string getUploadImgData receives.
        bit.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        val bytes = bos.toByteArray()
        return Base64.getEncoder().encodeToString(bytes)
    }
    private fun showDownDialog(imgUrl:String) {
        // The dialog can only be closed by its buttons. Confirming asks the view model to delete
        // the picture, and the list itself changes later in meFocusData.
        AlertDialog.Builder(context)
            .setTitle("提示:")
            .setMessage("确认要删除该图片吗？")
            .setPositiveButton(
                "确认"
            ) { dialog, which ->
                mViewModel.getDeletePic(imgUrl)
                dialog.dismiss()
            }
            .setNegativeButton(
                "取消"
            ) { dialog, which -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .show()

    }
}
