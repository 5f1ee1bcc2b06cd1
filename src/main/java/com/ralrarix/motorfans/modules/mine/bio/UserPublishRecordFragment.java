/*
 * Lists one type of record published by a target user inside the profile page, built on
 * RecordsListFragment. newInstance puts the type and target uid into the arguments and sets the
 * record name as the tag. When the host context implements Interact, the fragment registers itself
 * as the host's ChildInteract each time it becomes visible. The host can then size it through
 * helpSetMaxHeight and forward clicks through ctrClick. Click-through tracking is created and
 * reported only when the target user is not the logged-in user.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.ui.StateView;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.mine.record.RecordsListFragment;

import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;

public class UserPublishRecordFragment extends RecordsListFragment implements ChildInteract {
    /**
     * Set in onAttach only when the host context implements Interact; otherwise it stays null and
     * registration is skipped.
     */
    @Nullable
    public Interact interact;

    public static UserPublishRecordFragment newInstance(final String type, int targetUid, String recordName) {
        return newInstance(type, targetUid, false, recordName);
    }

    @Override
    public void helpSetMaxHeight(int maxHeight) {
        // Before the view exists there is nothing to size, so the call is dropped.
        if (null == getRootView()) {
            return;
        }

        setViewHeight(getRootView(), maxHeight);
        // The root and the list get the same height so the list fills the space the host allows.
        setViewHeight(vRecyclerView, maxHeight);
    }

    @Override
    public void initView() {
        // Set before super.initView() so the base setup runs with this value.
        fromFlag = 15;
        super.initView();
        // On the logged-in user's own page no tracker is made, and ctrPresenter stays null.
        if (targetUid != IUserInfoHolder.userInfo.getUid()) {
            ctrPresenter = new CtrRecyclerPresenter(vRecyclerView,
                    new NormalCtrCollectListener(this::getPandoraAdapter),
                    "P_50126",
                    "A_50126001671",
                    getViewLifecycleOwner().getLifecycle());
        }
    }

    public final void setViewHeight(View view, int height) {
        // Compares against the measured height, so an equal value avoids a new layout pass. A view
        // not yet measured reports 0 and is still resized.
        if (view.getMeasuredHeight() == height) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;

        view.setLayoutParams(layoutParams);
    }

    @Nullable
    public CtrRecyclerPresenter ctrPresenter;

    @Override
    public void ctrClick(int pos) {
        // On the user's own page nothing is reported, not even the base class click handling.
        if (targetUid == IUserInfoHolder.userInfo.getUid()) {
            return;
        }
        super.ctrClick(pos);
        // Only type "8" is converted here, and the index must lie in [0, count). With 5 items,
        // positions 0 to 4 pass and 5 is dropped.
        if (TextUtils.equals(type, "8") && pos > -1 && pos < dataSet.getCount()) {
            DataSet.Data data = dataSet.getDataByIndex(pos);
            // Skipped when no tracker exists or when the item does not implement CtrConvert.
            if (null != ctrPresenter && data instanceof CtrConvert) {
                ctrPresenter.onCtrClick(((CtrConvert) data).convertCtr());
            }
        }
    }

    public static UserPublishRecordFragment newInstance(final String recordType, int targetUid, boolean autoLoad, String recordName) {
        UserPublishRecordFragment fragment = new UserPublishRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_key_record_type", recordType);
        bundle.putInt("extra_key_target_uid", targetUid);
        fragment.setArguments(bundle);
        fragment.tag = recordName;
        return fragment;
    }

    private PandoraBoxAdapter getPandoraAdapter() {
        // Passed as a method reference to NormalCtrCollectListener, so the adapter is looked up on
        // each use rather than captured once.
        return dataSet.getDataSet();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Interact) {
            this.interact = (Interact) context;
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // First visibility and every resume both run onVisible, so the registration is renewed
        // each time this page comes back.
        onVisible();

    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    public static interface Interact {
        void setChildInteract(ChildInteract interact);
    }

    public final void onVisible() {
        // Pull-to-refresh is turned off each time the fragment becomes visible.
        vPtrFrame.setEnabled(false);
        attachChildInteract();
    }

    public final void attachChildInteract() {
        if (null != interact) {
            // Whichever fragment was made visible last is the one the host holds.
            interact.setChildInteract(UserPublishRecordFragment.this);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_bio_publish;
    }

    @Override
    public View decorRootView(View rootView) {
        ViewGroup stateViewStub = rootView.findViewById(R.id.state_view_stub);
        // Binds the state view into the layout's stub container.
        stateView = StateView.bind(stateViewStub);

        return rootView;
    }

    @Override
    public String viewContentPoint() {
        return "A_501260364";
    }
}
