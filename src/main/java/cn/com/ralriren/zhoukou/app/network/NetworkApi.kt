package cn.com.ralriren.zhoukou.app.network

import cn.com.ralriren.base.appContext
import com.google.gson.GsonBuilder
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services. The base URL is the one given, unless the system property
 * zhoukou.api.url names another server (the API stand-in on this machine).
 */
class NetworkApi {

    companion object {
        val INSTANCE: NetworkApi by lazy { NetworkApi() }
    }

    /** Cookies kept across starts (in the app's files), cleared on logout. */
    val cookieJar: PersistentCookieJar by lazy { PersistentCookieJar(appContext.getSharedPreferences("cookies", 0)) }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(standInRedirect)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * When zhoukou.api.url is set, requests to other hosts (absolute URLs and @Url addresses the
     * service names) go to that server too, their paths kept.
     */
    private val standInRedirect = Interceptor { chain ->
        val request = chain.request()
        val to = System.getProperty("zhoukou.api.url")?.takeIf { it.isNotEmpty() }?.let { HttpUrl.parse(it) }
        val from = request.url()
        if (to == null || (from.host() == to.host() && from.port() == to.port())) {
            chain.proceed(request)
        } else {
            val url = from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val url = System.getProperty("zhoukou.api.url")?.takeIf { it.isNotEmpty() } ?: baseUrl
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(serviceClass)
    }
}

/** A CookieJar that keeps unexpired cookies in SharedPreferences. */
class PersistentCookieJar(private val prefs: android.content.SharedPreferences) : CookieJar {

    private val cookies = LinkedHashMap<String, Cookie>()

    init {
        prefs.all.values.forEach { value ->
            val parts = (value as? String)?.split('\n', limit = 2) ?: return@forEach
            val url = HttpUrl.parse(parts[0]) ?: return@forEach
            Cookie.parse(url, parts.getOrElse(1) { "" })?.let { cookies[key(it)] = it }
        }
    }

    private fun key(cookie: Cookie) = (if (cookie.secure()) "https" else "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach {
            this.cookies[key(it)] = it
            if (it.persistent()) editor.putString(key(it), url.toString() + "\n" + it.toString())
            else editor.remove(key(it))
        }
        editor.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cookies.filterValues { it.expiresAt() < now }.keys
        if (expired.isNotEmpty()) {
            val editor = prefs.edit()
            expired.forEach { cookies.remove(it); editor.remove(it) }
            editor.apply()
        }
        return cookies.values.filter { it.matches(url) }
    }

    /** Forgets every cookie. */
    @Synchronized
    fun clear() {
        cookies.clear()
        prefs.edit().clear().apply()
    }
}
