/*
 * Owner producer that always returns the fragment given at construction.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
