package cn.com.ralriren.zhoukou.app.util

import com.tencent.mmkv.MMKV

/** Stores a Boolean under the key, beside CacheUtil's String values (BookClubInFragment's flags). */
fun CacheUtil.setBoolean(key: String, value: Boolean) {
    MMKV.mmkvWithID("cn.com.ralriren.zhoukou").encode(key, value)
}
