/*
 * Contract for article image items: ImageVH2 reads only getDesc and getImageUrl, while the other
 * members carry move-mode, removal and hint state for other users.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface ImageVO2 extends DataSet.Data, ReactiveData<DataSet.Data> {

    int PROP_LEFT_IMAGE =2;
    int PROP_MOVE_MODE_FALSE=0;
    int PROP_MOVE_MODE_TRUE=1;

    String getDesc();

    String getImageUrl();

    void postLeftImage();

    void postMoveMode(boolean b);

    boolean isMoveMode();

    Boolean showImageHint();

    Boolean canRemove();
}
