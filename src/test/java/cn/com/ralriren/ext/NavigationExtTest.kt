package cn.com.ralriren.ext

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationExtTest {

    @Navigator.Name("test")
    private class RecordingNavigator : Navigator<NavDestination>() {
        val visited = mutableListOf<Int>()
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
            visited += destination.id
            return destination
        }
        override fun popBackStack() = true
    }

    @Test
    fun navigateActionIgnoresRepeatsWithinTheInterval() {
        val navigator = RecordingNavigator()
        val nav = NavController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(navigator)
        nav.graph = NavGraph(NavGraphNavigator(nav.navigatorProvider)).apply {
            (1..3).forEach { id -> addDestination(navigator.createDestination().also { it.id = id }) }
            startDestination = 1
        }
        lastNavTime = 0
        nav.navigateAction(2)
        nav.navigateAction(3) // a double tap: ignored
        lastNavTime -= 600
        nav.navigateAction(3)
        lastNavTime -= 600
        nav.navigateAction(99) // no such destination: swallowed
        assertEquals(listOf(1, 2, 3), navigator.visited)
    }
}
