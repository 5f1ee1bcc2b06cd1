package com.ralrarix.motorfans.common.presentation;

import androidx.annotation.NonNull;

/**
 * Presenter of a screen: bound to its view, then told the screen's lifecycle.
 */
public interface BasePresenter<V> {

    void bindView(@NonNull V view);

    void resume();

    void pause();

    void start();

    void stop();

    void destroy();
}
