package com.ralrarix.motorfans.modules.usedmotor.order.widget;

import com.ralrarix.motorfans.databinding.AppVhUmOrderStatusInfoBinding;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface UmOrderStatusInfoItemInteract {

    void initBinding(AppVhUmOrderStatusInfoBinding viewBinding);
}
