package com.ralrarix.motorfans.modules.zone.member.widget;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Row callbacks; the more-tap also passes its anchor view, and both getters return non-null
 * strings.
 */
public interface ZoneMemberItemInteract {

    /**
     * 点击item
     * @param itemData 该item的data
     */
    void onItemClicked(@NotNull ZoneMemberVO2 itemData);

    /**
     * 点击more
     * @param itemData 该item的data
     * @param anchor more的位置
     */
    void onItemMoreClicked(@NotNull ZoneMemberVO2 itemData, @NotNull View anchor);

    @NotNull
    String getP_ITEM_CLICKED();

    @NotNull
    String getP_ITEM_MORE_CLICKED();
}
