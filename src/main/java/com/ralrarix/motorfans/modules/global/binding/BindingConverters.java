/*
 * Data binding conversion that turns a boolean into a View visibility value. true gives VISIBLE
 * and false gives GONE rather than INVISIBLE, so a hidden view takes no layout space.
 */
package com.ralrarix.motorfans.modules.global.binding;

import android.view.View;

import androidx.databinding.BindingConversion;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class BindingConverters {

    @NotNull
    public final static BindingConverters INSTANCE = new BindingConverters();

    @BindingConversion
    @JvmStatic
    public static final int booleanToVisible(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
