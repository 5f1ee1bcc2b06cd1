package com.ralrarix.motorfans.cars.price.vh;

/**
 * Callbacks of the ask-price success title; its callers hand none in (null), so it declares none.
 */
public interface AskPriceSuccessTitleWidgetItemInteract {
}
