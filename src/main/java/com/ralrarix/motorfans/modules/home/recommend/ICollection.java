package com.ralrarix.motorfans.modules.home.recommend;

import com.ralrarix.motorfans.modules.home.bean.ModuleRequestEntity;
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The recommended collections of the home feed: what to request for a collection card, and the
 * paging cursor kept per module.
 */
public interface ICollection {
    String getLastPartIdByModuleId(@ModuleRequestEntity.TypePage int pageType, String moduleId);

    /** The request for a card that still has to load its modules, or null. */
    ModuleRequestEntity getRequestParams(DataSet.Data data);

    void updateLastPartIdByModuleId(@ModuleRequestEntity.TypePage int pageType, String moduleId, String lastPartId);

    void addAtomicIntegerKey(IndexCollectionVoImpl indexCollectionVo);
}
