/*
 * Gives null defaults for the fragment, activity and chrome-client lookups of WebBaseInterface, so
 * subclasses override only what they can supply.
 */
package com.ralrarix.motorfans.home

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class WebBaseImpl : WebBaseInterface {
    override fun getFragment(): Fragment? {
        return null
    }

    override fun getAppCompatActivity(): AppCompatActivity? {
        return null
    }

    override fun myWebChromeClient(): MyWebChromeClient? {
        return null
    }
}
