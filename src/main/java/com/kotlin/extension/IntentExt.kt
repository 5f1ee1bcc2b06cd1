/*
 * Kotlin extensions that read Parcelable and Serializable extras on every Android version, fill an
 * Intent from key–value pairs, and start an Activity with such pairs. The compat getters use the
 * class-typed API from Android 13 on and the deprecated untyped one below it. putExtraVararg picks
 * the putExtra overload that matches each value's run-time type, and toActivity builds its Intent
 * through it.
 */
package com.kotlin.extension

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

// <editor-fold defaultstate="collapsed" desc="Keys">
const val INTENT_KEY_DATA = "d"
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Intent的getParcelable、getSerializable和putExtra">
/** 获取 Parcelable */
inline fun <reified T : Parcelable> Intent.getParcelableCompact(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        /**
         * From TIRAMISU on, the overload that takes T's class is used; older versions only have
         * the untyped getter.
         */
        getParcelableExtra(key, T::class.java)
    else
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getParcelableExtra<T>(key)

/** 获取 Serializable */
inline fun <reified T : Serializable> Intent.getSerializableCompact(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        /**
         * Same version split as for Parcelable; below TIRAMISU the untyped result is cast to the
         * reified T.
         */
        getSerializableExtra(key, T::class.java)
    else
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getSerializableExtra(key) as T?

/**
 * 方便使用而扩展的 putExtra，按值的类型放入 Intent
 */
fun Intent.putExtraVararg(vararg extras: Pair<String, Any?>) = apply {
    if (extras.isEmpty()) return@apply
    // Branches are tried top to bottom, so their order picks the overload: a String stops at
    // String before CharSequence, a Bundle stops before Parcelable, and a value that is both
    // Parcelable and Serializable is stored as Parcelable.
    extras.forEach { (k, v) ->
        when (v) {
            // The cast selects the String overload, so a null value still stores the key, with
            // null as its value.
            null -> putExtra(k, null as String?)
            is Bundle -> putExtra(k, v)
            is Boolean -> putExtra(k, v)
            is BooleanArray -> putExtra(k, v)
            is Byte -> putExtra(k, v)
            is ByteArray -> putExtra(k, v)
            is Char -> putExtra(k, v)
            is CharArray -> putExtra(k, v)
            is String -> putExtra(k, v)
            is CharSequence -> putExtra(k, v)
            is Double -> putExtra(k, v)
            is DoubleArray -> putExtra(k, v)
            is Float -> putExtra(k, v)
            is FloatArray -> putExtra(k, v)
            is Int -> putExtra(k, v)
            is IntArray -> putExtra(k, v)
            is Long -> putExtra(k, v)
            is LongArray -> putExtra(k, v)
            is Short -> putExtra(k, v)
            is ShortArray -> putExtra(k, v)
            is Parcelable -> putExtra(k, v)
            is Serializable -> putExtra(k, v)
            // Object arrays are Serializable, so they are taken by the branch above; this branch
            // is kept for completeness. The element type is read from the array's component type,
            // because the generic type of an array can't be checked at run time.
            is Array<*> -> {
                // For arrayOf("a", "b") the component type is String, so the array goes in as a
                // two-element string ArrayList.
                val type = v.javaClass.componentType
                // String is tested before CharSequence because String is itself a CharSequence.
                when {
                    type != null && String::class.java.isAssignableFrom(type) ->
                        putStringArrayListExtra(k, ArrayList(v.map { it as String }))
                    type != null && CharSequence::class.java.isAssignableFrom(type) ->
                        putCharSequenceArrayListExtra(k, ArrayList(v.map { it as CharSequence }))
                    // Arrays of any other element type fall to the empty else, and nothing is
                    // stored under the key.
                    type != null && Parcelable::class.java.isAssignableFrom(type) ->
                        putParcelableArrayListExtra(k, ArrayList(v.map { it as Parcelable }))
                    else -> {}
                }
            }
            else -> throw IllegalArgumentException("Not support $v type ${v.javaClass}..")
        }
    }
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Bundle的getSerializable">
/** 获取 Serializable */
inline fun <reified T : Serializable> Bundle.getSerializableCompact(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        /**
         * Same version split as the Intent getters, applied to a Bundle.
         */
        getSerializable(key, T::class.java)
    else
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getSerializable(key) as T?
// </editor-fold>

/** 启动 Activity 并附带参数 */
fun Context.toActivity(packageContext: Context?, cls: Class<*>, vararg extras: Pair<String, Any?>) =
    startActivity(Intent(packageContext, cls).putExtraVararg(*extras))
