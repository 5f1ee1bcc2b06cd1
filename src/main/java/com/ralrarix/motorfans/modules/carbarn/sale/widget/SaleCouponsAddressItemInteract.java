/*
 * Callbacks for an address item: picking a city by name, or clicking a shop entry, which passes
 * its value object.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleCouponsAddressItemInteract {
    void onCityItemClick(@NotNull String cityName);

    void onShopItemClick(@NotNull SaleCouponsAddressVO2 item);
}
