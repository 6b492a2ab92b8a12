/*
 * Feeds each region list from a lookup into the fragment's picker, using the fragment's type
 * string as the level counter. Type "1" becomes "2", "2" becomes "3" and "3" becomes "4", each
 * passing the list to setAdapterData; any other type ignores the list. An empty list means there
 * is no deeper level, so setCityData runs and the bottom sheet collapses.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import cn.com.ralriren.zhoukou.data.model.bean.AddressSelectionResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BookClubInCityListObserver(
    private val fragment: BookClubInFragment
) : (ArrayList<AddressSelectionResponse>) -> Unit {
    override fun invoke(list: ArrayList<AddressSelectionResponse>) {
        if (list.size == 0) {
            fragment.setCityData()
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        when (fragment.type) {
            "1" -> {
                fragment.type = "2"
                fragment.setAdapterData(list)
                // Loading this level resets the two lower labels to their hints so earlier picks
                // are not shown.
                fragment.binding.layOne.tvShi.hint = "请选择"
                fragment.binding.layOne.tvQu.hint = "请选择"
                fragment.binding.layOne.tvShi.text = ""
                fragment.binding.layOne.tvQu.text = ""
            }
            "2" -> {
                fragment.type = "3"
                fragment.setAdapterData(list)
            }
            "3" -> {
                fragment.type = "4"
                fragment.setAdapterData(list)
            }
        }
    }
}
