/*
 * Binds one configuration column to a card with a rounded image, the group name and a nested
 * vertical list of name/value rows. The constructor builds the nested list once per holder: it
 * registers ConfigItemVO2.Impl rows with ConfigItemVH2 and wires the row data set to its adapter.
 * Each setData call then loads the image and swaps the row list in. Subclasses supply the concrete
 * column type and a layout holding the three view ids looked up in bindViews.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public abstract class AbsColumnVH2<T extends AbsColumnVO2> extends AbsViewHolder2<T> {
    public final ItemInteract interact;

    public AbsColumnVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // detailsView must already be set here, so the views have to be bound during
        // super(itemView); otherwise setLayoutManager is called on a null view.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        detailsView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows get a Creator with a null callback, so nested rows carry no interaction.
        dataSet.registerDVRelation(ConfigItemVO2.Impl.class, new ConfigItemVH2.Creator(null));

        RvAdapter2 adapter = new RvAdapter2<>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        detailsView.setAdapter(adapter);
    }

    /**
     * These fields have no initializers, so values stored in them while the superclass constructor
     * runs are kept; adding "= null" would clear them once super returns.
     */
    public T data;

    public TextView nameView;

    public ImageView imageView;

    public RecyclerView detailsView;

    public PandoraRealRvDataSet<ConfigItemVO2.Impl> dataSet;

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(R.id.vh_cloumn_name);
        imageView = itemView.findViewById(R.id.vh_column_image);
        detailsView = itemView.findViewById(R.id.vh_column_details);
    }

    @Override
    public void setData(T data) {
        this.data = data;

        ImageLoader.Factory.with(imageView)
                .custom(imageView)
                .load(GlideUrlFactory.webp(data.getImageUrl()))
                .apply(ImageLoader.newDefaultCenterCropRoundConner())
                .error(DayNightDao.getPlaceHolderId())
                .placeholder(DayNightDao.getPlaceHolderId())
                .into(imageView);

        dataSet.startTransaction();
        Pandora.setData(dataSet.getRealDataSet(), data.getConfigs());
        dataSet.endTransaction();

        nameView.setText(data.getGroupName());
    }

    public interface ItemInteract {

    }

}
