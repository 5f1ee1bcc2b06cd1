package com.ralrarix.motorfans.modules.usedmotor.order.widget;

import com.ralrarix.motorfans.databinding.AppVhUmOrderLogBinding;
import java.util.List;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface UmOrderLogItemInteract {

    void initBinding(AppVhUmOrderLogBinding viewBinding);

    List<String> getLogInfoList();
}
