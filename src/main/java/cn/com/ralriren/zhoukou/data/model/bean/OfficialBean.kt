/*
 * Wraps a single RecordsResponse and, unlike its neighbours, is not Parcelable.
 */
package cn.com.ralriren.zhoukou.data.model.bean

data class OfficialBean(var recordsResponse: RecordsResponse)
