/*
 * Subclasses the JPush message receiver; its notification-opened override only calls the
 * superclass, so handling stays as the library provides.
 */
package cn.com.ralriren.zhoukou.app.receiver

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

class JGReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
    }
}
