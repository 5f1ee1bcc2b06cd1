package com.ralrarix.motorfans.search.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A motorcycle brand row of the search results (CarBrandSearchItemVH2). Implemented by ItemEntity2.
 */
public interface CarBrandSearchItemVO2 extends DataSet.Data {

    /** The brand id as text of a number; the row parses it to open the brand page. */
    String getBrandId();

    /** The brand name, possibly with &lt;em&gt; marks around the searched words. */
    String getBrandName();

    String getBrandLogo();
}
