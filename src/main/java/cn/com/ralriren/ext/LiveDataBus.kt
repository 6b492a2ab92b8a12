/*
 * Keeps one non-sticky BusMutableLiveData per string key, created on the first with call and then
 * shared by every caller of that key.
 */
package cn.com.ralriren.ext

/** Process-wide event bus: one BusMutableLiveData a string key. */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, BusMutableLiveData<Any>>()

    companion object {
        private val INSTANCE by lazy { LiveDataBus() }

        @JvmStatic
        fun getInstance(): LiveDataBus = INSTANCE
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): BusMutableLiveData<T> {
        // The type argument only casts the shared object.
        return bus.getOrPut(key) { BusMutableLiveData() } as BusMutableLiveData<T>
    }

    fun with(key: String): BusMutableLiveData<Any> = with(key, Any::class.java)
}
