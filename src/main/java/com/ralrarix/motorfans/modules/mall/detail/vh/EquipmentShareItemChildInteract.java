/*
 * Declares one callback that receives an equipment share child item for showing its details.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface EquipmentShareItemChildInteract {

    void equipmentDetails(@NotNull EquipmentShareChildVO2 data);

}
