/*
 * Holds a single shared callback that takes a Context; each registration replaces the previous
 * one.
 */
package com.ralrarix.motorfans.mine.young

import android.content.Context

class BaseFragmentChecker {
    companion object {
        val instance = BaseFragmentChecker()
    }

    internal var resumeChecker: ((Context) -> Unit)? = null

    fun registerResumeChecker(c: (Context) -> Unit) {
        this.resumeChecker = c
    }
}
