package com.zenderen.base

/**
 * Holds UI settings. Every field has a default, so `Config()` builds a usable instance.
 */
data class Config(
    // UI 隐藏模式
    var uiHideMode: Boolean = false,
)
