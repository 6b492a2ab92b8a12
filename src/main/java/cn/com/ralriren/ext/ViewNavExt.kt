package cn.com.ralriren.ext

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The NavController of the navigation host this view sits in. */
fun View.nav(): NavController {
    return Navigation.findNavController(this)
}
