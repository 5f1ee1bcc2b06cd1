/*
 * Declares three callbacks: two receive a non-null AgentItemVO2, while onSeeMore takes no
 * argument.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface AllSearchAgentModelItemInteract {


    void onItemClick(@NotNull AgentItemVO2 item);

    void onSeeMore();

    void toPhone(@NotNull AgentItemVO2 item);


}
