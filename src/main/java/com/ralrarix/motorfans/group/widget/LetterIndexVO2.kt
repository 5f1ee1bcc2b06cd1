/*
 * Defines a letter index row item whose setToViewHolder passes itself to the holder's setData;
 * Impl only returns the letter it was built with.
 */
package com.ralrarix.motorfans.group.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface LetterIndexVO2 : DataSet.Data {

    fun getLetterStr(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(letter: String) : LetterIndexVO2 {

        private val letter: String = letter

        override fun getLetterStr(): String {
            return letter
        }
    }
}
