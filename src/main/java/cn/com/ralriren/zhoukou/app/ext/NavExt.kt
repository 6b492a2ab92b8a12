package cn.com.ralriren.zhoukou.app.ext

import androidx.navigation.NavController
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil

/** Runs [action] for a logged-in user; anyone else is sent to the login page. */
fun NavController.jumpByLogin(action: (NavController) -> Unit) {
    if (CacheUtil.isLogin()) {
        action(this)
    } else {
        navigateAction(R.id.action_to_loginFragment)
    }
}

@JvmName("jumpByLoginOf")
fun jumpByLogin(nav: NavController, action: (NavController) -> Unit) = nav.jumpByLogin(action)

/** Goes back one page, then runs [action]. */
fun NavController.jumpByUp(action: (NavController) -> Unit) {
    navigateUp()
    action(this)
}

@JvmName("jumpByUpOf")
fun jumpByUp(nav: NavController, action: (NavController) -> Unit) = nav.jumpByUp(action)
