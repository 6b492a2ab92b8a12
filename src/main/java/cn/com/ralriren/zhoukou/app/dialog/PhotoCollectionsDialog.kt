/*
 * Shows a swipeable set of photos in a dialog. It starts at a given index, with a dot indicator
 * and a close button. The list and start index travel through the arguments Bundle and are read
 * back in onFragmentCreated. The adapter gets the list before the jump to the index, and the
 * indicator is attached last.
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

class PhotoCollectionsDialog : BaseDialogsFragment {
    private val binding by viewBindingFragment(DialogPhotoCollectionsBinding::bind)

    private val photoListAdapter by lazy { PhotoListAdapter() }
    private lateinit var list: ArrayList<String>
    private var index = 0

    constructor() : super(R.layout.dialog_photo_collections)
    constructor(index: Int, values: ArrayList<String>) : this() {

        val bundle = Bundle()
        bundle.putStringArrayList("list", values)
        bundle.putInt("index", index)
        arguments = bundle
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, where the dialog window exists.
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)

        setMLayout()

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            // The list and index are read from the bundle that the two-argument constructor wrote.
            list = getStringArrayList("list") as ArrayList<String>
            index = getInt("index")
        }

        binding.indicatorView.setSliderColor(
            resources.getColor(R.color.color_909399),
            resources.getColor(R.color.white)
        )
        binding.indicatorView.setSlideMode(IndicatorSlideMode.WORM)
        binding.indicatorView.setSliderGap(12f.dp)
        binding.indicatorView.setSliderWidth(6f.dp)
        binding.indicatorView.setIndicatorStyle(IndicatorStyle.CIRCLE)
        binding.viewPager2.adapter = photoListAdapter
        //设置缓存数量
        binding.viewPager2.offscreenPageLimit = list.size.coerceAtLeast(1)
        // This fixes the swipe order left-to-right even under right-to-left locales.
        binding.viewPager2.layoutDirection = View.LAYOUT_DIRECTION_LTR
        photoListAdapter.setList(list)
        // Runs after setList so the target page exists; false jumps without animation.
        binding.viewPager2.setCurrentItem(index, false)
        binding.indicatorView.setupWithViewPager(binding.viewPager2)

        binding.tvClose.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
