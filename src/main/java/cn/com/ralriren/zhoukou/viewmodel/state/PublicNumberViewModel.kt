/*
 * Declares no members of its own; everything comes from BaseViewModel.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import cn.com.ralriren.base.viewmodel.BaseViewModel

class PublicNumberViewModel : BaseViewModel() {

}
