/*
 * Holds the name, image URL and info for a detail screen, with placeholders set at creation.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData

/**
 *
 * Desc :详情页 界面所需数据
 *
 */
class LookInfoViewModel : BaseViewModel() {
    var name = BusMutableLiveData<String>()
    var imageUrl = BusMutableLiveData<String>()
    var info = BusMutableLiveData<String>()

    init {
        // These placeholders show until real data is posted, and info starts with no value.
        name.value = "--"
        imageUrl.value =
            "https://avatars.example/users/upload_avatars/0000000/avatar.jpg?imageMogr2/auto-orient/strip|imageView2/1/w/300/h/300/format/webp"
    }
}
