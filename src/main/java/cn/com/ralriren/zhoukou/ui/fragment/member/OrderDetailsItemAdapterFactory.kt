/*
 * Factory function that returns a new OrderDetailsItemAdapter on every invocation.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.OrderDetailsItemAdapter

object OrderDetailsItemAdapterFactory : Function0<OrderDetailsItemAdapter> { override fun invoke() = OrderDetailsItemAdapter() }
