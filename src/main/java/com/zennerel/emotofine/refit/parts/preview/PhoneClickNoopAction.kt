/*
 * An empty action: calling it has no effect and returns Unit.
 */
package com.zennerel.emotofine.refit.parts.preview

internal val PhoneClickNoopAction : () -> Unit = {}
