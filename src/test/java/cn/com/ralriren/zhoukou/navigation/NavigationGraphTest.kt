/*
 * Loads main_navigation into a NavController whose "fragment" navigator only records where it is
 * sent, so every action can be followed without creating fragments. One test follows each
 * action_*_to_* id and checks that it reaches the destination its name ends with. The other checks
 * that arguments of the declared types pass and a mistyped one is refused.
 */
package cn.com.ralriren.zhoukou.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import cn.com.ralriren.zhoukou.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {
    /** Records where it is sent instead of showing fragments. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<FragmentNavigator.Destination>() {
        /**
         * The destinations it creates carry the class names read from the graph, which the test
         * later checks are set.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
        override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?,
                              navigatorExtras: Extras?): NavDestination = destination
        /**
         * Every pop is reported as successful.
         */
        override fun popBackStack() = true
    }

    private val app = RuntimeEnvironment.getApplication()
    private val nav = NavController(app).apply {
        navigatorProvider.addNavigator(RecordingNavigator())
        // The navigator is registered before setGraph, so the graph's fragment destinations are
        // created by it.
        setGraph(R.xml.main_navigation)
    }
    private fun name(id: Int) = app.resources.getResourceEntryName(id)

    /** Each action_* id leads, from its source, to the destination its name ends with. */
    @Test
    fun everyActionLeadsToItsDestination() {
        val graph: NavGraph = nav.graph
        assertEquals("mainfragment", name(graph.startDestination))
        // Action ids are collected from R.id by field name; ids without _to_ are left out.
        val actions = R.id::class.java.fields.filter { it.name.startsWith("action_") && it.name.contains("_to_") }
        // The count pins the set of actions, so adding or removing one in the graph requires
        // changing this number.
        assertEquals(92, actions.size)
        for (field in actions) {
            val id = field.getInt(null)
            // An action found only on a destination, not on the graph itself, needs that
            // destination current first; actions the graph itself resolves are taken from wherever
            // the controller stands.
            val source = graph.firstOrNull { it.getAction(id) != null && graph.getAction(id) == null }
            if (source != null) nav.navigate(source.id)
            nav.navigate(id)
            val target = field.name.substringAfter("_to_")
            // Compared case-insensitively, because the suffix after _to_ and the resource entry
            // name may differ in case.
            assertEquals(field.name, target.lowercase(), name(nav.currentDestination!!.id).lowercase())
            assertNotNull(field.name, (nav.currentDestination as FragmentNavigator.Destination).className)
        }
    }

    /** Arguments pass when they have the declared type; an argument of another type is refused. */
    @Test
    fun argumentsAreTypeChecked() {
        nav.navigate(R.id.action_to_articleDetailsFragment, Bundle().apply {
            // Each value has the type the destination declares for it.
            putString("res_code", "a1"); putInt("index", 2); putBoolean("isTop", true)
        })
        assertEquals("articleDetailsFragment", name(nav.currentDestination!!.id))
        assertThrows(IllegalArgumentException::class.java) {
            // An Int where res_code is declared as a String makes navigate throw
            // IllegalArgumentException.
            nav.navigate(R.id.action_to_articleDetailsFragment, Bundle().apply { putInt("res_code", 1) })
        }
    }
}
