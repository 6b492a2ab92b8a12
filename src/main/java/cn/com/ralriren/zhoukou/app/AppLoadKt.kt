/*
 * Top-level accessors that read AppLoad's companion fields on first use and cache them, so first
 * access must follow AppLoad.onCreate.
 */
@file:JvmName("AppLoadKt")

package cn.com.ralriren.zhoukou.app

import android.app.Application

import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.event.EventViewModel

//项目中的全局ViewModel
val appViewModel: AppViewModel by lazy { AppLoad.appViewModelInstance }

 //用于项目中的Activity/Fragment获取全局事件ViewModel
val eventViewModel: EventViewModel by lazy { AppLoad.eventViewModelInstance }

val appContext: Application by lazy { AppLoad.instance }
