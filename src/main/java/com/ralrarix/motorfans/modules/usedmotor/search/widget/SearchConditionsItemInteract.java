/*
 * Hook that receives the binding of the search-conditions row so that an implementer can adjust
 * its views.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget;

import com.ralrarix.motorfans.databinding.AppVhSearchConditionsBinding;

import org.jetbrains.annotations.NotNull;

public interface SearchConditionsItemInteract {

    public void decor(@NotNull final AppVhSearchConditionsBinding binding);

}
