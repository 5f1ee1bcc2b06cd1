package com.ralrarix.motorfans.api.coins.dto;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the user has got money from a red packet: 0 not yet, 1 got.
 */
@IntDef({GainStatus.NOT_GAINED, GainStatus.GAINED})
@Retention(RetentionPolicy.SOURCE)
public @interface GainStatus {
    int NOT_GAINED = 0;
    int GAINED = 1;
}
