/*
 * Standalone single-method callback that receives the non-null action chunk on a praise click.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentActionNewItemInteract{

    void praiseOnClick(@NotNull FeedMomentActionNewVO2 vo);


}
