/*
 * Declares two callbacks, and each is handed the non-null AgentItemVO2 it concerns.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface AgentItemItemInteract {
    void takePhone(@NotNull AgentItemVO2 data);

    void onItemClick(@NotNull AgentItemVO2 data);

}
