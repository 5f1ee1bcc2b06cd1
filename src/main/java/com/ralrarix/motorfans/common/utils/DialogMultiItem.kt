/*
 * Pairs a dialog entry's name with an optional, default-null click listener.
 */
package com.ralrarix.motorfans.common.utils

class DialogMultiItem(val name: String, val listener: MultiSingleItemClickListener? = null) {

}
