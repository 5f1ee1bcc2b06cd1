/*
 * Formats a checker's info and its result into a local message string.
 */
package com.ralrarix.motorfans.modules.base.chaos

fun BasicChecker<*>.logResult(bool: Boolean) {
    val message = "$info $bool"
}
