package com.fenrovio.libdataanalysis.ctr;

/**
 * Marks an item that is left out of the exposure and click (CTR) records.
 */
public interface CtrConvertIgnore {
}
