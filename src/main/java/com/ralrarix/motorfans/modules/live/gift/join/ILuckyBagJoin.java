/*
 * Contract for a lucky-bag action: handler takes an optional Kotlin no-argument callback, and
 * onDestroy is its teardown hook.
 */
package com.ralrarix.motorfans.modules.live.gift.join;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface ILuckyBagJoin {

    void handler(@Nullable Function0<Unit> callback);

    void onDestroy();

}
