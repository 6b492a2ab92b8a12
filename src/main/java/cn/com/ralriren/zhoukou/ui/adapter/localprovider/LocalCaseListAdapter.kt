/*
 * Lists service entries by name and routes a row tap by item.type to a mini program, an H5 web
 * page or the reading screen. Types not matched by the when block, such as 4, do nothing on tap.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.os.Bundle
import android.text.TextUtils

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LocalCaseListAdapter : BaseQuickAdapter<ServiceListBean, BaseViewHolder>(R.layout.item_local_case) {
    override fun convert(holder: BaseViewHolder, item: ServiceListBean) {
        holder.setText(R.id.tv_name,item.name)
        holder.itemView.setOnClickListener {
            when (item.type) {
                // Type 1 launches the mini program by URL when app_id is non-empty; for example,
                // app_id "abc" gives the scheme head followed by "://swan/abc". Without an app_id
                // it falls back to the same web page that type 2 opens.
                1-> {//跳到小程序
                    if (!TextUtils.isEmpty(item.app_id)){
                        val url = String.format(SchemeConfig.getSchemeHead() + "://swan/%s", item.app_id)
                        SwanAppLaunchHelper.launch(url)
                    }else{//让他跳转H5
                        it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                            putString("name", item.name)
                            putString("url", item.h5_url)
                        })
                    }
                }
                2-> {//跳到H5
                    it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("name", item.name)
                        putString("url", item.h5_url)
                    })

                }
                3-> {//跳到书籍页
                    // The NavController is taken once and used both for the login gate and for the
                    // navigation deferred inside it.
                    val nav = it.nav()
                    nav.jumpByLogin {
                        nav.navigateAction(R.id.action_to_theReadingFragment, Bundle().apply {
                            putString("name",item.name)
                            // The reading screen receives reading_code under the key
                            // "unique_code", along with service_code and isCommunity set to true.
                            putString("unique_code",item.reading_code)
                            putString("service_code",
                                item.service_code
                            )
                            putBoolean("isCommunity", true)

                        })
                    }
                }
                5-> {//跳到固定的小程序
                    // Type 5 launches only when app_id is non-null and non-empty; otherwise the
                    // tap is ignored.
                    item.app_id?.let {
                        if (!TextUtils.isEmpty(it)){
                            val url = String.format(
                                SchemeConfig.getSchemeHead() + "://swan/%s",
                                "YOUR_SWAN_APP_ID", it
                            )
                            SwanAppLaunchHelper.launch(url)
                        }
                    }
                }
            }
        }
    }
}
