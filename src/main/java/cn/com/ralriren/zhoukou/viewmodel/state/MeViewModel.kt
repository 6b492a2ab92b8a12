/*
 * Holds the observable profile fields that a data-bound user page reads, with placeholder defaults
 * shown before login. It also derives two visibility values from the membership end-time texts.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.callback.livedata.UnPeekLiveData
import cn.com.ralriren.zhoukou.app.util.ColorUtil

class MeViewModel : BaseViewModel() {

    var name = ObservableField("请先登录~")

    var integral = ObservableField(0)

    var mkh_vip_end_time_two_other = ObservableField("非会员")

    var city_vip_end_time_five_other = ObservableField("非会员")

    /**
     * Picks a random image once, when the view model is created.
     */
    var imageUrl = ObservableField(ColorUtil.randomImage())

    var testString = UnPeekLiveData<String>()

    // Hidden while the user is not a member
    var   mkh_vip = object : ObservableInt(mkh_vip_end_time_two_other) {
        // Passing the text field to the constructor makes this ObservableInt notify whenever that
        // text changes. Only the exact placeholder text gives GONE; any other value, null
        // included, gives VISIBLE.
        override fun get(): Int {
            return if ("非会员" == mkh_vip_end_time_two_other.get()) View.GONE else View.VISIBLE
        }
    }
    /**
     * Same rule, applied to the city membership text.
     */
    var city_vip = object : ObservableInt(city_vip_end_time_five_other) {
        override fun get(): Int {
            return if ("非会员" == city_vip_end_time_five_other.get()) View.GONE else View.VISIBLE
        }
    }


}
