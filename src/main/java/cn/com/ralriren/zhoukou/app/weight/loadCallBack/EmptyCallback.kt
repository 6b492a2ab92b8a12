package cn.com.ralriren.zhoukou.app.weight.loadCallBack

import cn.com.ralriren.zhoukou.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page: shown when a load finds nothing. */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
