/* Stand-in for the YF ad SDK (com.pribefen.android): told when a supplier's ad has loaded under a strategy. */
package com.pribefen.android.strategy;

import com.pribefen.android.core.BaseChanelAdapter;
import com.pribefen.android.model.SdkSupplier;

public interface StrategyListener {
    void adapterDidSuccess(BaseChanelAdapter adapter, SdkSupplier supplier);
}
