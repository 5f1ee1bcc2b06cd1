package osp.leobert.android.pandora.rv;

import android.view.ViewGroup;

/**
 * Makes the view holders of one view type.
 */
public abstract class ViewHolderCreator {

    public abstract IViewHolder<?> createViewHolder(ViewGroup parent);
}
