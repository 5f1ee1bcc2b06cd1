/*
 * Key-value pair, kept by @Keep and Serializable, that converts to an android.util.Pair.
 */
package com.ralrarix.motorfans.edit.po

import android.util.Pair
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Description    :简单的key-value键值对
 */
@Keep
data class FunnyBuryPoint(
    /**
     * 键名
     */
    val key: String,
    
    /**
     * 键值
     */
    val value: String
) : Serializable {
    
    /**
     * 转换为Pair对象
     */
    fun convertToPair(): Pair<String, String> {
        // Each call builds a new Pair.
        return Pair.create(key, value)
    }
    
    companion object {
        private const val serialVersionUID = 1L
    }
}
