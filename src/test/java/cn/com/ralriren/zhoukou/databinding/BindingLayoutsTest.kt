package cn.com.ralriren.zhoukou.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import cn.com.ralriren.zhoukou.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /** Every compiled binding inflates its layout: a missing id or a view of another class fails bind(). */
    @Test
    fun everyBindingInflatesItsLayout() {
        // an activity's inflater, so that a layout's <fragment> (the nav host) inflates too
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File(ColumnIconBinding::class.java.getResource("ColumnIconBinding.class")!!.toURI()).parentFile!!
        val classes = dir.list()!!.filter { it.endsWith("Binding.class") }
            .map { Class.forName("cn.com.ralriren.zhoukou.databinding." + it.removeSuffix(".class")) }
        val failures = classes.mapNotNull { c ->
            try {
                val merge = c.methods.none { it.name == "inflate" && it.parameterTypes.size == 3 }
                val binding = if (merge) {
                    c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } else {
                    c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, null, false)
                }
                // the root field types are what bind() cast to; the fields hold what the layout holds
                c.fields.forEach { f -> if (f.get(binding) == null) return@mapNotNull "${c.simpleName}.${f.name} is null" }
                null
            } catch (e: InvocationTargetException) {
                "${c.simpleName}: ${e.targetException}"
            }
        }
        assertTrue("no binding classes found", classes.size > 200)
        assertEquals(emptyList<String>(), failures)
    }

    /** A layout without the id a binding needs is reported with that id. */
    @Test
    fun bindOfAnotherLayoutNamesTheMissingId() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_clubin_two, null)
        val e = runCatching { FragmentClubinThreeBinding.bind(root) }.exceptionOrNull()
        assertTrue(e is NullPointerException && e.message!!.endsWith(":id/button_code"))
    }

    /** The decompiled R classes' values (javac inlines them), anim and attr too, name the resources of their names. */
    @Test
    fun decompiledRValuesNameTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        val wrong = listOf(com.baidu.swan.apps.ui.R::class.java, com.baidu.swan.cloud.business.R::class.java,
            com.baidu.swan.config.R::class.java, com.baidu.swan.trace.R::class.java, com.baidu.swan.utils.R::class.java,
            com.umeng.socialize.core.R::class.java)
            .flatMap { it.classes.filter { t -> t.simpleName != "styleable" } }
            .flatMap { t -> t.fields.map { f -> "${t.simpleName}/${f.name}" to f.getInt(null) } }
            .filter { (name, id) -> name != res.getResourceName(id).substringAfter(':').replace('.', '_') }
        assertEquals(emptyList<Pair<String, Int>>(), wrong)
    }
}
