/*
 * Callback for a brand list load, which ends either in an error or in a non-null list of
 * BrandEntity.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import com.ralrarix.motorfans.entity.base.BrandEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BrandListener {
    void brandDataError();
    void brandDataSuccess(@NotNull List<? extends BrandEntity> list);
}
