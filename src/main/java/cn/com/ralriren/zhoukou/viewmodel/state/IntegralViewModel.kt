/*
 * Holds one IntegralResponse in an ObservableField for data binding; it stays empty until a caller
 * sets it.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import androidx.databinding.ObservableField
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.zhoukou.data.model.bean.IntegralResponse

class IntegralViewModel : BaseViewModel() {
    var rank : ObservableField<IntegralResponse> = ObservableField()
}
