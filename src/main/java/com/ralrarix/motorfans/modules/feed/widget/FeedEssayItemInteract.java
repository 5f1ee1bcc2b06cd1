/*
 * Host-supplied callbacks for one essay feed item, together with the item data and position it is
 * bound to. Subclasses supply most per-chunk handlers through abstract getters. The Info2, action
 * and zone top-manager handlers are instead public fields that callers assign and plain getters
 * return. Any handler may be null, so callers must check before use.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorItemInteract;

import org.jetbrains.annotations.Nullable;

public abstract class FeedEssayItemInteract {
    /**
     * Both bind fields are public, so the setters are not the only way to change them, and nothing
     * here keeps data and position in step.
     */
    @Nullable
    public FeedEssayVO2 bindData; //会强引用
    /**
     * A boxed Integer, so null is a value distinct from every position, including 0.
     */
    @Nullable
    public Integer bindPosition;

    @Nullable
    public final Integer getBindPosition() {
        return bindPosition;
    }
    @Nullable
    public final FeedEssayVO2 getBindData() {
        return bindData;
    }

    public final void setBindData(@Nullable FeedEssayVO2 bindData) {
        this.bindData = bindData;
    }
    public final void setBindPosition(@Nullable Integer bindPosition) {
        this.bindPosition = bindPosition;
    }

    @Nullable
    public abstract FeedChunkVO.InternalDataVisitor getDetailNavigateHandler();
    @Nullable
    public abstract FeedAuthorChunkItemInteract getAuthorChunkItemInteract();
    @Nullable
    public abstract FeedTextAndImageChunkItemInteract getTextAndImageChunkItemInteract();
    @Nullable
    public abstract FeedTextAndVideoChunkItemInteract getTextAndVideoChunkItemInteract();
    @Nullable
    public abstract FeedTitleChunkItemInteract getTitleChunkItemInteract();
    @Nullable
    public abstract FeedInfoChunkItemInteract getInfoChunkItemInteract();
    /**
     * Unlike its neighbours this getter is not abstract. It returns the public field below, which
     * stays null until someone assigns it.
     */
    @Nullable
    public FeedInfo2ChunkItemInteract getInfo2ChunkItemInteract() {
        return info2ChunkItemInteract;
    }

    @Nullable
    public abstract FeedLocationChunkItemInteract getLocationChunkItemInteract();
    @Nullable
    public abstract FeedBigImageChunkItemInteract getBigImageChunkItemInteract();
    @Nullable
    public abstract FeedBigVideoChunkItemInteract getBigVideoChunkItemInteract();
    @Nullable
    public abstract FeedBigImage1ChunkItemInteract getBigImage1ChunkItemInteract();
    @Nullable
    public abstract FeedBigVideo1ChunkItemInteract getBigVideo1ChunkItemInteract();
    @Nullable
    public abstract FeedGridImageChunkItemInteract getGridImageChunkItemInteract();
    @Nullable
    public abstract FeedLabelsItemInteract getLabelChunkItemInteract();
    @Nullable
    public abstract FeedMomentAuthorItemInteract getAuthorChunk1ItemInteract();

    /**
     * Public mutable fields that back the three concrete getters, so subclasses supply these
     * handlers by assignment rather than by overriding.
     */
    @Nullable
    public FeedInfo2ChunkItemInteract info2ChunkItemInteract;
    @Nullable
    public FeedMomentActionItemInteract actionChunkItemInteract;
    @Nullable
    public UserZoneTopManagerAuthorItemInteract zoneTmAuthorItemInteract;

    public @Nullable
    FeedMomentActionItemInteract getActionChunkItemInteract() {
        return actionChunkItemInteract;
    }

    public @Nullable
    UserZoneTopManagerAuthorItemInteract getZoneTmAuthorItemInteract() {
        return zoneTmAuthorItemInteract;
    }
}
