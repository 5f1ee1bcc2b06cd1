/*
 * Declares callbacks for opening an equipment share child item's details and for a button action.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface EquipmentShareItemInteract {

    void equipmentDetails(@NotNull EquipmentShareChildVO2 data);

    void equipmentBtn();

}
