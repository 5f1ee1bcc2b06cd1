/*
 * Row holder for one compare candidate: it shows the brand and name, price, image and selection
 * checkbox. A click on the row toggles selection, and an ItemInteract callback enforces the 9-car
 * cap and is told of each change. Creator builds plain rows. CreatorSwipe wraps the row in a swipe
 * menu, making itemView the SwipeMenuLayout and routing each bind through the swipe helper. The
 * fake recycler position and owner let the swipe helper treat this holder like a RecyclerView
 * holder.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.FakeRecyclerViewOwner;
import androidx.recyclerview.widget.ViewHolderHelper;

import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.CompareCandidateVo;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper;
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuLayout;

public class CompareSelectVH
        extends AbsViewHolder2<CompareCandidateVo>
        implements FakeRecyclerViewOwner.FakeRecyclerViewHolder {
    public CheckBox selectCheckBox;
    public TextView nameView;
    public TextView priceTagView;
    public TextView infoView;
    public ImageView carImageView;

    @Nullable
    public SwipeMenuLayout swipeMenuLayout;
    public SwipeMenuAdapterHelper swipeHelper;

    public ItemInteract interact;
    public CompareCandidateVo candidate;
    public int fakeRecyclerPosition;

    /**
     * swipeHelper and interact may each be null, and the click listener and bind code check both
     * before use.
     */
    public CompareSelectVH(View itemView,
                            SwipeMenuAdapterHelper swipeHelper,// 如果不是带滑动菜单的，则为null
                            ItemInteract interact) {
        super(itemView);
        // The cast is valid only because CreatorSwipe passes the wrapped swipe view. Plain rows
        // leave both swipe fields null.
        if (null != swipeHelper) {
            this.swipeHelper = swipeHelper;
            this.swipeMenuLayout = (SwipeMenuLayout) itemView;
        }
        this.interact = interact;

        itemView.setOnClickListener(v -> {
            // Clicks before the first setData are ignored.
            if (null == candidate) return;

            boolean selected = !candidate.isSelected();

            // Only new selections are blocked at the cap; unchecking is always allowed.
            if (null != this.interact
                    && this.interact.isSelectedMaxForItem()
                    && selected) {
                CenterToast.showToast("最多支持9辆车型同时对比");
                return;
            }
            candidate.setSelected(selected);
            selectCheckBox.setChecked(selected);
            // The model and checkbox are updated before the callback, so the listener sees the new
            // state.
            if (null != this.interact) this.interact.onSelectedChanged(candidate);
        });

        // With the checkbox not clickable, touches fall through to the row, so the row listener is
        // the only place selection changes.
        selectCheckBox.setClickable(false);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        selectCheckBox = itemView.findViewById(R.id.cccp_item_cb_select);
        nameView = itemView.findViewById(R.id.cccp_item_tv_name);
        infoView = itemView.findViewById(R.id.cccp_item_tv_info);
        carImageView = itemView.findViewById(R.id.vCarIV);
        priceTagView = itemView.findViewById(R.id.vPriceTagTV);
    }

    @Override
    public void setData(CompareCandidateVo data) {
        // The bound item is kept so the click listener toggles this exact object, which is the
        // presenter's own list entry.
        candidate = data;

        if (null != this.swipeHelper) {
            // The swipe helper binds its menu state using the current adapter position.
            swipeHelper.helpOnBindViewHolder(this, getAdapterPosition(), null);
        }

        if (null != swipeMenuLayout) swipeMenuLayout.setSwipeEnable(true);

        selectCheckBox.setChecked(candidate.isSelected());
        nameView.setText(data.brandName.concat(" ").concat(data.goodName));

        infoView.setText(data.getDisplayPrice());

        // The price tag is shown only for a positive goodPrice; zero or negative hides it.
        if (candidate.goodPrice > 0) {
            priceTagView.setVisibility(View.VISIBLE);
        } else {
            priceTagView.setVisibility(View.GONE);
        }

        infoView.setText(candidate.getDisplayPrice());

        ImageLoader.adapterLoadImg(carImageView, data.goodPic);
    }

    @Override
    public int getFakeRecyclerAdapterPosition() {
        // Holds the position assigned by the fake recycler owner, which is separate from
        // getAdapterPosition.
        return fakeRecyclerPosition;
    }

    @Override
    public void setFakeRecyclerAdapterPosition(int i) {
        fakeRecyclerPosition = i;
    }

    /**
     * 让滑动菜单把当前 ViewHolder 当作 RecyclerView 的 ViewHolder 处理
     */
    @Override
    public void setFakeRecyclerViewOwner(FakeRecyclerViewOwner fakeRecyclerViewOwner) {
        ViewHolderHelper.setFakeRecyclerView2ViewHolder(this, fakeRecyclerViewOwner);
    }

    /**
     * Builds rows without a swipe menu by passing a null helper.
     */
    public static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public CompareSelectVH createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_cc_pool_candidate,
                    parent,
                    false);
            return new CompareSelectVH(view, null,
                    interact
            );
        }
    }

    public static class CreatorSwipe extends ViewHolderCreator {
        public final SwipeMenuAdapterHelper swipeHelper;
        public final ItemInteract interact;

        public CreatorSwipe(SwipeMenuAdapterHelper swipeHelper, ItemInteract interact) {
            this.swipeHelper = swipeHelper;
            this.interact = interact;
        }

        @Override
        public CompareSelectVH createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_cc_pool_candidate,
                    parent,
                    false);
            // The inflated row is wrapped in the helper's swipe layout, and that wrapper becomes
            // itemView and is cast in the constructor.
            view = swipeHelper.helpCreateSwipeView(parent, view, 0);
            view.setPadding(view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );

            return new CompareSelectVH(view, swipeHelper,
                    interact);
        }
    }

    /**
     * Implemented by the list owner to learn of selection toggles. Returning true from
     * isSelectedMaxForItem blocks only new selections.
     */
    public interface ItemInteract {
        void onSelectedChanged(CompareCandidateVo candidate);

        boolean isSelectedMaxForItem();
    }
}
