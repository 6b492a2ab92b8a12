package cn.com.ralriren.zhoukou.app.network

/** apiService in function form. */
fun getApiService(): ApiService = apiService
