/*
 * Callback for a tap on a vote option; it receives the side that was chosen and the vote's data.
 */
package com.ralrarix.motorfans.modules.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface EssayVoteItemInteract {
    /**
     * 点击投票选项回调
     * @param voteType 0:双选-选项左侧；1：双选-选项右侧
     */
    void onVoteClick(@NotNull String voteType, @NotNull EssayVoteVO2 voDataImpl);
}
