/*
 * Collects the callbacks a zone detail header fires: join, share, title and motor navigation, the
 * owner application, license price and address actions, and member and pinned-post clicks. It also
 * exposes three label callbacks for label items, and each of these getters may return null.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget;

import com.ralrarix.motorfans.api.forum.bean.zone.LicensePriceGroup;
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract1;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZoneDetailHeaderItemInteract{
    void onJoinClicked(@NotNull ZoneDetailHeaderVO2 headerVO2);

    void onShareClicked(@NotNull ZoneDetailHeaderVO2 headerVO2);

    void navigate2Motor(@NotNull ZoneDetailHeaderVO2 headerVO2);

    void onZoneOwnerApplyClicked(@NotNull ZoneDetailHeaderVO2 headerVO2);

    void onLicenseMoreClick(@NotNull LicensePriceGroup bean);

    //进入地址详情
    void onLicenseBusinessDetail(@NotNull ZoneDetailHeaderVO2 headerVO2,@NotNull String address);

    void onJoinNumClick();

    void onUserCLicked(int pos);

    @Nullable
    AnyLabelItemInteract getLabelItemInteract();

    @Nullable
    AnyLabelItemInteract1 getLabelItemInteract1();

    @Nullable
    AnyLabelItemInteract2 getLabelItemInteract2();

    void onZoneTitleClick(@NotNull ZoneDetailHeaderVO2 headerVO2);

    /**
     * Same signature as ZoneToppingItemInteract.onPinedClicked; bean may be null.
     */
    void onPinedClicked(@Nullable ZonePinedBrief bean);
}
