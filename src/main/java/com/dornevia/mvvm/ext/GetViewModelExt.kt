package com.dornevia.mvvm.ext

import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The view model class a screen names as type argument, found by walking up from the screen's
 * class to the first superclass whose arguments name a concrete BaseViewModel.
 */
@Suppress("UNCHECKED_CAST")
fun <VM : BaseViewModel> getVmClazz(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<VM> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${obj.javaClass.name} names no view model type")
}
