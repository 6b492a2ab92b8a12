package cn.com.ralriren.zhoukou.app.network

/** The app's API service. */
val apiService: ApiService by lazy {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.SERVER_URL)
}
