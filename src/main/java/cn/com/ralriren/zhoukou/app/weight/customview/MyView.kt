/*
 * Bare custom View whose XML constructor ignores the attribute set and delegates to the
 * context-only constructor.
 */
package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MyView:View{
    constructor(context: Context,attr:AttributeSet):this(context){

    }

    constructor(context: Context):super(context)
}
