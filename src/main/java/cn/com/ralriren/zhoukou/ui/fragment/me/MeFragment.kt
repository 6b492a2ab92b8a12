/*
 * Builds the profile screen. On creation it fills the header from the shared user info, requests
 * points when logged in, and lays out eight service tiles in a four-column grid; tile clicks pass
 * through jumpByLogin and then start an activity or a navigation action. Observers keep the header
 * in sync: each change to userinfo redraws the name, avatar and VIP state and requests points
 * again, and the points result is stored in integralResponse and copied into the cached user.
 * Tapping the avatar asks for camera and storage permission, opens HeadToChooseDialog, and the
 * dialog's openCamera callback starts the picker. The cropped image is decoded, compressed to
 * JPEG, Base64-encoded and uploaded, and the returned user goes to the cache and back into
 * userinfo, which redraws the header.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.HeadToChooseDialog
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.IntegralResponse
import cn.com.ralriren.zhoukou.data.model.bean.MyServiceResponse
import cn.com.ralriren.zhoukou.databinding.FragmentMeNewBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.MyServiceAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestMeViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.MeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.gyf.immersionbar.ImmersionBar
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.ui.main.MainActivity
import io.legado.app.utils.showDialogFragment
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.Base64

/**
 * Implements HeadToChooseDialog.Callback so that the dialog shown by setPhoto can report the
 * chosen image source through openCamera.
 */
