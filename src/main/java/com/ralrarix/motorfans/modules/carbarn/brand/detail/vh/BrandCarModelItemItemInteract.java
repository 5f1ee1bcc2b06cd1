/*
 * Marker interface for car model items; it declares no callbacks.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh;

public interface BrandCarModelItemItemInteract {
}
