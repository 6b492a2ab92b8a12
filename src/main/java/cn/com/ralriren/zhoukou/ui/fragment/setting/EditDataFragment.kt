/*
 * Lets the user view and change their sex, nickname, birthday and avatar. initView requests the
 * current profile and wires each row to a wheel picker, dialog or the image picker. Each choice
 * calls a RequestEditDataViewModel method, and createObserver shows the outcome and, on success,
 * reloads the profile through getUserData. A loaded profile is cached with CacheUtil, published on
 * appViewModel.userinfo and drawn into the text views and circular avatar. Avatars take their own
 * route: the cropped image is JPEG-compressed, Base64-encoded and sent through a separate
 * RequestMeViewModel, whose result updates the cache and the shared user without a reload.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.util.isNiceName
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.EditNiceNameDialog
import cn.com.ralriren.zhoukou.app.dialog.HeadToChooseDialog
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.databinding.FragmentEditDataBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestEditDataViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestMeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.SexPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import io.legado.app.utils.showDialogFragment
import java.io.ByteArrayOutputStream
import java.util.Base64

/**
 *
 * des:修改个人信息
 */
class EditDataFragment : BaseVBFragment<RequestEditDataViewModel, FragmentEditDataBinding>(),
    OnDatePickedListener,
    OnOptionPickedListener,
    EditNiceNameDialog.Callback,
    HeadToChooseDialog.Callback,
    OnKeyboardListener {

    /**
     * Second view model, scoped to this fragment, used only for the avatar upload and its result
     * in mPhoto.
     */
    private val viewPhotoModel: RequestMeViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = EditDataFragment()
    }

    /**
     * Runs before initClick, so the first profile request is already on its way before any row can
     * be tapped.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化数据修改标记
        mViewModel.isRevamp.value = false
        binding.includeTitle.imgBack.visibility = View.VISIBLE
        binding.includeTitle.tvTitleModel.text = resources.getString(R.string.setting_edit_data)
        binding.includeTitle.searchWhite.visibility = View.GONE
        // The reply arrives in the meUserData observer registered in createObserver.
        mViewModel.getUserData() //获取用户数据

        // Fills the rows whenever the shared user changes, including from other screens. It shows
        // "女" for any sex other than 1, while the meUserData observer shows "未编辑" for values other
        // than 1 and 2.
        appViewModel.userinfo.observeInFragment(this, {
            if (it == null) return@observeInFragment
            //设置性别
            binding.tvSex.text = if (it.sex == 1) "男" else "女"
            binding.tvNiceName.text = it.app_name
            binding.tvBirthday.text = it.birthday
            context?.let { ctx -> GlideUtils.loadCircleImage(ctx, it.app_poster, binding.tvPhoto) }
        })

        // keyboardEnable makes the bar adjust for the soft keyboard, and this fragment receives
        // its changes through onKeyboardChange.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .setOnKeyboardListener(this)
            .init()
        initClick()
    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        //设置生日
        binding.textView15.setOnClickListener {
            onBirthday()
        }

        //设置性别
        binding.textView14.setOnClickListener {
            onSex()
        }

        //点击设置昵称
        binding.textView13.setOnClickListener {
            // Nickname edits return through the EditNiceNameDialog.Callback method setNiceName.
            showDialogFragment(EditNiceNameDialog())
        }

        //点击头像设置
        binding.textView12.setOnClickListener {
            // The chosen source returns through the HeadToChooseDialog.Callback method openCamera.
            showDialogFragment(HeadToChooseDialog())
        }
    }

    //选择生日
    private fun onBirthday() {
        val picker = BirthdayPicker(requireActivity())
        // Sets the date the wheels start on (1991, 11, 11); it is not sent anywhere unless the
        // user confirms a date.
        picker.setDefaultValue(1991, 11, 11)
        picker.setOnDatePickedListener(this)
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    //选择性别
    private fun onSex() {
        // The confirmed option goes to onOptionPicked, since this fragment is registered as the
        // listener.
        val picker = SexPicker(requireActivity())
        picker.setBodyWidth(140)
        // With the secrecy option left out, the wheel holds two choices at positions 0 and 1,
        // which onOptionPicked maps to codes 1 and 2.
        picker.setIncludeSecrecy(false)
        picker.setDefaultValue("女")
        picker.setOnOptionPickedListener(this);
        // Shows the currently highlighted item in the title while the wheel turns, before anything
        // is confirmed.
        picker.wheelLayout.setOnOptionSelectedListener { position, _ ->
            picker.titleView.text = picker.wheelView.formatItem(position)
        }
        picker.show()
    }

    /**
     * 拍照选择头像
     */
    private fun onCamera() {
        // The crop settings ask for a square 400 by 400 result, 1:1 and fixed, drawn with an oval
        // guide. The cropped image's Uri arrives in onCropImage.
        ImagePicker.getInstance().startCamera(this, true, object : PickCallback {
            override fun onPermissionDenied(permissions: Array<out String>?, message: String?) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

            override fun cropConfig(builder: ActivityBuilder) {
                builder.setMultiTouchEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setRequestedSize(400, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(1, 1)
            }

            override fun onCropImage(imageUri: Uri?) {
                Toast.makeText(context, imageUri.toString(), Toast.LENGTH_SHORT).show()
                // Opens the cropped image and decodes it. use closes the stream, and if no bitmap
                // comes back the method returns without uploading.
                val input = imageUri?.let { activity?.contentResolver?.openInputStream(it) }
                val bitmap = input.use { BitmapFactory.decodeStream(it) } ?: return
                viewPhotoModel.getUserPhoto(bitmapStrByBase64(bitmap))
            }
        })
    }

    /**
     * 用户选择相册图片
     */
    private fun onGallery() {
        // Uses the same square crop settings as onCamera, but the chosen image arrives in
        // onPickImage.
        ImagePicker.getInstance().startGallery(this, false, object : PickCallback {
            override fun onPermissionDenied(permissions: Array<out String>?, message: String?) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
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
                Toast.makeText(context, imageUri.toString(), Toast.LENGTH_SHORT).show()
                val input = imageUri?.let { activity?.contentResolver?.openInputStream(it) }
                val bitmap = input.use { BitmapFactory.decodeStream(it) } ?: return
                viewPhotoModel.getUserPhoto(bitmapStrByBase64(bitmap))
            }
        })
    }

    //将bitmap 转成base64
    private fun bitmapStrByBase64(bit: Bitmap): String {
        //输出流
        val baos = ByteArrayOutputStream()
        //按JPEG格式压缩写入baos流中
        bit.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        //baos流转bytes[]
        val bytes: ByteArray = baos.toByteArray()
        //bytes[]转base64
        val base64Str = Base64.getEncoder().encodeToString(bytes)
        // Returns plain Base64 of the JPEG bytes at quality 80, with no data-URI prefix and no
        // line breaks.
        return base64Str
    }

    /**
     * Turns the wheel position into the server code: position 0 sends "1" and shows "男", position
     * 1 sends "2" and shows "女". This matches how the meUserData observer reads sex.
     */
    override fun onOptionPicked(position: Int, item: Any?) {
        mViewModel.getSexData((position + 1).toString())
        mViewModel.sex.value = if (position == 0) "男" else "女"
    }

    override fun onDatePicked(year: Int, month: Int, day: Int) {
        //设置出生日期
        mViewModel.getBirthdayData("$year-$month-$day")
        // Month and day are not zero-padded, so picking 2000, 3, 5 sends and stores "2000-3-5".
        mViewModel.birthday.value = "$year-$month-$day"
    }

    /**
     * 设置昵称
     */
    override fun setNiceName(niceName: String) {
        // An empty name is rejected locally. When isNiceName returns true, the length message is
        // shown instead. Only in the remaining case is the name sent and stored in niceName.
        if (niceName.length == 0) {
            showMessage("昵称不能为空")
        } else {
            if (niceName.isNiceName()) {
                showMessage("昵称至少4个字符且不得超过16个字符")
            } else {
                mViewModel.getNiceNameData(niceName)
                mViewModel.niceName.value = niceName;
            }
        }
    }

    /**
     * 设置头像-选择摄像头/相册
     */
    override fun openCamera(type: Int) {
        // Type 1 starts the camera and type 2 the gallery. Any other value does nothing.
        if (type == 1) {
            //拍照
            onCamera()
        } else if (type == 2) {
            //相册
            onGallery()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes results to ImagePicker. Its PickCallback methods in onCamera and onGallery are
        // reached through this and onRequestPermissionsResult.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission replies go to ImagePicker too. A refusal reaches onPermissionDenied, which
        // shows the message.
        ImagePicker.getInstance().onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * 键盘监听
     */
    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {

    }

    /**
     * All observers use viewLifecycleOwner, so binding is touched only while the fragment's view
     * exists.
     */
    override fun createObserver() {
        /**
         * 选择图像
         */
        viewPhotoModel.mPhoto.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    // On a successful upload the returned user replaces the cache and the shared
                    // user, and isRevamp is set to true. The avatar is then redrawn from the
                    // returned poster, without a getUserData call.
                    CacheUtil.setUser(it)
                    appViewModel.userinfo.value = it
                    mViewModel.isRevamp.value = true
                    context?.let { ctx ->
                        GlideUtils.loadCircleImage(
                            ctx,
                            it?.app_poster,
                            binding.tvPhoto
                        )
                    }
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            })
        // Nickname, sex and birthday all handle success the same way: show a toast, then reload
        // the profile so meUserData redraws every row.
        mViewModel.meNiceNameData.observe(viewLifecycleOwner, Observer { result ->
            parseState(result, {
                ToastUtils.showShort("修改成功")
                //重新获取个人数据
                mViewModel.getUserData()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })

        //修改性别返回log
        mViewModel.meSexData.observe(viewLifecycleOwner, Observer { result ->
            parseState(result, {
                // Here the toast shows the server's success value, not a fixed text.
                ToastUtils.showShort(it)
                //更新个人数据
                mViewModel.getUserData()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })

        //修改出生日期数据
        mViewModel.meBirthdayData.observe(viewLifecycleOwner, Observer { result ->
            parseState(result, {
                ToastUtils.showShort("修改成功")
                //重新获取个人数据
                mViewModel.getUserData()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })

        //获取用户数据
        mViewModel.meUserData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                //缓存用户信息
                CacheUtil.setUser(it)
                appViewModel.userinfo.value = it
                // Any sex other than 1 or 2, and an empty name or birthday, show "未编辑". A failed
                // load shows nothing.
                binding.tvSex.text = if (it.sex == 1) "男" else if (it.sex == 2) "女" else "未编辑"
                binding.tvNiceName.text = if (it.app_name.isEmpty()) "未编辑" else it.app_name;
                binding.tvBirthday.text = if (it.birthday.isEmpty()) "未编辑" else it.birthday;
                context?.let { ctx ->
                    GlideUtils.loadCircleImage(
                        ctx,
                        it.app_poster,
                        binding.tvPhoto
                    )
                }

            }, {

            })
        })
    }
}
