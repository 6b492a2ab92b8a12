package cn.com.ralriren.zhoukou.app.weight.loadCallBack

import cn.com.ralriren.zhoukou.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page: shown when a load fails; a tap on it retries. */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
