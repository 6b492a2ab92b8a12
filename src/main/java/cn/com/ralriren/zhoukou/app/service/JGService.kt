/*
 * Subclasses the JPush common service and adds no members, so it runs entirely on inherited
 * behaviour.
 */
package cn.com.ralriren.zhoukou.app.service

import cn.jpush.android.service.JCommonService

class JGService : JCommonService() {
}
