package com.ralrarix.motorfans.view.glb

/**
 * Shared by every [GlbPhotoView] bound from one page: whether the entrance animation may run now
 * ([isActive], switched by the page, e.g. only on the "外观" tab) and whether it has already run
 * once ([shouldPlay] / [markStarted]), so it plays at most once across holders and rebinds.
 * Views waiting for activation register a listener and are called back when the state turns
 * active.
 */
class GlbEntrancePlaybackState {

    private var active = false
    private var started = false
    private val activationListeners = LinkedHashSet<() -> Unit>()

    val isActive: Boolean
        get() = active

    /** Turning the state on calls every registered activation listener. */
    fun setActive(active: Boolean) {
        if (this.active == active) return
        this.active = active
        if (active) {
            activationListeners.toList().forEach { it.invoke() }
        }
    }

    /** True until [markStarted] is called. */
    fun shouldPlay(): Boolean = !started

    fun markStarted() {
        started = true
    }

    fun addActivationListener(listener: () -> Unit) {
        activationListeners.add(listener)
    }

    fun removeActivationListener(listener: () -> Unit) {
        activationListeners.remove(listener)
    }
}
