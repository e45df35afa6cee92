package com.sylatro.library.util

import java.lang.reflect.ParameterizedType

/**
 * The ViewModel class named as the first type argument of the nearest generic superclass of obj,
 * e.g. FooActivity : BaseVMActivity<FooViewModel, FooBinding> gives FooViewModel::class.java.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            val argument = superType.actualTypeArguments[0]
            if (argument is Class<*>) return argument as VM
        }
        type = type.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} names no ViewModel type argument")
}
