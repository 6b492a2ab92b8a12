/*
 * Provides one lazily created HttpRequestManger, shared by every caller through
 * HttpRequestCoroutine.
 */
@file:JvmName("HttpRequestMangerKt")

package cn.com.ralriren.zhoukou.data.repository.request

val HttpRequestCoroutine: HttpRequestManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}
