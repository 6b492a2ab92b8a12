/*
 * Collects a repair request: the user's name, phone, description and current address, plus picture
 * slots in a three-column grid. The submit button checks the four text fields in order and stops
 * at the first empty one with a short toast. Only when all four are filled does getRepairs build a
 * JSON body from the cached user code and app number, the fields and fixed region ids. It adds
 * poster only when one is set.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.home

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.databinding.FragmentINeedRepairsBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.HomePicItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCommunityReportModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class INeedRepairsFragment : BaseVBFragment<RequestCommunityReportModel, FragmentINeedRepairsBinding>() {
    companion object {
        /**
         * Builds the fragment with its type stored under "type" in the arguments.
         */
        fun newInstance(type: Int): INeedRepairsFragment{
            val args = Bundle()
            val fragment = INeedRepairsFragment()
            args.putInt("type",type)
            fragment.arguments=args
            return fragment
        }
    }
    /**
     * Empty means there is no picture key, and getRepairs then leaves the poster field out of the
     * request.
     */
    private var poster: String =""
    /**
     * Backs the picture grid; the single placeholder entry added in initView gives the grid its
     * first cell.
     */
    private val picList: ArrayList<String> = ArrayList()
    private val homePicItemAdapter: HomePicItemAdapter by lazy { HomePicItemAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        picList.add("默认")
        binding.ircPic.init(GridLayoutManager(context,3),homePicItemAdapter)
        homePicItemAdapter.setList(picList)
        initClick()
    }

    private fun getRepairs() {
        val JSON = MediaType.parse("application/json")
        var obj= JSONObject()
        // A JSONException is only logged, so fields put before it stay in obj and the rest are
        // skipped.
        try {
            obj.put("user_unique_code",CacheUtil.getUserCode())
            obj.put("region_village_id","110105031018")
            obj.put("region_city_id","110105")
            obj.put("app_number",CacheUtil.getAppNumber())
            // The layout ids do not match the fields: tvWorkTime holds the name and tvWorkAddress
            // the phone, as the toasts in the submit checks also show.
            obj.put("user_name",binding.tvWorkTime.text.toString())
            obj.put("phone",binding.tvWorkAddress.text.toString())
            obj.put("repair_items",binding.editTextContent.text.toString())
            obj.put("current_address",binding.tvAddress.text.toString())
            if (!TextUtils.isEmpty(poster)){
                obj.put("poster",poster)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = RequestBody.create(JSON, obj.toString())

    }

    private fun initClick() {
        // Checks run in the order name, description, phone, address; with both the name and the
        // phone empty, only the name toast shows.
        binding.tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(binding.tvWorkTime.text.toString())){
                ToastUtils.showShort("姓名不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.editTextContent.text.toString())){
                ToastUtils.showShort("描述不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.tvWorkAddress.text.toString())){
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.tvAddress.text.toString())){
                ToastUtils.showShort("现居住地不能为空")
                return@setOnClickListener
            }
            getRepairs()
        }

    }

    override fun createObserver() {
    }
}
