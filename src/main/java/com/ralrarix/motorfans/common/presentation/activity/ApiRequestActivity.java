package com.ralrarix.motorfans.common.presentation.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of screens whose presenter runs API requests: a loading dialog per request, and the
 * screen's lifecycle to tie the request's result to.
 */
@Deprecated
public abstract class ApiRequestActivity extends DialogInteractActivity {

    public LifecycleOwner getViewLifecycleOwner() {
        return this;
    }
}
