package com.aliyun.svideo.editor.common.panel.viewmodel

import androidx.databinding.BaseObservable

/**
 * The base of the editor panels' view models, which their layouts observe.
 */
open class BaseViewModel : BaseObservable() {

    /**
     * Called when the panel that owns this view model closes; subclasses drop their resources
     * and listeners here.
     */
    open fun onCleared() {
    }
}
