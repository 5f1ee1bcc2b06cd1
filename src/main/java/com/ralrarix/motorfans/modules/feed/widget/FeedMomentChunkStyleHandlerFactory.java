/*
 * Builds ordered lists of singleton chunk style handlers for moment feeds. Each getter creates a
 * fresh mutable ArrayList on every call. Callers can therefore add or remove entries without
 * affecting other callers, while the handler instances inside are shared.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class FeedMomentChunkStyleHandlerFactory {
    /**
     * Both getters are static, so this instance is not needed to call them.
     */
    public static final @NotNull FeedMomentChunkStyleHandlerFactory INSTANCE = new FeedMomentChunkStyleHandlerFactory();

    /**
     * The list order is the order in which callers will iterate and register the handlers.
     */
    public static @NotNull List<FeedMomentChunkStyleHandler> getComplaintStyle() {
        return CollectionsKt.arrayListOf(
                ComplaintHeaderChunkStyleHandler.INSTANCE, AuthorChunkStyleHandler.INSTANCE, KouBeiHeaderChunkStyleHandler.INSTANCE,
                TitleChunkStyleHandler.INSTANCE, ImageChunkStyleHandler.INSTANCE, ImageChunkStyleHandler1.INSTANCE,
                ReprintChunkStyleHandler.INSTANCE, BigVideoChunkStyleHandler.INSTANCE, BigVideo1ChunkStyleHandler.INSTANCE,
                LocationChunkStyleHandler.INSTANCE, LabelsChunkStyleHandler.INSTANCE, InfoChunkStyleHandler.INSTANCE,
                ActionChunkStyleHandler.INSTANCE);
    }

    /**
     * Returns the same thirteen handlers in the same order as getComplaintStyle. The two lists are
     * written out separately, so each must be edited on its own to make them differ.
     */
    public static @NotNull List<FeedMomentChunkStyleHandler> getNormalStyle() {
        return CollectionsKt.arrayListOf(
                ComplaintHeaderChunkStyleHandler.INSTANCE,AuthorChunkStyleHandler.INSTANCE, KouBeiHeaderChunkStyleHandler.INSTANCE,
                TitleChunkStyleHandler.INSTANCE, ImageChunkStyleHandler.INSTANCE, ImageChunkStyleHandler1.INSTANCE,
                ReprintChunkStyleHandler.INSTANCE, BigVideoChunkStyleHandler.INSTANCE, BigVideo1ChunkStyleHandler.INSTANCE,
                LocationChunkStyleHandler.INSTANCE, LabelsChunkStyleHandler.INSTANCE, InfoChunkStyleHandler.INSTANCE,
                ActionChunkStyleHandler.INSTANCE);
    }

}
