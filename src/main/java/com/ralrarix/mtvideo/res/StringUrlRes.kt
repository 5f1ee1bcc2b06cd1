package com.ralrarix.mtvideo.res

/**
 * A video given by its address; two are equal when their addresses are.
 */
open class StringUrlRes(val url: String) {

    override fun equals(other: Any?): Boolean =
        other is StringUrlRes && other.javaClass == javaClass && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = url
}
