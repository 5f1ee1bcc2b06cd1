package com.fenrovio.libdataanalysis.ctr;

/**
 * Marks an item that may be left out of the exposure and click (CTR) records.
 */
public interface CtrConvertIgnore {

    /**
     * @return true when this item is not counted in the CTR records
     */
    boolean ignoreCtr();
}
