/*
 * A business-category entry paired with the Fragment that shows it. The fragment has no default,
 * and its @Transient field is skipped by serializers that honour that modifier.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import androidx.fragment.app.Fragment

data class ClassifyResponse(
		//数据唯一标识
		var unique_code: String = "",
		//业务标识
		var code: String = "",
		//业务名称
		var name: String = "",
		//业务顺序
		var torder: String = "",
		//用户唯一标识
		var user_unique_code: String = "",
		//地区ID
		var region_city_id: String = "",
		//是否需要登录
		var uuid: Boolean = false,
		//这应该是合作伙伴Id
		var partner_id: String = "",
		//服务资源存放地址
		var service_source_url: String = "",
		//其他类型
		var other_type: String = "",
		@Transient
		var fragment: Fragment
)
