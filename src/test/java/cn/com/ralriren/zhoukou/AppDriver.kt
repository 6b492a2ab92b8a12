package cn.com.ralriren.zhoukou

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.com.ralriren.zhoukou.server.ApiStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test (surefire skips the name): starts the app as a phone does, under Robolectric.
 * Run with: mvn -q test-compile exec:exec@run-app
 *
 * Starts the API stand-in and points the app at it, creates the Application, launches the launcher
 * activity, prints the screen (the view tree of every window, with ids and texts) and writes a
 * screenshot (target/app.png, or -Dapp.screenshot=FILE). Then reads actions from standard input, one
 * a line, and prints the screen after each:
 *   tap ID-or-TEXT     click the view with that id name, or the one showing that text
 *   tapin ID TEXT      click the view showing TEXT inside the view with that id name (a list, a grid)
 *   type ID TEXT       put TEXT into the text field with that id name (an EditText or an editable TextView)
 *   swipe ID           page the pager with that id name (or the one inside it) to its next page
 *   scroll ID          drag the list or scroll view with that id name (or the one inside it) with a finger, one screen on
 *                      (sideways for a horizontal list)
 *   pull ID            pull the list with that id name down with a finger, as to refresh it
 *   enter ID           press the keyboard's action key in the text field with that id name (the action the field declares, else done)
 *   sms ID PHONE       type into the field the SMS code that the stand-in sent to PHONE (read off the phone)
 *   allow              answer the last permission request with "allow", as the user does in the system dialog
 *   scan TEXT          the camera reads a code holding TEXT: the scanner view on the screen hands it to its delegate
 *   pick FILE          answer the open image picker (gallery or camera) with that image file, as the user picks it
 *   back               press the back button (a dialog or popup over the screen gets it first)
 *   wait SECONDS       let that much time pass on the device (timers, countdowns)
 *   shot FILE          write a screenshot
 * A finger reaches only what the screen shows: tap, tapin, type, enter, swipe, scroll and pull act on views on the
 * screen alone, and answer "! no ... on the screen" for the others; while a dialog is up, only its views can be reached. Activities the app starts are followed (a singleTask one already running comes to the front); a
 * finished activity gives way to the one below it. -Dapp.actions=FILE takes the actions from a file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {

    private val stack = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<out Activity>>()

    @Test
    fun run() {
        println("API stand-in: " + ApiStandIn.start())
        Runtime.getRuntime().addShutdownHook(Thread { println("[the app's process ended]") })
        val app = RuntimeEnvironment.getApplication()
        println("application: " + app.javaClass.name)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw IllegalStateException("no launcher activity in the manifest")
        start(launch)
        settle()
        printScreen()
        shot(System.getProperty("app.screenshot", "target/app.png"))

        // -Dapp.actions=FILE reads the actions from a file (Maven's exec polls stdin, so lines piped in
        // before the app starts are lost there); otherwise they are typed on stdin
        val file = System.getProperty("app.actions").orEmpty()
        val input = if (file.isNotEmpty()) File(file).bufferedReader() else System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (file.isNotEmpty()) println(line)
            if (line.isEmpty()) continue
            val (cmd, rest) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "tap" -> tap(rest)
                    "type" -> rest.split(Regex("\\s+"), 2).let { type(it[0], it.getOrElse(1) { "" }) }
                    "tapin" -> rest.split(Regex("\\s+"), 2).let { tap(it.getOrElse(1) { "" }, it[0]) }
                    "sms" -> rest.split(Regex("\\s+"), 2).let { type(it[0], ApiStandIn.smsCode(it.getOrElse(1) { "" }).orEmpty()) }
                    "swipe" -> swipe(rest)
                    "scroll" -> drag(rest, down = false)
                    "pull" -> drag(rest, down = true)
                    "allow" -> current()?.let { a -> shadowOf(a).lastRequestedPermission?.let { r -> shadowOf(a.application).grantPermissions(*r.requestedPermissions)
                        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size)) } }
                    "enter" -> ((find { name(it) == rest && it is EditText } ?: throw IllegalArgumentException("no text field #$rest on the screen"))
                        as EditText).let { it.onEditorAction((it.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
                            .takeIf { a -> a != android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED } ?: android.view.inputmethod.EditorInfo.IME_ACTION_DONE) }
                    "scan" -> (find { it is QRCodeView } as QRCodeView? ?: throw IllegalArgumentException("no scanner on the screen")).let { v ->
                        // as the library does on a decoded frame: a scanner that is spotting stops and tells its delegate
                        if (!v.isSpotting) println("[the scanner is not reading codes]") else { v.stopSpot(); println("[scan \"$rest\"]")
                            (QRCodeView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(v) as QRCodeView.Delegate?)?.onScanQRCodeSuccess(rest) } }
                    "pick" -> pick(File(rest))
                    "back" -> back()
                    "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((rest.toDouble() * 1000).toLong()))
                    "shot" -> { shot(rest.ifEmpty { "target/app.png" }); continue }
                    "quit", "exit" -> break
                    else -> { println("actions: tap ID-or-TEXT | tapin ID TEXT | type ID TEXT | sms ID PHONE | swipe ID | scroll ID | pull ID | enter ID | allow | scan TEXT | pick FILE | back | wait SECONDS | shot FILE"); continue }
                }
            } catch (e: Throwable) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            settle()
            if (stack.isEmpty()) {
                println("[no activity left: the app is closed]")
                break
            }
            printScreen()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val app = RuntimeEnvironment.getApplication()
        val existing = stack.indexOfFirst { it.get().javaClass == cls }
        if (existing >= 0 && app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // singleTask: the running instance comes to the front and gets the intent
            println("[${cls.simpleName} to the front]")
            while (stack.size > existing + 1) stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack[existing].let { if (stopped.remove(it)) it.restart().resume(); it.newIntent(intent) }
            return
        }
        println("[start ${cls.simpleName}]")
        stack.lastOrNull()?.let { it.pause().stop(); stopped += it }
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    private fun current(): Activity? = stack.lastOrNull()?.get()

    /** Lets the app run: main-thread work, some device time, and background requests. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(30) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(30)
            follow()
            frame()
        }
    }

    private var canvas: Canvas? = null

    /** Draws the windows as the screen does each frame: a pager's or a list's scroll moves only while frames are drawn. */
    private fun frame() {
        val roots = windows()
        val w = roots.maxOfOrNull { it.width } ?: 0
        val h = roots.maxOfOrNull { it.height } ?: 0
        if (w <= 0 || h <= 0) return
        val c = canvas?.takeIf { it.width >= w && it.height >= h }
            ?: Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)).also { canvas = it }
        roots.forEach { runCatching { it.draw(c) } }
    }

    /** The window's flags (none for an activity's own window). */
    private fun flags(root: View): Int =
        if (root == current()?.window?.decorView) 0 else (root.layoutParams as? android.view.WindowManager.LayoutParams)?.flags ?: 0

    /** Back goes to the topmost window that takes keys: a dialog or a popup over the screen first, else the activity. */
    private fun back() {
        val top = windows().lastOrNull { flags(it) and android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        if (top == null || top == current()?.window?.decorView) { current()?.onBackPressed(); return }
        val t = android.os.SystemClock.uptimeMillis()
        top.dispatchKeyEvent(android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0))
        top.dispatchKeyEvent(android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0))
    }

    /** Follows activities the app started and drops those that finished. */
    private fun follow() {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next != null && next.component != null) start(next)
        val finished = stack.filter { it.get().isFinishing }
        finished.forEach {
            println("[finish ${it.get().javaClass.simpleName}]")
            stack -= it
            if (stopped.remove(it)) it.destroy() else it.pause().stop().destroy()
        }
        stack.lastOrNull()?.let { if (finished.isNotEmpty() && stopped.remove(it)) it.restart().resume() }
    }

    /** The app's windows, bottom first: the activity and the dialogs over it. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getMethod("getWindowViews").invoke(instance) as List<View>
        val activity = current()?.window?.decorView
        // an activity's decor view has no activity context: the windows of the activities below are left out by their decor view
        val below = stack.map { it.get().window?.decorView }.filter { it != activity }
        return views.filter { it.isShown && it !in below && (owner(it) == null || owner(it) == current()) }
            .sortedBy { if (it == activity) 0 else 1 }
    }

    /** The activity a window belongs to, if any. */
    private fun owner(view: View): Activity? {
        var c = view.context
        while (c is android.content.ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private var toasts = 0

    private fun printScreen() {
        println("=== ${current()?.javaClass?.simpleName ?: "(none)"} ===")
        windows().forEachIndexed { i, root ->
            if (i > 0) println("--- window over it ---")
            dump(root, 0)
        }
        // a toast shows over the screen for a while: the newest one since the last screen
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            val toast = ShadowToast.getLatestToast()
            println("[toast \"" + (ShadowToast.getTextOfLatestToast()
                ?: (toast?.view as? TextView ?: toast?.view?.findViewById<TextView>(android.R.id.message))?.text) + "\"]")
        }
    }

    private fun dump(v: View, depth: Int) {
        // what the screen shows: pages beside the current one and views scrolled or clipped away are left out
        // a web view is laid out 0x0 here (no web engine): it shows in its parent's place, with the address it loaded
        val web = v is android.webkit.WebView && (v.parent as? View)?.getGlobalVisibleRect(Rect()) == true
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect()) && !web) return
        val id = name(v)
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }?.let { " \"${it.replace("\n", "\\n")}\"" } ?: ""
        val hint = (v as? EditText)?.hint?.let { " hint=\"$it\"" } ?: ""
        val click = if (v.isClickable) " clickable" else ""
        val page = (v as? android.webkit.WebView)?.let { shadowOf(it).lastLoadedUrl }?.let { " url=\"$it\"" } ?: ""  // the address a web view loaded
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + hint + page + click +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun name(v: View): String? =
        if (v.id ushr 24 in 1..0x7f) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** Views on the screen that match, topmost windows first (inside [within] when given). */
    private fun find(within: View? = null, match: (View) -> Boolean): View? =
        findShown(within) { match(it) && onScreen(it) }

    /** The part of [v] that the window shows (window coordinates), or null when none: what a finger can reach. */
    private fun visible(v: View): Rect? {
        val r = Rect()
        val root = v.rootView
        return if (v.isShown && v.getGlobalVisibleRect(r) && r.intersect(0, 0, root.width, root.height) && !r.isEmpty) r else null
    }

    private fun onScreen(v: View) = visible(v) != null

    private fun findShown(within: View?, match: (View) -> Boolean): View? {
        fun walk(v: View): View? {
            if (!v.isShown) return null
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) walk(v.getChildAt(i))?.let { return it }
            return if (match(v)) v else null
        }
        if (within != null) return walk(within)
        val passThrough = android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // a modal window (a dialog) takes every touch: the windows below it cannot be reached while it is up
        for (root in windows().reversed()) {
            if (flags(root) and android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
            walk(root)?.let { return it }
            if (flags(root) and passThrough == 0) return null
        }
        return null
    }

    private fun tap(target: String, inside: String? = null) {
        val within = inside?.let { id -> find { name(it) == id } ?: throw IllegalArgumentException("no view #$id on the screen") }
        val view = find(within) { name(it) == target }
            ?: find(within) { (it as? TextView)?.text?.toString()?.trim() == target }
            ?: find(within) { (it as? TextView)?.text?.toString()?.contains(target) == true }
            ?: throw IllegalArgumentException("no view \"$target\" on the screen")
        // a link in a text (a ClickableSpan showing TARGET): click the link
        ((view as? TextView)?.text as? android.text.Spanned)?.let { s -> s.getSpans(0, s.length, android.text.style.ClickableSpan::class.java)
            .firstOrNull { s.substring(s.getSpanStart(it), s.getSpanEnd(it)).contains(target) } }?.let { println("[tap link \"$target\"]"); it.onClick(view); return }
        // a label inside a clickable row or tab: click the row
        var clickable: View = view
        while (!clickable.isClickable && clickable.parent is View) clickable = clickable.parent as View
        println("[tap ${clickable.javaClass.simpleName}${name(clickable)?.let { " #$it" } ?: ""}]")
        clickable.performClick()
    }

    private fun type(id: String, text: String) {
        val view = find { name(it) == id && (it is EditText || it is TextView && it.onCheckIsTextEditor()) } as TextView?
            ?: throw IllegalArgumentException("no text field #$id on the screen")
        view.requestFocus()
        view.setText(text)
    }

    private fun swipe(id: String) {
        fun pager(v: View): View? = when {
            v is androidx.viewpager2.widget.ViewPager2 || v is androidx.viewpager.widget.ViewPager -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { pager(v.getChildAt(it)) }
            else -> null
        }
        val view = find { name(it) == id }?.let { pager(it) } ?: throw IllegalArgumentException("no pager #$id on the screen")
        when (view) {
            is androidx.viewpager2.widget.ViewPager2 -> view.currentItem = view.currentItem + 1
            is androidx.viewpager.widget.ViewPager -> view.currentItem = view.currentItem + 1
        }
        println("[swipe ${view.javaClass.simpleName} to page ${(view as? androidx.viewpager2.widget.ViewPager2)?.currentItem ?: (view as androidx.viewpager.widget.ViewPager).currentItem}]")
    }

    /** Answers the last gallery pick or photo request with the image file: the gallery gives its uri, the camera writes it. */
    private fun pick(file: File) {
        val a = current() ?: return
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        while (true) shadowOf(a).nextStartedActivityForResult?.let { if (it.intent.action == Intent.ACTION_PICK ||
            it.intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE) request = it } ?: break
        val r = request ?: throw IllegalStateException("no image picker is open")
        val data = Intent().setData(android.net.Uri.fromFile(file.absoluteFile))
        r.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)?.let { out ->
            // the stream closes the file (closing the descriptor's wrapper fails on the JVM)
            val fd = a.contentResolver.acquireContentProviderClient(out)!!.localContentProvider!!.openFile(out, "w")!!
            java.io.FileOutputStream(fd.fileDescriptor).use { file.inputStream().copyTo(it) } }
        println("[pick ${file.name}]")
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, data)
    }

    /**
     * A finger's drag over the list with that id name (or the one inside it): down on the part of it that the screen
     * shows, moved in steps across it, held still and lifted, through the window, so the list and its parents see a drag
     * (dragging state, a pull to refresh, a load of the next page). [down]: the finger pulls down from the top;
     * else it moves the list one screen on, sideways for a horizontal list.
     */
    private fun drag(id: String, down: Boolean) {
        fun list(v: View): View? = when {
            v is androidx.recyclerview.widget.RecyclerView || v is android.widget.ScrollView || v is android.widget.HorizontalScrollView ||
                v is androidx.core.widget.NestedScrollView || v is android.widget.AbsListView -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { list(v.getChildAt(it)) }
            else -> null
        }
        val view = find { name(it) == id }?.let { list(it) } ?: throw IllegalArgumentException("no list #$id on the screen")
        val r = visible(view) ?: throw IllegalArgumentException("no list #$id on the screen")
        val sideways = view is android.widget.HorizontalScrollView ||
            (view as? androidx.recyclerview.widget.RecyclerView)?.layoutManager?.canScrollHorizontally() == true
        val root = view.rootView
        val x0 = r.exactCenterX(); val y0 = r.exactCenterY()
        val (from, to) = when {
            down -> (x0 to r.top + 1f) to (x0 to r.top + 1f + root.height * 0.6f)
            sideways -> (r.right - 2f to y0) to (r.left + 1f to y0)
            else -> (x0 to r.bottom - 2f) to (x0 to r.top + 1f)
        }
        val t0 = android.os.SystemClock.uptimeMillis()
        fun event(action: Int, step: Int, x: Float, y: Float) = android.view.MotionEvent.obtain(t0, t0 + step * 40L, action, x, y, 0)
            .also { root.dispatchTouchEvent(it); it.recycle() }
        event(android.view.MotionEvent.ACTION_DOWN, 0, from.first, from.second)
        val steps = 12
        for (i in 1..steps) event(android.view.MotionEvent.ACTION_MOVE, i,
            from.first + (to.first - from.first) * i / steps, from.second + (to.second - from.second) * i / steps)
        // the finger stops before it lifts: the list moves by the drag alone, with no fling after it
        event(android.view.MotionEvent.ACTION_MOVE, steps + 5, to.first, to.second)
        event(android.view.MotionEvent.ACTION_UP, steps + 5, to.first, to.second)
        println("[${if (down) "pull" else "drag"} ${view.javaClass.simpleName}${name(view)?.let { " #$it" } ?: ""} " +
            "from ${from.first.toInt()},${from.second.toInt()} to ${to.first.toInt()},${to.second.toInt()}]")
    }

    private fun shot(path: String) {
        val roots = windows()
        val base = roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEachIndexed { i, root ->
            canvas.save()
            if (i > 0) {
                canvas.drawColor(0x99000000.toInt())
                // a dialog window is centred on the screen
                canvas.translate((base.width - root.width) / 2f, (base.height - root.height) / 2f)
            }
            root.draw(canvas)
            canvas.restore()
        }
        val out = File(path).absoluteFile
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[screenshot ${base.width}x${base.height}: $out]")
    }
}
