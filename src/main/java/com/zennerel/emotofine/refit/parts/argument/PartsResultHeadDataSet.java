/*
 * Holds the header strip of the comparison: a wrapper with two subs, one head item per compared
 * config followed by one add button. The abstract methods decide which head type is built and how
 * ids, entities and a share cover are read back. InConfig builds headers that carry pin state,
 * showAdd and partsId, while InCompare builds plain heads. Pin and unpin moves insert and remove
 * wrapper positions inside a transaction, then notify once; these positions count across the
 * wrapper, where motorHeads comes first.
 */
package com.zennerel.emotofine.refit.parts.argument;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableLong;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultAddVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public abstract class PartsResultHeadDataSet extends PandoraWrapperRvDataSet<DataSet.Data> {
    /**
     * Copied into each InConfig header when the header is created, so a change affects only heads
     * built afterwards.
     */
    public boolean showAdd = true;
    public RealDataSet<DataSet.Data> motorHeads;
    public RealDataSet<DataSet.Data> addButtons;

    /**
     * Undoes a pin: removes the head at position 0, inserts the config's head at index, then
     * notifies once.
     */
    public void releaseDingMotor(int index, MotorConfigEntity config, ObservableLong pinnedId) {
        startTransaction();
        removeAtPos(0);
        addMotor(index, config, pinnedId);
        endTransaction();
        notifyChanged();
    }

    /**
     * Removes the front head only, without adding it back anywhere.
     */
    public void releaseDingMotor() {
        startTransaction();
        removeAtPos(0);
        endTransaction();
        notifyChanged();
    }

    /**
     * The order of the addSub calls fixes the layout: heads first, then the add button.
     */
    public PartsResultHeadDataSet() {
        super(Pandora.wrapper());
        motorHeads = Pandora.real();
        addButtons = Pandora.real();
        addSub(motorHeads);
        addSub(addButtons);
    }

    public abstract void initData(List<MotorConfigEntity> configs);

    public int getMotorCount() {
        return motorHeads.getDataCount();
    }

    public abstract void addMotor(int index, MotorConfigEntity config, ObservableLong pinnedId);

    public void deleteMotor(int index) {
        removeAtPos(index);
    }

    /**
     * Pins config to the front. The new head goes in at 0 first, which shifts the old one to index
     * + 1, so that is the position deleted: pinning the head at 2 deletes position 3.
     */
    public void dingMotor(int index, MotorConfigEntity config, ObservableLong pinnedId) {

        startTransaction();

        addMotor(0, config, pinnedId);

        deleteMotor(index + 1);

        endTransaction();
        notifyChanged();
    }

    public abstract List<Integer> getIdList();

    /**
     * Returns null as soon as any head has motorId1; otherwise returns all head ids in order.
     */
    @Nullable
    public abstract List<Integer> getIdListNullForSame(int motorId1);

    public abstract ArrayList<MotorConfigEntity> getRealDataList();

    public abstract String getSharePic();

    public static class InConfig extends PartsResultHeadDataSet {
        /**
         * Shared with every head built by initData; addMotor uses its pinnedId argument instead.
         */
        public final ObservableLong pinnedId;
        /**
         * Copied into each header when it is created, so set it before initData or addMotor.
         */
        public String partsId = "";

        public InConfig(ObservableLong pinnedId) {
            this.pinnedId = pinnedId;
        }

        /**
         * Replaces all heads with one per config, then resets addButtons to exactly one add
         * button, so repeated calls do not stack buttons.
         */
        @Override
        public void initData(List<MotorConfigEntity> configs) {
            List<DataSet.Data> dataList = new ArrayList<>();
            for (MotorConfigEntity config : configs) {
                PartsResultHeaderVO2.Impl e = new PartsResultHeaderVO2.Impl(config, pinnedId);

                e.setShowAdd(showAdd);
                e.setPartsId(partsId);


                dataList.add(e);
            }
            motorHeads.setData(dataList);

            addButtons.clearAllData();
            addButtons.add(new ResultAddVOImpl());
        }

        @Override
        public void addMotor(int index, MotorConfigEntity config, ObservableLong pinnedId) {
            PartsResultHeaderVO2.Impl e = new PartsResultHeaderVO2.Impl(config, pinnedId);
            e.setShowAdd(showAdd);
            e.setPartsId(partsId);
            add(index, e);
        }

        @Override
        public List<Integer> getIdList() {
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < motorHeads.getDataCount(); i++) {
                ResultHeaderVO2.Impl item = (ResultHeaderVO2.Impl) motorHeads.getDataByIndex(i);
                ids.add(item.getMotorId());
            }
            return ids;
        }

        @Nullable
        @Override
        public List<Integer> getIdListNullForSame(int motorId1) {
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < motorHeads.getDataCount(); i++) {
                PartsResultHeaderVO2.Impl item = (PartsResultHeaderVO2.Impl) motorHeads.getDataByIndex(i);
                if (item.getMotorId() == motorId1) {
                    return null;
                }

                ids.add(item.getMotorId());
            }

            return ids;
        }

        @Override
        public ArrayList<MotorConfigEntity> getRealDataList() {
            ArrayList<MotorConfigEntity> entities = new ArrayList<>();

            for (int i = 0; i < motorHeads.getDataCount(); i++) {
                PartsResultHeaderVO2.Impl item = (PartsResultHeaderVO2.Impl) motorHeads.getDataByIndex(i);
                entities.add(item.getEntity());
            }
            return entities;
        }

        /**
         * Returns the cover of the first head whose cover is not empty. If none has one, it
         * returns the last cover read, or "" when there are no heads.
         */
        @Override
        public String getSharePic() {
            String result = "";
            for (int i = 0; i < motorHeads.getDataCount(); i++) {
                ResultHeaderVO2.Impl item = (ResultHeaderVO2.Impl) motorHeads.getDataByIndex(i);
                result = item.getCover();
                if (!TextUtils.isEmpty(result)) {
                    return result;
                }
            }
            return result;
        }
    }

    public static class InCompare extends PartsResultHeadDataSet {

        /**
         * Same layout as InConfig, but with plain heads that carry no pin state, showAdd or
         * partsId.
         */
        @Override
        public void initData(List<MotorConfigEntity> configs) {
            List<DataSet.Data> dataList = new ArrayList<>();
            for (MotorConfigEntity config : configs) {
                dataList.add(new PartsResultHeadVOImpl(config));
            }
            motorHeads.setData(dataList);

            addButtons.clearAllData();
            addButtons.add(new ResultAddVOImpl());
        }


        /**
         * 得到对比车的配置id值
         */
        @Override
        public List<Integer> getIdList() {
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < motorHeads.getDataCount(); i++) {
                ResultHeadVOImpl item = (ResultHeadVOImpl) motorHeads.getDataByIndex(i);
                ids.add(item.getMotorId());
            }
            return ids;
        }

        @Nullable
        @Override
        public List<Integer> getIdListNullForSame(int motorId1) {
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < motorHeads.getDataCount(); i++) {
                PartsResultHeaderVO2 item = (PartsResultHeaderVO2) motorHeads.getDataByIndex(i);
                if (item.getMotorId() == motorId1) {
                    return null;
                }

                ids.add(item.getMotorId());
            }

            return ids;
        }

        /**
         * pinnedId is ignored; the plain head is inserted at wrapper position index.
         */
        @Override
        public void addMotor(int index, MotorConfigEntity config, ObservableLong pinnedId) {
            add(index, new PartsResultHeadVOImpl(config));
        }

        @Override
        public ArrayList<MotorConfigEntity> getRealDataList() {
            ArrayList<MotorConfigEntity> entities = new ArrayList<>();

            for (int i = 0; i < motorHeads.getDataCount(); i++) {
                PartsResultHeadVOImpl vo = (PartsResultHeadVOImpl) motorHeads.getDataByIndex(i);
                entities.add(vo.getEntity());
            }
            return entities;
        }

        /**
         * Uses the same rule as InConfig: the first non-empty cover, else the last one read, or ""
         * with no heads.
         */
        @Override
        public String getSharePic() {
            String result = "";
            for (int i = 0; i < motorHeads.getDataCount(); i++) {
                ResultHeadVOImpl vo = (ResultHeadVOImpl) motorHeads.getDataByIndex(i);
                result = vo.getCover();
                if (!TextUtils.isEmpty(result)) {
                    return result;
                }
            }
            return result;
        }
    }
}
