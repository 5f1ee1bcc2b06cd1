/*
 * Host callbacks for a live shoot item: opening its detail, and handing out the nested praise,
 * author and image-chunk interacts, each of which may be null; the image one also receives the
 * chunk position.
 */
package com.ralrarix.motorfans.cars.vovh;

import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract;

import org.jetbrains.annotations.Nullable;

public interface CarportLiveShootItemInteract {

    void navigate2Detail(@Nullable CarportLiveShootVO2 itemData);

    @Nullable FeedMomentActionNewItemInteract praiseInteract(@Nullable CarportLiveShootVO2 itemData);

    @Nullable FeedAuthorChunkItemInteract getAuthorChunkItemInteract();

    @Nullable FeedImageChunkItemInteract  imageChunkItemInteract(int pos, @Nullable CarportLiveShootVO2 itemData);

}
