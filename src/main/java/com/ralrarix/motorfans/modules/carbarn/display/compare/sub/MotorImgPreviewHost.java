/*
 * Host that supplies, for one image tag, the list of pairs, each a string with its
 * BigImageVO2Impl, for the preview.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.sub;

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;

import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface MotorImgPreviewHost {
    @NotNull
    ArrayList<Pair<String,BigImageVO2Impl>> getContentList(@NotNull String tag);
}
