package com.ralrarix.motorfans.modules.carbarn.config;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2;

/**
 * The pinned model bar of the compare result asks its owner to remove or replace a model.
 */
public interface OnItemOperatorContract {

    void onItemChange(@NonNull ResultHeaderVO2 headerVO2);

    void onItemRemoved(@NonNull ResultHeaderVO2 headerVO2, int dataIndex);
}
