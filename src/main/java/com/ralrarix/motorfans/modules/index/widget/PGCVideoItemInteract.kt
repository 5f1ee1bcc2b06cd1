package com.ralrarix.motorfans.modules.index.widget

/**
 * Callbacks of a PGC video card: taps on its parts, the mobile-network prompt and the player's
 * state changes. Every callback does nothing unless the host overrides it.
 */
interface PGCVideoItemInteract {

    fun onItemClick(vo: PGCVideoVO2) {}

    fun onTitleClick(vo: PGCVideoVO2, position: Int) {}

    fun onAuthorClick(vo: PGCVideoVO2) {}

    fun onCommentClick(vo: PGCVideoVO2, position: Int) {}

    fun onCollectClick(vo: PGCVideoVO2, position: Int) {}

    fun onPraiseClick(vo: PGCVideoVO2, position: Int) {}

    fun onShareClick(platform: String, vo: PGCVideoVO2) {}

    fun onPlayAgainClick(vo: PGCVideoVO2) {}

    fun onPhoneNetConfirm(vo: PGCVideoVO2, position: Int) {}

    fun onPhoneNetCancel(vo: PGCVideoVO2, position: Int) {}

    fun onPlayStart(vo: PGCVideoVO2) {}

    fun onPlayPause(vo: PGCVideoVO2) {}

    fun onPlayResume(vo: PGCVideoVO2) {}

    fun onPlayEnd(vo: PGCVideoVO2) {}

    fun onFullScreenState(vo: PGCVideoVO2) {}

    fun onWindowState(vo: PGCVideoVO2) {}

    fun onRateItemClick(rate: Float, vo: PGCVideoVO2, position: Int) {}
}
