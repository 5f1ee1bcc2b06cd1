/*
 * Callback for a car brand list load, which ends either in an error or in a non-null list of
 * CarBrand.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CarBrandListener {
    void carBrandDataError();
    void carBrandDataSuccess(@NotNull List<CarBrand> list);
}
