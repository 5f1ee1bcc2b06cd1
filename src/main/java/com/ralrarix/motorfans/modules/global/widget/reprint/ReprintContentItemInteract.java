package com.ralrarix.motorfans.modules.global.widget.reprint;

import org.jetbrains.annotations.NotNull;

public interface ReprintContentItemInteract {
    /**
     * Receives the non-null VO whose related essay should open.
     */
    void navigate2RelatedEssay(@NotNull ReprintContentVO2 data);
}
