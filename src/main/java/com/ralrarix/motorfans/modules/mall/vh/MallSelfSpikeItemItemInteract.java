package com.ralrarix.motorfans.modules.mall.vh;

/**
 * A tap on a goods item of the self-run spike block; the block reports which block it is.
 */
public interface MallSelfSpikeItemItemInteract {
    void onSelfItemClick();
}
