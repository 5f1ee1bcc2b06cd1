/*
 * Shared base for profile tab fragments. On attach it keeps the host context if that context
 * implements UserPublishRecordFragment.Interact. On first visibility and on every resume it
 * registers itself as the host's child through setChildInteract. The host can then call
 * helpSetMaxHeight, which sets both the root view and the subclass's RecyclerView to the given
 * height.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.modules.mine.bio.ChildInteract
import com.ralrarix.motorfans.modules.mine.bio.UserPublishRecordFragment

abstract class BaseUserBioFragment : CommonFragment(), ChildInteract {

    private var interact: UserPublishRecordFragment.Interact? = null

    abstract fun getRecyclerView(): RecyclerView?

    private fun setViewHeight(view: View, h: Int) {
        // Skips the layout update when the measured height already equals h, so no needless
        // relayout is requested.
        if (view.measuredHeight == h) {
            return
        }

        val lp = view.layoutParams
        lp.height = h
        view.layoutParams = lp
    }

    override fun helpSetMaxHeight(maxHeight: Int) {
        rootView?.let {
            setViewHeight(it, maxHeight)

            getRecyclerView()?.let { recycler ->
                setViewHeight(recycler, maxHeight)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(context) {
            if (this is UserPublishRecordFragment.Interact) {
                interact=this
            }
        }
    }

    private fun bindChildInteract() {
        interact?.setChildInteract(this)
    }

    open override fun onFirstVisible() {
        super.onFirstVisible()
        bindChildInteract()
    }

    open override fun onResume() {
        super.onResume()
        bindChildInteract()
    }
}
