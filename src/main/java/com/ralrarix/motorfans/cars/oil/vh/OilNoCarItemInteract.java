package com.ralrarix.motorfans.cars.oil.vh;

/**
 * Callbacks of the oil page's no-car row; its callers hand none in (null), so it declares none.
 */
public interface OilNoCarItemInteract {
}
