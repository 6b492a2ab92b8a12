// Stand-in for the embedded reader's Application io.legado.app.App (its sources are not in the
// tree): the app's Application base, itself a BaseApp so the app-wide ViewModels work.
package io.legado.app

import cn.com.ralriren.base.BaseApp

open class App : BaseApp()
