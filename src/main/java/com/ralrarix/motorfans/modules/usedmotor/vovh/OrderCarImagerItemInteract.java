/*
 * Two callbacks for an image item: one receives an index with a list of image strings, the other a
 * context and a non-null url.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh;

import android.content.Context;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderCarImagerItemInteract {

    void onSelectPic(int currentOpenIndex,@Nullable List<String> imgs);

    void onPageSelected(@Nullable Context host, @NotNull String url);
}
