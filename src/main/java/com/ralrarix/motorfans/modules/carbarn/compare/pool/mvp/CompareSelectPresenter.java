/*
 * Keeps the candidate list of the compare-selection screen in step with a shared candidate store,
 * and tracks which candidates are selected. Adding a candidate (from a placeholder or a
 * pattern-picker result) and removing one both write to the DAO. The DAO's state-changed listener
 * then hands the full list to updateCandidates, which rebuilds the view objects, carries over or
 * sets the selection and pushes the list to the view. The listener is registered in the
 * constructor and removed in onDestroy. Without a placeholder, the first fetch waits for onStart.
 * callCompare opens the comparison screen when 2 to 9 cards are selected.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp;

import android.content.Intent;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectFragment;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.CompareCandidateVo;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

public class CompareSelectPresenter
        extends BasePresenter<CompareSelectContract.View>
        implements CompareSelectContract.Presenter {
    /**
     * True until the first updateCandidates run, which then preselects the top three candidates.
     */
    public boolean initialLoad = true;

    /**
     * These flags are set just before a DAO write and are read once by the next updateCandidates
     * to decide how to carry the selection over, then cleared.
     */
    public boolean removePending;
    public boolean addPending;

    /**
     * getSelectedList reads this list, so until updateCandidates replaces it, it still holds the
     * previous selection.
     */
    public List<CompareCandidateVo> candidates = new ArrayList<>();

    public CarCompareCandidatesDao candidateDao;

    public CarCompareCandidatesDao.StateChangedListener stateListener;

    public boolean pendingStartLoad;

    public CompareSelectPresenter(CompareSelectContract.View view,
                                  @Nullable MotorStyleCompareHistory placeHolder) {
        super(view);
        this.candidateDao = CarCompareCandidatesDaoImpl.getInstance();
        // The method reference is stored so the same listener instance can be unregistered in
        // onDestroy.
        this.stateListener = this::onStateChanged;
        candidateDao.addStateChangedListener(stateListener);

        // With a placeholder there is no load in onStart; the list is refreshed only through the
        // state-changed listener after the save.
        if (null==placeHolder){
            pendingStartLoad = true;
        }else {
            pendingStartLoad = false;
            addOrUpdateCandidate(placeHolder);
        }
    }

    private void onStateChanged(CarCompareCandidatesDao dao) {
        updateCandidates(dao.fetchAllCandidates());
    }

    @Override
    public void addOrUpdateCandidate(MotorStyleCompareHistory history) {
        if (null == history) return;
        // Every add or update stamps the current time before saving, including re-adding an
        // existing car.
        history.setTstAmp(System.currentTimeMillis());

        candidateDao.saveOrUpdate(history);
    }

    public final int getSelectedCount() {
        List<CompareCandidateVo> selectedList = getSelectedList();

        // getSelectedList returns null rather than an empty list when nothing is selected, which
        // is mapped to 0 here.
        return Check.isListNullOrEmpty(selectedList) ? 0 : selectedList.size();
    }

    @Override
    public void callCompare() {
        ArrayList<CompareCandidateVo> selectedList = getSelectedList();
        // With no selection this returns silently. With exactly one selected, it passes the max
        // check and shows the minimum-count toast.
        if (Check.isListNullOrEmpty(selectedList)) return;

        if (selectedList.size() > 9) {
            CenterToast.showToast("最多支持9辆车型同时对比");
            return;
        }

        if (selectedList.size() < 2) {
            CenterToast.showToast("最少需要2辆不同车型同时对比");
            return;
        }

        MotorLogManager.getInstance().updateLog("A_401490573");
        ArrayList<Integer> ids = new ArrayList<>();
        Integer id;
        // Only cardId values are passed on, in list order.
        for (CompareCandidateVo it : selectedList) {
            id = it.cardId;
            ids.add(id);
        }

        MotorsCompareV3Activity.Companion.startByIdsForCompare(view.getAttachedContext(), ids);
    }

    public final void updateCandidates(List<MotorStyleCompareHistory> candidates) {
        if (Check.isListNullOrEmpty(candidates)) {
            this.candidates.clear();
            view.resetCandidates(null);
            view.setEditEnable(false);

        } else {
            view.setEditEnable(true);
            List<CompareCandidateVo> candidateVos = CompareCandidateVo.fromCarBrief(candidates);
            if (initialLoad) {
                // 默认选中最上面的3个
                for (int i = 0; i < candidateVos.size(); i++) {
                    // For example, with 5 candidates, indices 0 to 2 are selected and the loop
                    // stops at 3.
                    if (i < 3) candidateVos.get(i).setSelected(true);
                    else break;
                }
            } else if (removePending) {
                // 监测移除情况；移除后会重新布局
                ArrayList<CompareCandidateVo> selectedList = getSelectedList();
                if (!Check.isListNullOrEmpty(selectedList)) {
                    for (CompareCandidateVo vo : candidateVos) {

                        for (CompareCandidateVo selected : selectedList) {
                            if (vo.cardId == selected.cardId) {
                                vo.setSelected(true);
                            }
                        }

                    }
                }
            } else if (addPending) {
                // 新增的时候也会重新布局，需要保留之前选中状态，且默认选中最上面的一个(如果没有达到最多时)
                ArrayList<CompareCandidateVo> selectedList = getSelectedList();
                // As with removal, the old selection is matched by cardId into the freshly built
                // list.
                if (!Check.isListNullOrEmpty(selectedList)) {
                    for (CompareCandidateVo vo : candidateVos) {
                        for (CompareCandidateVo selected : selectedList) {
                            if (vo.cardId == selected.cardId) {
                                vo.setSelected(true);
                            }
                        }
                    }
                }

                // isSelectedMax counts the old list's selection, so with 9 already selected, the
                // first item of the fetched list is not added to the selection.
                if (!isSelectedMax()) {
                    candidateVos.get(0).setSelected(true);
                }

                view.scrollToTop();
            }
            this.candidates = candidateVos;
            view.resetCandidates(candidateVos);
        }

        // All flags are cleared after every rebuild, so only one refresh sees them, whichever
        // branch ran.
        initialLoad = false;
        removePending = false;
        addPending = false;

        notifyChildChanged2();
        refreshCompareState();
    }

    /**
     * 选择车型返回的时候需要更新Fragment，从而更新UI
     */
    public final void notifyFragmentsSelectedBack() {
        // Without an adapter there are no fragments to notify.
        if (view.getPagerAdapter() == null) return;

        List<Fragment> fragments = view.getPagerAdapter().getFragments();
        if (!Check.isListNullOrEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof CompareSelectFragment) {
                    ((CompareSelectFragment) fragment).onSelectedBack();
                }
            }
        }
    }

    @Nullable
    public CompareCandidateVo getItem(int position) {
        if (Check.isListNullOrEmpty(candidates)) return null;

        // Negative or too-large positions return null instead of throwing.
        if (position >= candidates.size() || position <= -1) return null;

        return candidates.get(position);
    }

    /**
     * 注意返回值null
     *
     * @return 当前选中的列表
     */
    @Nullable
    public ArrayList<CompareCandidateVo> getSelectedList() {
        if (Check.isListNullOrEmpty(candidates)) return null;

        // The list is created lazily, so a missing selection yields null, which every caller must
        // check.
        ArrayList<CompareCandidateVo> result = null;
        for (CompareCandidateVo it : candidates) {
            if (it.isSelected()) {
                if (null == result) result = new ArrayList<>();
                result.add(it);
            }
        }

        return result;
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered before super.onDestroy so the store stops calling into this
        // presenter.
        candidateDao.removeStateChangedListener(stateListener);
        super.onDestroy();
    }

    @Override
    public void onResponse(Intent data) {
        if (null == data) return;

        MotorStyleModelEntity selected = ChoosePatternActivity.parseSelected(data);
        if (null == selected) return;

        MotorLogManager.track("A_40149001289", Pair.create("id", String.valueOf(selected.getCarId())));

        // The flag must be set before the save so the update it causes keeps the earlier selection
        // and auto-selects the top item.
        addPending = true;
        addOrUpdateCandidate(new MotorStyleCompareHistory(selected));
        notifyFragmentsSelectedBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs only on the first start without a placeholder, and the flag is cleared so
        // later starts do not reload.
        if(pendingStartLoad){
            updateCandidates(candidateDao.fetchAllCandidates());
            pendingStartLoad = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void refreshCompareState() {
        // The compare button is enabled from 2 selected cards. The view null check guards calls
        // after detachment.
        if (null != view) view.setCompareButtonEnable(getSelectedCount() > 1);
        notifyChildChanged2();
    }

    @Override
    public void removeCandidate(CompareCandidateVo item) {
        if (null == item) return;

        // The flag is set before the delete so the resulting update keeps the surviving selection.
        removePending = true;
        candidateDao.delete(item.cardId);
    }

    public final void notifyChildChanged2() {
        if (null != view) view.notifyChildChanged(getSelectedList());
    }

    /**
     * The limit of 9 matches the maximum enforced in callCompare.
     */
    public boolean isSelectedMax() {
        return getSelectedCount() >= 9;
    }
}
