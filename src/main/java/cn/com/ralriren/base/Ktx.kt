@file:JvmName("KtxKt")

package cn.com.ralriren.base

import android.app.Application

/** The running Application; set by BaseApp when it attaches. */
lateinit var appContext: Application
