/*
 * Shows a list of strings in a swipeable ViewPager2 pager with a worm-style circle indicator,
 * opening on a chosen page. The two-argument constructor puts the index and list into the fragment
 * arguments. onFragmentCreated reads them back and wires the adapter, pager and indicator. onStart
 * sets the window animation and layout each time the dialog becomes visible.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Bundle
import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.databinding.DialogPhotoCollectionsBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.PhotoListAdapter
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import io.legado.app.utils.dp
import io.legado.app.utils.setMLayout

@Suppress("DEPRECATION")
class DateSelectorDialog() : BaseDialogsFragment(R.layout.dialog_photo_collections) {
    private val photoListAdapter: PhotoListAdapter by lazy { PhotoListAdapter() }
    private val binding: DialogPhotoCollectionsBinding by viewBindingFragment()
    private lateinit var list: ArrayList<String>
    private var index: Int = 0

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)
        setMLayout()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // The arguments must come from the two-argument constructor; without them list is
            // never assigned and the pager setup below fails on first access.
            list = it.getStringArrayList("list") as ArrayList<String>
            index = it.getInt("index")
        }

        binding.indicatorView
            .setSliderColor(
                resources.getColor(R.color.color_909399),
                resources.getColor(R.color.white)
            )
            .setSlideMode(IndicatorSlideMode.WORM)
            .setSliderGap(12f.dp)
            .setSliderWidth(6f.dp)
            .setIndicatorStyle(IndicatorStyle.CIRCLE)
        binding.viewPager2.adapter = photoListAdapter
        // A limit equal to the item count keeps pages built after they scroll off screen instead
        // of recreating them.
        binding.viewPager2.offscreenPageLimit = list.size
        binding.viewPager2.layoutDirection = View.LAYOUT_DIRECTION_LTR
        photoListAdapter.setList(list)
        // This runs after setList so the target page exists; false jumps without animation, so an
        // index of 2 opens straight on the third item.
        binding.viewPager2.setCurrentItem(index, false)
        binding.indicatorView.setupWithViewPager(binding.viewPager2)
        binding.tvClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * The values go into the arguments Bundle because the framework rebuilds fragments with the
     * no-argument constructor and restores only their arguments.
     */
    constructor(index: Int, values: ArrayList<String>) : this() {
        val args = Bundle()
        args.putStringArrayList("list", values)
        args.putInt("index", index)
        arguments = args
    }
}
