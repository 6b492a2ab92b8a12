/*
 * Looks up the ViewModelStore lazily: each call asks ownerProducer for an owner and returns that
 * owner's viewModelStore.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
