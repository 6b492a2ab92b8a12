package cn.com.ralriren.ext.util

/** loge with the message passed first. */
fun loge(msg: String, tag: String = TAG) = msg.loge(tag)

/** Turns the library's logging on or off. */
fun setJetpackMvvmLog(isLog: Boolean) {
    jetpackMvvmLog = isLog
}
