/*
 * Empty interface that declares no callbacks for implementers.
 */
package com.zennerel.emotofine.refit.parts;

public interface PartsStyleItemItemInteract {
}
