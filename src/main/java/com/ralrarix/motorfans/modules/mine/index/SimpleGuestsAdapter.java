/*
 * Shows recent guests as avatar items and forwards a tap on one to an ItemInteract callback with
 * that guest. setData swaps in a new list, which may be null, and refreshes every row. Each bind
 * hands the holder both its guest and the adapter's current callback, so a callback set later
 * reaches a holder on its next bind.
 */
package com.ralrarix.motorfans.modules.mine.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.base.BaseRecyclerViewHolder;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.modules.mine.index.bean.GuestBean;

import java.util.List;

public class SimpleGuestsAdapter extends RecyclerView.Adapter<SimpleGuestsAdapter.GuestViewHolder> {
    /**
     * Null means no rows: getItemCount returns 0 and binding returns early.
     */
    @Nullable
    public List<GuestBean> guests;
    public ItemInteract interact;

    @NonNull
    @Override
    public GuestViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.app_item_mine_guest_simple, null);
        return new GuestViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull GuestViewHolder holder, int position) {
        if (guests == null) return;
        holder.bind(guests.get(position));
        // The callback is handed over on every bind, so setItemInteract reaches rows as they are
        // rebound.
        holder.setInteract(interact);
    }

    @Override
    public int getItemCount() {
        if(guests==null) return 0;
        return guests.size();
    }

    public void setData(@Nullable List<GuestBean> beans){
        this.guests = beans;
        // Redraws every row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    public static final class GuestViewHolder  extends BaseRecyclerViewHolder {

        public MotorGenderView genderView;
        public GuestBean guest;
        public ItemInteract interact;

        public GuestViewHolder(View itemView) {
            super(itemView);
            genderView = itemView.findViewById(R.id.guest_item_img_avatar);
        }

        public void bind(GuestBean guest) {
            // MotorGenderView gets both the gender and the avatar from the guest.
            genderView.setData(guest.getGender(), guest.getAvatar());
            this.guest = guest;

            // The listener reads the guest field at click time, so it always sends the guest bound
            // last.
            itemView.setOnClickListener(this::onProfileClick);
        }

        private void onProfileClick(View view) {

            // With no callback set, a tap does nothing.
            if (interact != null) {
                interact.navigate2Profile(guest);
            }
        }

        public void setInteract(ItemInteract interact) {
            this.interact = interact;
        }

    }

    public interface ItemInteract {
        void navigate2Profile(GuestBean bean);
    }

    public void setItemInteract(ItemInteract interact){
        this.interact = interact;
    }

}
