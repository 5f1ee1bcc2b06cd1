/*
 * Shows a three-column grid of motorcycle photos and passes taps to the host activity. The first
 * list arrives as a serializable argument written by newInstance. Through
 * IPhotoChild.onColorChanged the whole list can later be replaced. photoList is the list that taps
 * look up by position, so every path that changes the adapter also refills photoList. A
 * LoadMoreSupport wrapper sits between the RecyclerView and the adapter and is marked as having no
 * more pages right after the first fill.
 */
package com.ralrarix.motorfans.cars;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenderen.android.framework.CommonFragment;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.LoadMoreSupport;
import com.zenderen.base.RecyclerViewItemClickSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.adapter.MotorDetailPhotoAdapter;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

public class MotorPhotoFragment extends CommonFragment implements IPhotoChild {

    /**
     * Written by newInstance and read by getIntentInfo.
     */
    public static final String EXTRA_PHOTO_LIST_KEY = "ext_seri_list_photos";
    public LoadMoreSupport loadMore;
    public RecyclerView recyclerView;
    public MotorDetailPhotoAdapter adapter;
    /**
     * May be null when newInstance was given null.
     */
    @Nullable
    public ArrayList<BigImageVO2Impl> photoList;

    /**
     * Set in onAttach only if the host implements IContainer; while it is null, taps are ignored.
     */
    public IContainer container;

    @Override
    public int setContentViewId() {
        return R.layout.app_recycleview_motor_photo;
    }

    @Override
    public void butterKnife2FindViewById() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public View decorRootView(View view) {
        if (null == stateView || stateView.getParent() != view) {
            stateView = StateView.bind(view);
        }
        return view;
    }

    @Override
    public void getIntentInfo() {
        // Any failure, such as missing arguments or a failed cast, is logged and replaced with an
        // empty list.
        try {
            photoList = (ArrayList<BigImageVO2Impl>) getArguments().getSerializable(EXTRA_PHOTO_LIST_KEY);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            photoList = new ArrayList<>();
        }
    }

    /**
     * Zeroes the change duration and turns off change animations, then removes the animator from
     * the RecyclerView altogether.
     */
    public final void disableItemAnimator() {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0);
            try {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void initData() {
        if (Check.isListNullOrEmpty(photoList)) {
            showEmptyView();
        } else {
            dismissStateView();
        }
        adapter.addAll(photoList);
        // The full list is supplied at once, so load-more is closed straight after the first fill.
        loadMore.setNoMore();
    }

    @Override
    public void initListener() {
        RecyclerViewItemClickSupport.addTo(recyclerView).setOnItemClickListener((parent, position, v) -> {
            onPhotoItemClick(parent, position, v);
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Three photos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        disableItemAnimator();
        initPresenter();
        adapter = new MotorDetailPhotoAdapter();
        adapter.setHasStableIds(true);
        // The RecyclerView receives the load-more wrapper's adapter, not MotorDetailPhotoAdapter
        // itself.
        loadMore = LoadMoreSupport.attachedTo(recyclerView).withAdapter(adapter);
        loadMore.setOnLoadMoreListener(MotorPhotoFragment::onLoadMore);
        recyclerView.setAdapter(loadMore.getAdapter());
    }

    private void onPhotoItemClick(RecyclerView parent, int position, View v) {
        // Taps are ignored when there is no container, no photos, or the position is past the
        // list, for example position 5 with 5 photos.
        if (container == null || Check.isListNullOrEmpty(photoList) ||
                position >= photoList.size()) return;
        container.onItemClick(photoList.get(position));

    }

    public static void onLoadMore() {

    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement IContainer leaves container null.
        if (context instanceof IContainer) {
            container = (IContainer) context;
        }
    }

    public static MotorPhotoFragment newInstance(@Nullable ArrayList<BigImageVO2Impl> photos) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PHOTO_LIST_KEY, photos);
        MotorPhotoFragment fragment = new MotorPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onColorChanged(List<BigImageVO2Impl> photos) {

        // photoList is cleared first, so on the empty path it ends up empty along with the
        // adapter.
        if (photoList != null) {
            photoList.clear();
        }

        if (Check.isListNullOrEmpty(photos)) {
            adapter.clearAll();
            showEmptyView();
            return;
        }

        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        // photoList and the adapter get the same new photos, so tap positions keep matching what
        // is shown.
        photoList.addAll(photos);

        dismissStateView();
        adapter.clearAll();
        adapter.addAll(photos);

    }

    public interface IContainer {
        void onItemClick(BigImageVO2Impl vo);
    }
}
