package com.zenderen.android.mvp;

/**
 * The view side of an MVP pair; a presenter holds it until the view is destroyed.
 */
public interface IBaseView {
}
