package com.ralrarix.motorfans.modules.index.topic;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One cover picture in a topic's picture strip.
 */
public interface IndexTopicPicItemVO2 extends DataSet.Data {
    String getImg();
}
