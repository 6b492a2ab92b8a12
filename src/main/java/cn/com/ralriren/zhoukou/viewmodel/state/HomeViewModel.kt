/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import cn.com.ralriren.base.viewmodel.BaseViewModel

class HomeViewModel: BaseViewModel() {
}
