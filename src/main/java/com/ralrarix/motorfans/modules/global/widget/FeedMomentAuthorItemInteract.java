/*
 * Callbacks for a feed moment's author row: zone clicks, follow-status changes, handing the follow
 * button to the host, and opening the detail page.
 */
package com.ralrarix.motorfans.modules.global.widget;

import com.ralrarix.motorfans.view.FollowStatusView;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentAuthorItemInteract {
    @NotNull
    public static final String ON_ZONE_CLICKED = "_zone_from";
    /**
     * The same "_zone_from" string is declared here and in Companion, so it can be reached both
     * ways; keep the two values equal.
     */
    @NotNull
    public static final Companion companion = Companion.INSTANCE;


    void onUserFieldClick(@NotNull String zoneId);

    void onFollowStatusChange(@NotNull FeedMomentAuthorVO2 author);

    void delegateFollowFunc(@NotNull FollowStatusView view, @NotNull FeedMomentAuthorVO2 authorVO2);

    void navigate2Detail(@NotNull String extra, @NotNull String scheme);

    public static final class Companion {
        @NotNull
        public static final String ON_ZONE_CLICKED = "_zone_from";
        /**
         * Single shared instance, exposed through the interface's companion field.
         */
        public static final Companion INSTANCE = new Companion();

    }
}
