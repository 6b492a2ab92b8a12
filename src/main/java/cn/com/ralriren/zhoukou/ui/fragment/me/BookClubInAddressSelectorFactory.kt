package cn.com.ralriren.zhoukou.ui.fragment.me

import cn.com.ralriren.zhoukou.ui.adapter.myprovider.AddressSelectorAdapter

/**
 * 功能描述：选择地区Adapter
 */
val bookClubInAddressSelectorAdapterFactory = { AddressSelectorAdapter(HashMap()) }
