/*
 * Adds nothing; its state and behaviour come from BaseViewModel.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import cn.com.ralriren.base.viewmodel.BaseViewModel

class SearchViewModel : BaseViewModel() {

}
