package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import java.util.Collection;
import osp.leobert.android.pandora.rv.DataSet;

/**
 * A block of the post detail / publish pages as its view holder shows it (see ZoneOrTagsOrTopicsVoImpl).
 */
public interface RecyclerViewVO2 extends DataSet.Data {

    Collection<DataSet.Data> getData();
}
