/*
 * An empty subclass relying entirely on BaseViewModel for behaviour.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import cn.com.ralriren.base.viewmodel.BaseViewModel

class TreeViewModel : BaseViewModel() {

}
