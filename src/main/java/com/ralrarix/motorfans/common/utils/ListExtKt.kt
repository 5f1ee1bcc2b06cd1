/*
 * Returns the first size items as a subList view; out-of-range sizes return the list itself.
 */
package com.ralrarix.motorfans.common.utils

fun <T> List<T>.prefix(size : Int) =
    if(size > 0 && size < this.size){
        subList(0, size)
    }else{
        this
    }
