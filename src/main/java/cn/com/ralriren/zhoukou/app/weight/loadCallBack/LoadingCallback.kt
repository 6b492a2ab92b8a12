package cn.com.ralriren.zhoukou.app.weight.loadCallBack

import android.content.Context
import android.view.View
import cn.com.ralriren.zhoukou.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page: shown while loading; a tap on it does nothing. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
