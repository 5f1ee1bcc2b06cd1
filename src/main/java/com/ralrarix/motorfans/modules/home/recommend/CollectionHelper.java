/*
 * Prepares load requests for home collection blocks and remembers a last part id for each module.
 * getRequestParams turns a collection-type VO into a ModuleRequestEntity when its module-list
 * check passes, and stamps the VO and the request with a fresh key from a shared counter.
 * isCorrectPosition later matches a returned module against the VO by id, type and that key. Last
 * part ids live in one of two maps chosen by page type; updateLastPartIdByModuleId writes them and
 * getLastPartIdByModuleId reads them back.
 */
package com.ralrarix.motorfans.modules.home.recommend;

import android.text.TextUtils;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity;
import com.ralrarix.motorfans.modules.home.bean.ModuleRequestEntity;
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl;
import com.ralrarix.motorfans.util.Check;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import osp.leobert.android.pandora.rv.DataSet;

public class CollectionHelper implements ICollection {

    public static final String TAG = "CollectionHelper";
    /**
     * Starts at 1 and is only advanced with incrementAndGet, so the first key handed out is 2,
     * then 3, and so on.
     */
    public AtomicInteger atomicIntegerKeyCounter = new AtomicInteger(1);


    /**
     * Page type 1 uses this map; every other page type value uses lastPartIdMapType2.
     */
    public HashMap<String, String> lastPartIdMapType1 = new HashMap<>();
    public HashMap<String, String> lastPartIdMapType2 = new HashMap<>();

    /**
     * 集合的类型是否为推荐集合
     *
     * @param type 运营配置的类型
     */
    public static boolean isCollectionType(String type) {
        // A null or unlisted type gives false; only these eight exact strings count as collection
        // types.
        return TextUtils.equals(type, "micro_video_block") ||//微视频
                TextUtils.equals(type, "car_detail_block") ||
                TextUtils.equals(type, "short_topic_block") ||
                TextUtils.equals(type, "user_block") ||
                TextUtils.equals(type, "search_block") ||
                TextUtils.equals(type, "follow_car") || // 关注车型
                TextUtils.equals(type, "recommend_car") || // 推荐车型
                TextUtils.equals(type, "hoop_block") ;
    }

    /**
     * 根据唯一标志来检查当前元素的位置是否正确
     * (id相同、集合的类型相同并且集合标志也相同，判定为相同）
     *
     * @return true correct
     */
    public static boolean isCorrectPosition(IndexCollectionVoImpl source, ModuleListEntity target) {
        try {
            // The three checks short-circuit in order: numeric id, then type, then the primitive
            // key comparison.
            return Integer.valueOf(source.getId()).equals(Integer.valueOf(target.getModuleId()))
                    && TextUtils.equals(source.getCtrType(), target.getType())
                    && source.getCustomAtomicIntegerKey() == target.getAtomicIntegerKey();
        } catch (Exception e) {
            // Any exception during the comparison is logged and treated as a mismatch, so the
            // method never throws.
            L.e(e);
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public String getLastPartIdByModuleId(@ModuleRequestEntity.TypePage int pageType,String moduleId) {
        L.d(TAG, "getLastPartIdByModuleId() ," +
                "pageType :" + pageType+
                " ,moduleId:" + moduleId);
       // A missing or empty entry yields "", so callers never get null; for example, a module
       // never updated returns "".
       if(1 == pageType)
           return TextUtils.isEmpty(lastPartIdMapType1.get(moduleId)) ? "" : lastPartIdMapType1.get(moduleId);
        else
           return TextUtils.isEmpty(lastPartIdMapType2.get(moduleId)) ? "" : lastPartIdMapType2.get(moduleId);
    }


    @Override
    public ModuleRequestEntity getRequestParams(DataSet.Data data) {
        if (data instanceof IndexCollectionVoImpl) {
            IndexCollectionVoImpl vo = (IndexCollectionVoImpl) data;
            // Any other data, or a VO that fails either check, falls through to the null return
            // below.
            if (Check.isListNullOrEmpty(vo.getModuleList()) && isCollectionType(vo.getCtrType())) {
                // A new key is stamped on every call and replaces any earlier one, so only the key
                // of the newest request still matches in isCorrectPosition.
                addAtomicIntegerKey(vo);
                return new ModuleRequestEntity(vo.getId(), vo.getImgCnt(), vo.getCtrType(), "",vo.getCustomAtomicIntegerKey());
            }
        }

        return null;
    }


    @Override
    public void updateLastPartIdByModuleId(@ModuleRequestEntity.TypePage int pageType,String moduleId, String lastPartId) {
        L.d(TAG, "updateLastPartIdByModuleId() ," +
                "pageType :" + pageType+
                " ,moduleId:" + moduleId+
                " ,lastPartId:" + lastPartId);
        // put overwrites the previous value for the module; any page type other than 1 goes to the
        // second map.
        if(1 == pageType)
            lastPartIdMapType1.put(moduleId, lastPartId);
        else
            lastPartIdMapType2.put(moduleId, lastPartId);
    }


    @Override
    public void addAtomicIntegerKey(IndexCollectionVoImpl indexCollectionVo) {
        indexCollectionVo.setCustomAtomicIntegerKey(atomicIntegerKeyCounter.incrementAndGet());
    }
}
