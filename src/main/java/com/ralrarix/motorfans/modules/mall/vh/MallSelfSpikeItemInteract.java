/*
 * onSecKillItemClick and onSelfItemClick report clicks from two different areas of the same spike
 * model.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallSelfSpikeItemInteract {

    void onSecKillItemClick(@NotNull MallSelfSpikeVO2 item);

    void onSelfItemClick(@NotNull MallSelfSpikeVO2 item);

}
