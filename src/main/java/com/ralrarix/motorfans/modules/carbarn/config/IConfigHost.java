package com.ralrarix.motorfans.modules.carbarn.config;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity;

/**
 * The config page that hosts MotorHighlightsFragment: it supplies the car shown in the highlights
 * and is told when a big image opens (so it can stop swipe-back).
 */
public interface IConfigHost {

    @Nullable
    MotorHighlightsGoodsCarEntity useMotorHighlightsGoodsCarEntity();

    void showBigImage();
}
