/*
 * Five states a list load can be in; none carry data.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

enum class ListLoadingState {
    IDLE, INITIAL, REPLACE, PREPEND, APPEND
}
