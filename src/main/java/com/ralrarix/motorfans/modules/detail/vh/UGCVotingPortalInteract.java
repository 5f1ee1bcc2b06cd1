/*
 * Callback for the voting entry of a UGC post, which receives the whole article detail.
 */
package com.ralrarix.motorfans.modules.detail.vh;

import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;

import org.jetbrains.annotations.NotNull;

public interface UGCVotingPortalInteract {
    void ugcToSupport(@NotNull ArticleDetailBean data);
}
