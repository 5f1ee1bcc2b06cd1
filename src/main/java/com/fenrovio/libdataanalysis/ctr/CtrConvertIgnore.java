package com.fenrovio.libdataanalysis.ctr;

/**
 * Marks a CTR item ({@link CtrConvert2}) that may be left out of the exposure and click records.
 */
public interface CtrConvertIgnore extends CtrConvert2 {

    /**
     * @return true when this item is not counted in the CTR records
     */
    boolean ignoreCtr();
}
