package cn.com.ralriren.ext

import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] of the nearest generic superclass of obj
 * (index 0: its ViewModel, index 1: its ViewBinding).
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any, index: Int = 0): VM {
    var type = obj.javaClass.genericSuperclass
    var clazz: Class<*>? = obj.javaClass.superclass
    while (type !is ParameterizedType || type.actualTypeArguments.size <= index || type.actualTypeArguments[index] !is Class<*>) {
        type = clazz!!.genericSuperclass
        clazz = clazz.superclass
    }
    return type.actualTypeArguments[index] as VM
}
