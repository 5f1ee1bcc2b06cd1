/*
 * View holder for one invitation row, built through data binding. Creator inflates the row layout
 * and stores the tap callback on the binding before building the holder. The binding constructor
 * then reads the callback back from it. setData sets the row item on the binding and applies it at
 * once. bindViews also looks up the invite text, avatar and user name views by id for direct
 * access.
 */
package com.ralrarix.motorfans.modules.zone.manage.invitation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.databinding.AppVhInvitationListBinding;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class InvitationListVH2 extends AbsViewHolder2<InvitationListVO2> {
    public AppVhInvitationListBinding binding;

    public InvitationListVO2 data;
    public final ItemInteract itemInteract;

    public TextView invitationText;
    public CircleImageView avatarView;
    public TextView userNameText;

    public InvitationListVH2(View itemView, AppVhInvitationListBinding binding) {
        super(itemView);
        // The callback is read from the binding, so Creator must set it on the binding before this
        // constructor runs.
        this.itemInteract = binding.getItemInteract();
        this.binding = binding;
    }

    public InvitationListVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Lookups run against itemView, which is the binding's root when Creator built the holder.
        invitationText = this.itemView.findViewById(R.id.tv_invitation);
        avatarView = this.itemView.findViewById(R.id.iv_author_avatar);
        userNameText = this.itemView.findViewById(R.id.tv_user_name);
    }

    @Override
    public void setData(InvitationListVO2 data) {
        this.data = data;
        binding.setVo(data);
        // Evaluates the pending bindings now rather than on the next frame, so a recycled row
        // shows the new item before it is laid out.
        binding.executePendingBindings();
    }

    /**
     * The single action a row exposes: tapping invite, with that row's item.
     */
    public interface ItemInteract {

        void onInvitation(InvitationListVO2 vo2);

    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<InvitationListVO2> createViewHolder(ViewGroup parent) {
            // attachToParent is false because the RecyclerView attaches the row view itself.
            AppVhInvitationListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.app_vh_invitation_list, parent, false);
            // Set before the holder is built so its constructor picks the callback up from the
            // binding.
            binding.setItemInteract(itemInteract);
            return  new InvitationListVH2(binding.getRoot(), binding);
        }
    }

}
