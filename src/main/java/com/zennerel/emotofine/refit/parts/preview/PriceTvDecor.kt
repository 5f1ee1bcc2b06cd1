/*
 * Takes a TextView and leaves it unchanged; a no-op decorator.
 */
package com.zennerel.emotofine.refit.parts.preview

import android.widget.TextView

internal val PriceTvDecor : (TextView) -> Unit = { }
