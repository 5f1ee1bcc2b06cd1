/*
 * Data set behind the compare header row, holding the compared motors followed by an add entry.
 * The wrapper joins two real sets, motors and then addSet. Subclasses fill motors from
 * MotorConfigEntity lists and read ids, entities and a share picture back out. InCompare stores
 * ResultHeadVOImpl items, and InConfig stores ResultHeaderVO2.Impl items bound to a shared
 * ObservableLong. Pinning moves a motor to the front and releasing removes position 0, each
 * grouped between startTransaction and endTransaction and followed by notifyChanged.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableLong;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public abstract class ResultHeadDataSet extends PandoraWrapperRvDataSet<DataSet.Data> {

    public RealDataSet<DataSet.Data> motors = Pandora.real();
    public RealDataSet<DataSet.Data> addSet = Pandora.real();

    public ResultHeadDataSet() {
        super(Pandora.wrapper());
        // Order matters: motors is added first, so its items come ahead of addSet's entry.
        addSub(motors);
        addSub(addSet);
    }

    /**
     * pos indexes motors alone. It notifies at once, even when called inside dingMotor's
     * transaction.
     */
    public void deleteMotor(int pos) {
        motors.removeAtPos(pos);
        notifyChanged();
    }

    public int getMotorCount() {
        return motors.getDataCount();
    }

    /**
     * The motor is inserted at index 0 first, which shifts the old copy down by one, hence fromPos
     * + 1. Example: with motors A, B, C and fromPos 2, adding C at 0 gives C, A, B, C, and
     * deleting index 3 leaves C, A, B.
     */
    public void dingMotor(int fromPos, MotorConfigEntity dataEntity, ObservableLong isCompare) {
        startTransaction();
        addMotor(0, dataEntity, isCompare);
        deleteMotor(fromPos + 1);
        endTransaction();
        notifyChanged();
    }

    public void releaseDingMotor(int toPos, MotorConfigEntity dataEntity, ObservableLong isCompare) {
        startTransaction();
        // removeAtPos works on the wrapper, and because motors is added first, position 0 is the
        // pinned motor at the head of motors.
        removeAtPos(0);
        // toPos applies after the removal, so it counts positions without the pinned item.
        addMotor(toPos, dataEntity, isCompare);
        endTransaction();
        notifyChanged();
    }

    public void releaseDingMotor() {
        startTransaction();
        removeAtPos(0);
        endTransaction();
        notifyChanged();
    }


    /**
     * Returns null as soon as currentId matches a motor, otherwise every motor id in order.
     * Example: ids 3 and 7 with currentId 7 give null; with currentId 5 they give [3, 7].
     */
    @Nullable
    public abstract List<Integer> getIdListNullForSame(int currentId);

    public abstract List<Integer> getIdList();

    public abstract String getSharePic();

    public abstract void initData(List<MotorConfigEntity> data);

    public abstract ArrayList<MotorConfigEntity> getRealDataList();

    /**
     * InCompare inserts through the wrapper's add, and InConfig through motors.add followed by
     * notifyChanged.
     */
    public abstract void addMotor(int toPos, MotorConfigEntity data, ObservableLong isCompare);

    /**
     * 比较界面使用该Imp
     */
    public static class InCompare extends ResultHeadDataSet {

        @Override
        public List<Integer> getIdList() {
            List<Integer> idList = new ArrayList<>();
            for (int index = 0; index < motors.getDataCount(); index++) {
                // Every item in motors must be a ResultHeadVOImpl, or this cast throws
                // ClassCastException; the other InCompare readers cast the same way.
                ResultHeadVOImpl voImpl = (ResultHeadVOImpl) motors.getDataByIndex(index);
                idList.add(voImpl.getMotorId());
            }
            return idList;
        }

        @Nullable
        @Override
        public List<Integer> getIdListNullForSame(int currentId) {
            List<Integer> idList = new ArrayList<>();
            for (int index = 0; index < motors.getDataCount(); index++) {
                ResultHeadVOImpl voImpl = (ResultHeadVOImpl) motors.getDataByIndex(index);
                if (voImpl.getMotorId() == currentId) {
                    return null;
                }
                idList.add(voImpl.getMotorId());
            }
            return idList;
        }


        @Override
        public ArrayList<MotorConfigEntity> getRealDataList() {
            ArrayList<MotorConfigEntity> entities = new ArrayList<>();
            for (int index = 0; index < motors.getDataCount(); index++) {
                ResultHeadVOImpl voImpl = (ResultHeadVOImpl) motors.getDataByIndex(index);
                entities.add(voImpl.getEntity());
            }
            return entities;
        }

        @Override
        public String getSharePic() {
            String sharePic = "";
            // Returns the first non-empty cover in motor order. If no cover is non-empty, the last
            // cover read is returned, and with no motors the starting value is returned.
            for (int index = 0; index < motors.getDataCount(); index++) {
                ResultHeadVOImpl voImpl = (ResultHeadVOImpl) motors.getDataByIndex(index);
                sharePic = voImpl.getCover();
                if (!TextUtils.isEmpty(sharePic)) {
                    break;
                }
            }
            return sharePic;
        }

        @Override
        public void initData(List<MotorConfigEntity> data) {
            List<DataSet.Data> heads = new ArrayList<>();
            for (MotorConfigEntity entity : data) {
                heads.add(new ResultHeadVOImpl(entity));
            }
            // setData replaces the motors as a whole. addSet is then reset so it holds exactly one
            // ResultAddVOImpl, however often initData runs.
            motors.setData(heads);
            addSet.clearAllData();
            addSet.add(new ResultAddVOImpl());
        }

        @Override
        public void addMotor(int toPos, MotorConfigEntity dataEntity, ObservableLong isCompare) {
            // Inserts through the wrapper rather than motors and does not call notifyChanged
            // itself.
            add(toPos, new ResultHeadVOImpl(dataEntity));
        }

    }

    public static class InConfig extends ResultHeadDataSet {
        /**
         * Shared by every ResultHeaderVO2.Impl this set creates, in both initData and addMotor.
         */
        public final ObservableLong observable;

        public InConfig(ObservableLong observable) {
            this.observable = observable;
        }

        @Override
        public void addMotor(int toPos, MotorConfigEntity data, ObservableLong isCompare) {
            motors.add(toPos, new ResultHeaderVO2.Impl(data, observable));
            notifyChanged();
        }

        @Override
        public List<Integer> getIdList() {
            List<Integer> idList = new ArrayList<>();
            for (int index = 0; index < motors.getDataCount(); index++) {
                // getIdList, getRealDataList and getSharePic need every item to be a
                // ResultHeaderVO2.Impl; any other type makes the cast throw ClassCastException.
                ResultHeaderVO2.Impl voImpl = (ResultHeaderVO2.Impl) motors.getDataByIndex(index);
                idList.add(voImpl.getMotorId());
            }
            return idList;
        }

        @Nullable
        @Override
        public List<Integer> getIdListNullForSame(int currentId) {
            // Checks both item types, because motors may hold ResultHeaderVO2.Impl
            // or ResultHeadVOImpl. Items of any other type are skipped.
            List<Integer> idList = new ArrayList<>();
            for (int index = 0; index < motors.getDataCount(); index++) {
                DataSet.Data data = motors.getDataByIndex(index);
                if (data instanceof ResultHeaderVO2.Impl) {
                    ResultHeaderVO2.Impl voImpl = (ResultHeaderVO2.Impl) data;
                    if (voImpl.getMotorId() == currentId) {
                        return null;
                    }
                    idList.add(voImpl.getMotorId());

                } else if (data instanceof ResultHeadVOImpl) {
                    ResultHeadVOImpl voImpl = (ResultHeadVOImpl) data;
                    if (voImpl.getMotorId() == currentId) {
                        return null;
                    }
                    idList.add(voImpl.getMotorId());
                }
            }
            return idList;
        }

        @Override
        public ArrayList<MotorConfigEntity> getRealDataList() {
            ArrayList<MotorConfigEntity> entities = new ArrayList<>();
            for (int index = 0; index < motors.getDataCount(); index++) {
                ResultHeaderVO2.Impl voImpl = (ResultHeaderVO2.Impl) motors.getDataByIndex(index);
                entities.add(voImpl.getEntity());
            }
            return entities;
        }

        @Override
        public String getSharePic() {
            String sharePic = "";
            for (int index = 0; index < motors.getDataCount(); index++) {
                ResultHeaderVO2.Impl voImpl = (ResultHeaderVO2.Impl) motors.getDataByIndex(index);
                sharePic = voImpl.getCover();
                if (!TextUtils.isEmpty(sharePic)) {
                    break;
                }
            }
            return sharePic;
        }

        @Override
        public void initData(List<MotorConfigEntity> data) {
            List<DataSet.Data> heads = new ArrayList<>();
            for (MotorConfigEntity entity : data) {
                heads.add(new ResultHeaderVO2.Impl(entity, observable));
            }
            motors.setData(heads);
            addSet.clearAllData();
            addSet.add(new ResultAddVOImpl());
        }

    }

}
