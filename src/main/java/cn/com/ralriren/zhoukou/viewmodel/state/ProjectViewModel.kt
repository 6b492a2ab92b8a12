/*
 * Keeps one URL string as page state, empty until assigned.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import cn.com.ralriren.base.viewmodel.BaseViewModel

class ProjectViewModel : BaseViewModel() {

    var url: String = ""

}
