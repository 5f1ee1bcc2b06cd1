/*
 * Row holder that shows the sign-up source text of a SloganVO2. Two creators inflate different
 * layouts, the standard slogan one and a bio variant. Both build the same holder type with the
 * same optional ItemInteract.
 */
package com.ralrarix.motorfans.modules.mine.index.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SloganVH2 extends AbsViewHolder2<SloganVO2> {

    private final ItemInteract interact;

    private SloganVO2 data;

    /**
     * Filled by bindViews, so both layouts must contain this id.
     */
    private TextView signUpFromView;

    public SloganVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        signUpFromView = itemView.findViewById(R.id.vh_slogan_tv_signupfrom);
    }

    @Override
    public void setData(SloganVO2 data) {
        this.data = data;
        // A null data argument throws here. The text is read fresh from signUpFrom on each bind.
        signUpFromView.setText(data.signUpFrom());
    }

    /**
     * Declares no callbacks. The holder keeps it, and both creators pass it through.
     */
    public interface ItemInteract {

    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SloganVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_slogan, parent, false);

            return new SloganVH2(view, interact);
        }
    }

    /**
     * Differs from Creator only in the layout it inflates. The bio layout must keep the same text
     * view id, or setData fails.
     */
    public static final class CreatorForBio extends ViewHolderCreator {
        private final ItemInteract interact;

        public CreatorForBio(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SloganVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_slogan_bio, parent, false);

            return new SloganVH2(view, interact);
        }
    }
}
