package com.ralrarix.motorfans.common.base

/**
 * Keeps a piece of text built once (e.g. with highlighted mentions) so it is not built again on
 * every bind.
 */
interface CharSequenceHolder {
    var holder: CharSequence?
}
