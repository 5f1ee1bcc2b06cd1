/*
 * Turns a list of items into data-bound rows for a RecyclerView. onCreateViewHolder inflates the
 * layout the subclass picks for a view type and lets the subclass set up the new row once.
 * onBindViewHolder then passes each reused row the item at its position. Every read goes through
 * data, which setData replaces as a whole.
 */
package com.aliyun.svideo.editor.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data bindings: the subclass names the row layout, sets a row up
 * once ([onViewCreated]) and binds each item ([onBindItem]).
 */
abstract class RecyclerAdapter<T, B : ViewDataBinding>(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener<T> {
        fun onItemClick(t: T, position: Int)
    }

    class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    protected val data = ArrayList<T>()

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onViewCreated(binding: B, viewType: Int)

    abstract fun onBindItem(binding: B?, data: T, position: Int)

    /**
     * A null list leaves the adapter empty. The items are copied into data, and the whole list is
     * redrawn with no per-row change animation.
     */
    open fun setData(list: List<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = data[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false)
        onViewCreated(binding, viewType)
        return BindingHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is null only when the holder is not a BindingHolder.
        onBindItem((holder as? BindingHolder<B>)?.binding, data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