class MeFragment : BaseVBFragment<MeViewModel, FragmentMeNewBinding>(),
                   HeadToChooseDialog.Callback {

    /**
     * Holds the latest points result from meData and is null until one arrives; it is passed as
     * the IntegralResponse argument when the points entry is tapped.
     */
    var integralResponse : IntegralResponse? = null

    private val requestMeViewModel: RequestMeViewModel by viewModels()
    private val myServiceAdapter by lazy { MyServiceAdapter() }
    /**
     * Tile labels, which the click handler's when also uses as match keys, so each entry must be
     * unique and must stay index-aligned with imgArray.
     */
    private val nameArray = arrayOf("我的书架","我的关注","最近阅读", "我的充值", "我的记录", "VIP兑换", "意见反馈", "读书会入驻")
    /**
     * Icons paired by index with nameArray; initView walks nameArray.indices, so this array needs
     * at least as many entries.
     */
    private val imgArray = arrayOf(R.mipmap.user_icon_book,R.mipmap.user_icon_focus,R.mipmap.user_icon_read,R.mipmap.user_icon_wallet,R.mipmap.user_icon_record,R.mipmap.user_icon_vip,R.mipmap.user_icon_opinion,R.mipmap.user_readgo_icon)
    /**
     * Backing list for the grid, cleared before refilling in initView so that a recreated view
     * does not duplicate tiles.
     */
    private val myServices by lazy { arrayListOf<MyServiceResponse>() }
    /**
     * Its integral field receives the coinCount from each successful points response.
     */
    val viewModel: MeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        if (CacheUtil.isLogin()){
            // Shows the refresh spinner up front; the meData observer hides it when the points
            // response arrives, whether it succeeded or failed.
            binding.meSwipe.isRefreshing = true
            requestMeViewModel.getIntegral()
        }else{
            binding.vipDate.text = ""
        }
        // Draws the header at once from any user already held, using the same rules as the
        // userinfo observer in createObserver, so both places must change together.
        appViewModel.userinfo.value?.let {
            // Falls back to the phone number when app_name is null or empty.
            binding.meName.text = if (it.app_name.isNullOrEmpty()) it.phone else it.app_name
            GlideUtils.loadCircleImage(binding.imageView.context, it.app_poster, binding.imageView)
            // The stamp is compared with epoch milliseconds. A future stamp shows the end date and
            // the VIP badge. A stamp of zero means the user never had VIP and shows the
            // ordinary-user label. Any other past stamp shows the expired label, for example a
            // stamp from one day ago.
            if (it.vip_end_time_fivestamp > System.currentTimeMillis()) {
                binding.vipDate.text = "${it.vip_end_time_five}到期"
                binding.meInfoOne.visibility = View.VISIBLE
            }else{
                binding.meInfoOne.visibility = View.INVISIBLE
                if (it.vip_end_time_fivestamp==0.toLong()){
                    binding.vipDate.text = "普通用户"
                }else {
                    binding.vipDate.text = "已到期"
                }
            }
        }
        // Pull-to-refresh reloads points only for a logged-in user, because the request runs
        // inside jumpByLogin.
        binding.meSwipe.init {
            jumpByLogin(nav()) {
                requestMeViewModel.getIntegral()
            }
        }
        myServices.clear()
        // Builds one MyServiceResponse per label with its icon of the same index, so the grid
        // holds eight tiles in label order.
        for(i in nameArray.indices){
            val myService = MyServiceResponse(nameArray[i], imgArray[i])
            myServices.add(myService)
        }
        binding.ircMyService.init(GridLayoutManager(context, 4), myServiceAdapter)
        myServiceAdapter.setList(myServices)
        myServiceAdapter.setOnItemClickListener { adapter, _, position ->
            val myServiceResponse = adapter.data[position] as MyServiceResponse
            jumpByLogin(nav()) {
                // Picks the action by the clicked tile's label, not by its position. The first
                // tile starts MainActivity as a separate activity; the others use nav-graph
                // actions.
                when (myServiceResponse.nameIcon){
                    nameArray[0] -> {
                        startActivity(Intent(context, MainActivity::class.java))
                    }
                    nameArray[1] -> {
                        nav().navigateAction(R.id.action_meFragment_to_myAttentionFragment)
                    }
                    nameArray[2] -> {
                        nav().navigateAction(R.id.action_meFragment_to_recentlyReadFragment)
                    }
                    nameArray[3] -> {
                        //我的充值
                        nav().navigateAction(R.id.action_meFragment_to_myWalletFragment)
                    }
                    nameArray[4] -> {
                        nav().navigateAction(R.id.action_meFragment_to_myRecordsOfConsumptionFragment)
                    }
                    nameArray[5] -> {
                        // Reads the avatar and name from CacheUtil at click time; either one is
                        // null when no user is cached.
                        nav().navigateAction(R.id.action_meFragment_to_vipExchangeFragment, bundleOf("user_photo" to CacheUtil.getUser()?.app_poster,"user_name" to CacheUtil.getUser()?.app_name))
                    }
                    nameArray[6] -> {
                        //意见反馈
                        nav().navigateAction(R.id.action_meFragment_to_feedBackFragment)
                    }
                    nameArray[7] -> {
                        //读书会入驻
                        nav().navigateAction(R.id.action_meFragment_to_bookClubInFragment)
                    }
                    nameArray[10] ->{
                        //我的订单
                        nav().navigateAction(R.id.action_meFragment_to_myOrderFragment)
                    }
                    nameArray[11] ->{
                        //购物车
                        nav().navigateAction(R.id.action_to_bookShoppingCartFragment)
                    }
                    nameArray[12] ->{
                        //积分商城
                        nav().navigateAction(R.id.action_to_integralShopFragment)
                    }
                    nameArray[13] ->{
                        //收货地址
                        nav().navigateAction(R.id.action_to_selectAddressFragment)
                    }
                    nameArray[14] ->{
                        nav().navigateAction(R.id.action_to_myCommunityReleaseFragment, bundleOf("region_code" to CacheUtil.getRegionCityId(), "unique_code" to CacheUtil.getRegionCityId(),"name" to "二手发布"))
                    }
                }

            }
        }
        initClick()
    }

     /**
      * Called only after the avatar tap has passed the login and permission checks; the dialog
      * answers through openCamera.
      */
     fun setPhoto() {
         showDialogFragment(HeadToChooseDialog())
    }

    /**
     * Requests fresh user data each time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            requestMeViewModel.getUserData()
        }
    }

    override fun createObserver() {
        requestMeViewModel.meData.observe(viewLifecycleOwner, {
            // Hides the spinner before parsing, so it stops on success and on error alike.
            binding.meSwipe.isRefreshing = false
            parseState(it, {
                integralResponse = it
                // integralResponse is assigned before this check, so a null result also clears the
                // earlier value.
                if (it == null) return@parseState
                viewModel.integral.set(it.coinCount)
                // Copies the new user_integral onto the cached user and saves it; if no user is
                // cached, cacheUser is null and that null is what gets saved.
                val cacheUser = CacheUtil.getUser()?.apply {
                    user_integral = it.user_integral
                }
                CacheUtil.setUser(cacheUser)
            }, EmptyAppExceptionHandler)
        })
        // Redraws the header on each userinfo change. A non-null user also triggers a points
        // request, so both login and an avatar upload refresh the points.
        appViewModel.userinfo.observeInFragment(this,{
            if (it != null) {
                binding.meSwipe.isRefreshing = false
                binding.meName.text = if (it.app_name.isNullOrEmpty()) it.phone else it.app_name
                GlideUtils.loadCircleImage(binding.imageView.context, it.app_poster, binding.imageView)
                if (it.vip_end_time_fivestamp > System.currentTimeMillis()) {
                    binding.meInfoOne.visibility = View.VISIBLE
                    binding.vipDate.text = "${it.vip_end_time_five}到期"
                }else{
                    binding.meInfoOne.visibility = View.INVISIBLE
                    if (it.vip_end_time_fivestamp==0.toLong()){
                        binding.vipDate.text = "普通用户"
                    }else {
                        binding.vipDate.text = "已到期"
                    }
                }
                requestMeViewModel.getIntegral()
            }else{
                // A null user means logged out, so the header shows a login prompt and the default
                // account icon, and the VIP text is cleared.
                binding.meName.text = "点击登录~"
                GlideUtils.loadCircleImageRes(binding.imageView.context,resources.getDrawable(R.drawable.ic_account,appContext.theme),binding.imageView)
                binding.vipDate.text = ""
            }
        })

        // On upload success the returned user replaces the cache and the shared userinfo, which
        // fires the observer above to redraw the avatar; errors are ignored.
        requestMeViewModel.mPhoto.observe(viewLifecycleOwner, {
            parseState(it, {
                CacheUtil.setUser(it)
                appViewModel.userinfo.value = it
            }, {
            })
        })
    }

    private fun initClick() {
        // The dialog opens only after login and after the camera and storage permission groups are
        // granted.
        binding.imageView.setOnClickListener {
            jumpByLogin(nav()){
                PermissionsCompat.Builder(this)
                    .addPermissions(*Permissions.Group.CAMERA, *Permissions.Group.STORAGE)
                    .rationale("使用相机")
                    .onGranted {
                        // 表示权限请求成功
                        setPhoto()
                    }
                    .request()
            }
        }
        binding.tvIntegralSignIn.setOnClickListener {
            jumpByLogin(nav()){
                // Passes integralResponse, which is still null if no points result has arrived
                // yet.
                nav().navigateAction(R.id.action_meFragment_to_integralCenterFragment, bundleOf("IntegralResponse" to integralResponse,"user_photo" to CacheUtil.getUser()?.app_poster))
            }
        }

        binding.ivSet.setOnClickListener {
            jumpByLogin(nav()) {
                nav().navigateAction(R.id.action_meFragment_to_settingFragment)
            }
        }
//消息
        binding.ivMessage.setOnClickListener {
        }
        binding.ivClose.setOnClickListener {
            nav().navigateUp()
        }
        binding.meName.setOnClickListener{
            jumpByLogin(nav()){

            }
        }
        binding.openVip.setOnClickListener {
            jumpByLogin(nav()){
                nav().navigateAction(R.id.action_meFragment_to_vipPayFragment, bundleOf("type" to 5,"user_photo" to CacheUtil.getUser()?.app_poster))
            }
        }

    }

    /**
     * 1 opens the camera and 2 the gallery; any other value does nothing.
     */
    override fun openCamera(type: Int) {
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
        // actRef.get() is read at once while the fragment is still alive, so the picker receives
        // this fragment; the reference is cleared after the image is handled.
        ImagePicker.getInstance().startCamera(actRef.get(), true,object : PickCallback {
            override fun cropConfig(builder: ActivityBuilder) {
                // 设置裁剪相关的属性
                builder.setMultiTouchEnabled(true).setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.OVAL).setRequestedSize(400,400).setFixAspectRatio(true).setAspectRatio(1, 1)
            }

            override fun onCropImage(imageUri: Uri?) {
                // Opens the cropped image through the host activity's ContentResolver; when the
                // URI or the activity is null the stream is null, and a null bitmap skips the
                // upload.
                val bitmap = (imageUri?.let { activity?.contentResolver?.openInputStream(it) }).use {
                    BitmapFactory.decodeStream(it)
                }
                bitmap?.let { requestMeViewModel.getUserPhoto(bitmapStrByBase64(it)) }
                actRef.clear()
            }

            override fun onPermissionDenied(permissions: Array<String>?, message: String?) {
                // 权限被禁用
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

        })


    }

    private fun onGallery(){
        val actRef = WeakReference(this)
        ImagePicker.getInstance().startGallery(actRef.get(), false,object :
                PickCallback {
                override fun onPickImage(imageUri: Uri?) {
                    // Uses the same decode-and-upload path as onCamera; keep the two in step.
                    val bitmap = (imageUri?.let { activity?.contentResolver?.openInputStream(it) }).use {
                        BitmapFactory.decodeStream(it)
                    }
                    bitmap?.let { requestMeViewModel.getUserPhoto(bitmapStrByBase64(it)) }
                    actRef.clear()
                }

                override fun cropConfig(builder: ActivityBuilder?) {
                    // 设置裁剪相关的属性
                    builder?.setMultiTouchEnabled(true)?.setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                        ?.setCropShape(CropImageView.CropShape.OVAL)?.setRequestedSize(400,400)?.setFixAspectRatio(true)?.setAspectRatio(1, 1)
                }

                override fun onPermissionDenied(permissions: Array<String>?, message: String?) {
                    // 权限被禁用
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }

            })
    }
    /**
     * Forwards each activity result to ImagePicker, which drives the capture, pick and crop steps;
     * any exception is caught and shown as a toast asking the user to finish downloading the image
     * first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data)
        }catch (e:Exception){
            ToastUtils.showShort("请先下载好图片，在选择图片")
        }

    }

    //图片转化成base64字符串
    private fun bitmapStrByBase64(bit: Bitmap): String {
        val bStream = ByteArrayOutputStream()
        // Compresses at JPEG quality 80, then encodes with the basic Base64 alphabet and no line
        // breaks; the encoded string is about four thirds of the JPEG byte count, so 30,000 bytes
        // become 40,000 characters.
        bit.compress(Bitmap.CompressFormat.JPEG, 80, bStream)
        val bytes: ByteArray = bStream.toByteArray()
        return Base64.getEncoder().encodeToString(bytes)
    }
}
