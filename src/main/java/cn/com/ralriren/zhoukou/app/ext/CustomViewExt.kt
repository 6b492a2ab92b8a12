/*
 * Sets up lists, refresh layouts, pagers, floating buttons and tab bars, and offers keyboard,
 * clipboard and process helpers. Colours come from SettingUtil, either read from the context at
 * setup or passed in through setUiTheme, which repaints a mixed set of views and load services in
 * one call. Several extensions have a top-level twin that takes the receiver as its first
 * argument. @JvmName gives each twin a distinct JVM name, because both would otherwise compile to
 * the same signature.
 */
package cn.com.ralriren.zhoukou.app.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.com.ralriren.base.appContext
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * setHasFixedSize(true) tells RecyclerView that adapter changes don't alter its own size, so it
 * skips a full relayout. Passing isScroll false turns off nested scrolling, for a list inside
 * another scrolling parent.
 */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    setHasFixedSize(true)
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * Same steps as RecyclerView.init, but it returns SwipeRecyclerView so calls such as initFooter
 * can be chained.
 */
fun SwipeRecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    this.layoutManager = layoutManager
    setHasFixedSize(true)
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    return this
}

/** Adds the load-more footer; it shows the loading state and then calls [loadmoreListener]. */
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(context)
    footerView.setLoadViewColor(SettingUtil.getOneColorStateList(context))
    footerView.setmLoadMoreListener {
        footerView.onLoading()
        loadmoreListener.onLoadMore()
    }
    addFooterView(footerView)
    // The footer is both added as a footer view and registered as the list's load-more view.
    setLoadMoreView(footerView)
    setLoadMoreListener(loadmoreListener)
    return footerView
}

@JvmName("initFooterOf")
fun initFooter(recyclerView: SwipeRecyclerView, loadmoreListener: SwipeRecyclerView.LoadMoreListener) =
    recyclerView.initFooter(loadmoreListener)

/** The button shows once the list has scrolled; a tap scrolls back to the top. */
fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(-1) is true once any content lies above the top edge, so the
            // button hides again at the very top. INVISIBLE keeps the button's space in the
            // layout.
            floatbtn.visibility = if (canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        }
    })
    floatbtn.backgroundTintList = SettingUtil.getOneColorStateList(context)
    floatbtn.setOnClickListener {
        val manager = layoutManager as? LinearLayoutManager
        // From forty or more rows down it jumps straight to the top rather than animating past
        // every row; nearer, it scrolls smoothly. A layout manager that isn't linear always gets
        // the smooth scroll.
        if (manager != null && manager.findLastVisibleItemPosition() >= 40) {
            scrollToPosition(0)
        } else {
            smoothScrollToPosition(0)
        }
    }
}

@JvmName("initFloatBtnOf")
fun initFloatBtn(recyclerView: RecyclerView, floatbtn: FloatingActionButton) = recyclerView.initFloatBtn(floatbtn)

fun SmartRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener { onRefreshListener.invoke() }
}

@JvmName("initRefreshOf")
fun init(refreshLayout: SmartRefreshLayout, onRefreshListener: () -> Unit) = refreshLayout.init(onRefreshListener)

fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener { onRefreshListener.invoke() }
    // The spinner takes the app colour once here; setUiTheme can repaint it later.
    setColorSchemeColors(SettingUtil.getColor(context))
}

fun ViewPager2.init(fm: Fragment, list: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(fm) {
        // Pages are the prebuilt fragments in list, handed out by position; the adapter's
        // lifecycle follows fm.
        override fun createFragment(position: Int) = list[position]
        override fun getItemCount() = list.size
    }
    return this
}

@JvmName("initPager2Of")
fun init(viewPager: ViewPager2, fm: Fragment, list: ArrayList<Fragment>) = viewPager.init(fm, list)

fun ViewPager.init(fm: Fragment, list: ArrayList<Fragment>): ViewPager {
    // Uses fm's child fragment manager. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown
    // page is resumed, and the others stay started.
    adapter = object : FragmentStatePagerAdapter(fm.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int) = list[position]
        override fun getCount() = list.size
    }
    return this
}

@JvmName("initPagerOf")
fun init(viewPager: ViewPager, fm: Fragment, list: ArrayList<Fragment>) = viewPager.init(fm, list)

/** Mode 0 turns the list animation off; 1..5 pick BRVAH's animation types in order. */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    // Mode n picks entry n - 1 of AnimationType, so mode 2 picks the second. A mode below 0 or
    // above the number of types throws ArrayIndexOutOfBoundsException.
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

@JvmName("setAdapterAnimationOf")
fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, mode: Int) = adapter.setAdapterAnimation(mode)

/** Paints the app colour onto each view it can take. */
fun setUiTheme(color: Int, vararg anyList: Any?) {
    // Branches are tried in order and only the first match applies, so a Button, being a TextView,
    // gets the text colour. Nulls and unmatched objects are left untouched.
    anyList.forEach { view ->
        when (view) {
            is LoadService<*> -> SettingUtil.setLoadingColor(color, view)
            is FloatingActionButton -> view.backgroundTintList = SettingUtil.getOneColorStateList(color)
            is SwipeRefreshLayout -> view.setColorSchemeColors(color)
            is DefineLoadMoreView -> view.setLoadViewColor(SettingUtil.getOneColorStateList(color))
            is BottomNavigationView -> {
                // Checked items get the colour and all others gray. The empty state set matches
                // every item, so it must come after the checked set.
                val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colors = ColorStateList(states, intArrayOf(color, Color.GRAY))
                view.itemIconTintList = colors
                view.itemTextColor = colors
            }
            is TextView -> view.setTextColor(color)
            is LinearLayout -> view.setBackgroundColor(color)
            is ConstraintLayout -> view.setBackgroundColor(color)
            is FrameLayout -> view.setBackgroundColor(color)
            is androidx.viewbinding.ViewBinding -> view.root.setBackgroundColor(color)
        }
    }
}

fun Activity.hideSoftKeyboard() {
    // With nothing focused, the decor view supplies the window token.
    val view = currentFocus ?: window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showSoftKeyboard() {
    // Showing the keyboard needs a view to type into, so with nothing focused this does nothing.
    val view = currentFocus ?: return
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** The name of the process with [pid], or null when it is not running. */
fun getProcessName(pid: Int): String? {
    val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // runningAppProcesses may be null; the ?. chain then returns null, just as when no process has
    // this pid.
    return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
}

fun copy(text: String) {
    val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip carries the label "text" and replaces whatever the clipboard held.
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}

/** Reads an asset file as text. */
fun Fragment.getJsonString(fileName: String): String =
    requireContext().assets.open(fileName).bufferedReader().use { it.readText() }
