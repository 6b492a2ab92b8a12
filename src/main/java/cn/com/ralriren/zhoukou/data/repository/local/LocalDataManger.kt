/*
 * Exposes one shared instance, built under a lock on first access.
 */
package cn.com.ralriren.zhoukou.data.repository.local

class LocalDataManger {
    companion object {
        val instance: LocalDataManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalDataManger()
        }
    }
}
