package com.ralrarix.motorfans.modules.global.binding

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Supplies the layout manager for [compose] ("lmFactory" in layouts). The default is a vertical
 * LinearLayoutManager; subclasses return another one.
 */
open class LayoutManagerFactory {
    open fun provide(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
