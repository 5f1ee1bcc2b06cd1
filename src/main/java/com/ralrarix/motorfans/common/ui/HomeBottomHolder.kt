package com.ralrarix.motorfans.common.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Holds the views of one bottom tab: a normal text/image pair, a sticky text/image pair, badge
 * views and an all-tab image. isSticky is the only mutable property, and as a constructor property
 * it is part of equals and hashCode.
 */
data class HomeBottomHolder(
    val container: View,
    /**
     * 底Tab
     */
    val textTab: TextView,
    val imageTab: ImageView,
    /**
     * 底Tab被粘住的时候切换的那个
     */
    val textTabSticky: TextView,
    val imageTabSticky: ImageView,

    /**
     * 没图标的红点
     */
    val redDot: View,

    val mallTag: View,

    val imageTabAll: ImageView,

    val carPortTag: View,

    var isSticky: Boolean = false
)
