/*
 * Keeps app state in MMKV key-value storage: the logged-in user and the default address as Gson
 * JSON, plus flags, login details, request codes, weather, skin choice and search history. Every
 * accessor opens the instance "cn.com.ralriren.zhoukou" by ID, except search history, which uses a
 * separate instance with the suffix "cache". setUser also sets the login and VIP flags, and
 * setAddress sets the address flag. So isLogin, isVip, isMkhVip and isAddress reflect the last of
 * those calls, not the stored JSON. Getters return fixed defaults or ThirdPartyConstant values
 * when a key was never written.
 */
package cn.com.ralriren.zhoukou.app.util

import android.text.TextUtils
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object CacheUtil {
    /**
     * Returns null when the key is missing or holds "", which setUser(null) writes. Otherwise it
     * parses the JSON into a LoginResponse.
     */
    fun getUser(): LoginResponse? {
        val userResponseBeanDecodeString = MMKV.mmkvWithID("cn.com.ralriren.zhoukou")
            .decodeString("cn.com.ralriren.zhoukou" + "user")
        return if (TextUtils.isEmpty(userResponseBeanDecodeString)) {
            null
        } else {
            Gson().fromJson(
                userResponseBeanDecodeString,
                LoginResponse::class.java
            )
        }
    }

    fun setUser(userResponse: LoginResponse?) {
        val kv = MMKV.mmkvWithID("cn.com.ralriren.zhoukou")
        if (null == userResponse) {
            kv.encode("cn.com.ralriren.zhoukou" + "user", "")
            this.setIsLogin(false)
            setIsVip(false)
        } else {
            kv.encode("cn.com.ralriren.zhoukou" + "user", Gson().toJson(userResponse))
            this.setIsLogin(true)

            // The end stamps are compared with System.currentTimeMillis, so they are treated as
            // milliseconds. The flag is only worked out at save time. With an end stamp of 5000
            // and a current time of 4000, vip becomes true and stays true after 5000 until setUser
            // runs again.
            if (userResponse.vip_end_time_fivestamp > System.currentTimeMillis()) {
                setIsVip(true)
            } else {
                setIsVip(false)
            }

            // The mkhvip flag follows the same rule, using vip_end_time_twostamp.
            if (userResponse.vip_end_time_twostamp > System.currentTimeMillis()) {
                setIsMkhVip(true)
            } else {
                setIsMkhVip(false)
            }
        }

    }

    /**
     * MMKV returns false for a bool key that was never written.
     */
    fun isStop(): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeBool("isStop")
    }

    fun setIsStop(isStop: Boolean) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("isStop", isStop)
    }

    fun getCount(): Int {
        // Returns 4 until setCount has stored a value.
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeInt("count", 4)
    }

    fun setCount(count: Int) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("count", count)
    }

    fun getPhone(): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("isPhone", "")
    }

    fun setPhone(phone: String) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("isPhone", phone)
    }

    fun getPassWord(): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("PassWord", "")
    }

    fun setPassWord(password: String) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("PassWord", password)
    }

    /**
     * setIsLogin is public, so this flag can be changed without setUser and may not match whether
     * user JSON is stored.
     */
    fun isLogin(): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeBool("login")
    }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("login", isLogin)
    }

    private fun setIsVip(isVip: Boolean) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("vip", isVip)
    }

    private fun setIsMkhVip(isVip: Boolean) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("mkhvip", isVip)
    }

    fun isMkhVip(): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeBool("mkhvip")
    }

    fun isVip(): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeBool("vip")
    }

    /**
     * Returns true until setFirst(false) is stored. The setters of this kind return MMKV's result
     * for the write.
     */
    fun isFirst(): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeBool("first", true)
    }

    fun setFirst(isFirst: Boolean): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("first", isFirst)
    }

    /**
     * Defaults to true, the same way as the first-launch flag.
     */
    fun isNeedTop(): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeBool("top", true)
    }

    fun setIsNeedTop(isNeedTop: Boolean): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("top", isNeedTop)
    }

    /**
     * The "history" key holds a JSON array of strings. A missing or empty value gives a new empty
     * list.
     */
    fun getSearchHistoryData(): ArrayList<String> {
        val searchResponseStr =
            MMKV.mmkvWithID("cn.com.ralriren.zhoukou" + "cache").decodeString("history")
        return if (!TextUtils.isEmpty(searchResponseStr)) {
            Gson().fromJson(
                searchResponseStr,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        } else {
            arrayListOf()
        }
    }

    /**
     * Stores the caller's string exactly as given. It must be a JSON string array, or the Gson
     * parse in getSearchHistoryData will fail on the next read.
     */
    fun setSearchHistoryData(searchResponseStr: String) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou" + "cache").encode("history",searchResponseStr)
    }

    /**
     * app编码
     */
    fun getAppNumber(): String {
        // The app number, region city ID, service code and app code all fall back to their
        // ThirdPartyConstant value until a setter writes one.
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("app_number", ThirdPartyConstant.APP_NUMBER)
    }

    fun setAppNumber(appNumber: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("app_number", appNumber)
    }

    /**
     * 城市标记
     */
    fun getRegionCityId(): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("region_city_id", ThirdPartyConstant.CITY_CODE)
    }

    fun setRegionCityId(regionCityId: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("region_city_id", regionCityId)
    }

    /**
     * serviceCode 请求 "服务码"
     */
    fun getServiceCode(): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("service_code",
            ThirdPartyConstant.SERVICE_CODE
        )
    }

    fun setServiceCode(serviceCode: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("service_code", serviceCode)
    }

    /**
     * uuid
     */
    fun getUuid(): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("uuid", "")
    }

    fun setUuid(uuid: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("uuid", uuid)
    }

    /**
     * userCode
     */
    fun getUserCode(): String {
        // If no code was stored, this falls back to user_unique_code from the stored user JSON,
        // then to "". getUser() is evaluated on every call because it is the default argument,
        // even when the key exists.
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString(
            "user_unique_code", getUser()?.user_unique_code ?: ""
        )
    }

    fun setUserCode(userCode: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("user_unique_code", userCode)
    }

    /**
     * appCode
     */
    fun getAppCode(): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("app_code", ThirdPartyConstant.APP_CODE)
    }

    fun setAppCode(appCode: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("app_code", appCode)
    }

    /**
     * 当前城市
     */
    fun getCityName(): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("city_name", "")
    }

    fun setCityName(cityName: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("city_name", cityName)
    }

    /**
     * 当前气温
     */
    fun getTemperature(): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("Temperature", "")
    }

    fun setTemperature(Temperature: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("Temperature", Temperature)
    }

    /**
     * 当前小时风级
     */
    fun getWind(): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("Wind", "")
    }

    fun setWind(Wind: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("Wind", Wind)
    }

    /**
     * 当前应用皮肤
     */
    fun getApplyAppSkinName(): String {
        // Defaults to "red.skin" with index 0. Name and index are kept under separate keys, and
        // nothing here keeps them consistent.
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("app_skin", "red.skin")
    }

    fun setApplyAppSkinName(skinName: String?) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("app_skin", skinName)
    }
    fun getApplyAppSkinIndex(): Int {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeInt("app_skin_index", 0)
    }

    fun setApplyAppSkinIndex(skinIndex: Int) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("app_skin_index", skinIndex)
    }

    /**
     * 根据Key 获取Int值
     *
     * @param key Key
     * @return Int值
     */
    fun getIndex(key: String): Int {
        // These generic accessors share the main instance with every named key. A caller key such
        // as "login" or "vip" would read or overwrite those values.
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeInt(key, 0)
    }

    /**
     * 根据Key存储Int值
     *
     * @param key   Key
     * @param index Int值
     */
    fun setIndex(key: String, index: Int) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode(key, index)
    }


    /**
     * 根据Key 获取String值
     *
     * @param key Key
     * @return String值
     */
    fun getString(key: String): String {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString(key, "")
    }

    /**
     * 根据Key存储String值
     *
     * @param key   Key
     * @param value String值
     */
    fun setString(key: String, value: String) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode(key, value)
    }


    /**
     * true 密码登录
     * false 验证码登录
     */
    fun isLoginMethod(): Boolean {
        // Defaults to true, which the existing comment maps to password login.
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeBool("LoginMethod", true)
    }

    fun setLoginMethod(isLoginMethod: Boolean): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("LoginMethod", isLoginMethod)
    }

    /**
     * 设置默认地址
     * @param addressResponse 默认地址
     */
    fun setAddress(addressResponse: DefaultAddressResponse?) {

        // "Address" holds the JSON and "address" holds the boolean flag. They are separate keys
        // that differ only in case. A null argument stores "" and clears the flag.
        val kv = MMKV.mmkvWithID("cn.com.ralriren.zhoukou")
        if (null == addressResponse) {
            kv.encode("Address", "")
            this.setIsAddress(false)
        } else {
            kv.encode("Address", Gson().toJson(addressResponse))
            this.setIsAddress(true)
        }

    }

    /**
     * 取得 default 地址
     */
    fun getAddress(): DefaultAddressResponse? {
        // Returns null for a missing or empty value, including the "" written by setAddress(null).
        // Otherwise it parses a DefaultAddressResponse.
        val address = MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeString("Address")

        return if (TextUtils.isEmpty(address)) {
            null
        } else {
            Gson().fromJson(
                address,
                DefaultAddressResponse::class.java
            )
        }
    }

    fun isAddress(): Boolean {
        return MMKV.mmkvWithID("cn.com.ralriren.zhoukou").decodeBool("address")
    }

    private fun setIsAddress(isAddress: Boolean) {
        MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode("address", isAddress)
    }
}
