/*
 * Callbacks a list row uses to report actions on its item; only the click callback also passes the
 * row position.
 */
package com.ralrarix.motorfans.mine.autoreply.fragment.vovh;

import org.jetbrains.annotations.NotNull;

public interface BlackmanagerVHItemInteract {

    void blackremove(@NotNull BlackmanagerVHVO2 vo);

    void logobcheck(@NotNull BlackmanagerVHVO2 vo);

    void delegateItemClick(@NotNull BlackmanagerVHVO2 vo,int position);
}
