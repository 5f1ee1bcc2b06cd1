package com.ralrarix.motorfans.cars.oil.vh;

/**
 * Callbacks of the oil record board; its callers hand none in (null), so it declares none.
 */
public interface OilBoardItemInteract {
}
