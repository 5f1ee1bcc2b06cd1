/*
 * Single-method contract that passes a script string, possibly null, to evaluateJavascript.
 */
package com.ralrarix.motorfans.h5.ui;

import org.jetbrains.annotations.Nullable;

public interface LocalWebInterface {

    void evaluateJavascript(@Nullable String script );

}
