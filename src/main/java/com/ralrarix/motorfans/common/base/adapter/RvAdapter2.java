/*
 * Adapts a Pandora DataSet to RecyclerView, delegating view types, holder creation, count and
 * binding to it while being registered as its observer. Where the data set cannot supply a holder,
 * the adapter throws in debuggable builds and otherwise logs, dumps the type mapping and
 * substitutes an invisible holder so the list keeps rendering. The id name of the RecyclerView it
 * is attached to is recorded so error messages can name the list.
 */
package com.ralrarix.motorfans.common.base.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Logger;
import osp.leobert.android.pandora.PandoraException;
import osp.leobert.android.pandora.rv.DataObserver;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.ResourceHelper;

public class RvAdapter2<D extends DataSet>
        extends RecyclerView.Adapter<AbsViewHolder2>
        implements DataObserver {
    public final D dataSet;

    /**
     * Replaced in recordAttachedView only when empty, so this default survives unless a
     * constructor set it to null or an empty string.
     */
    public String tag = "not set";

    /**
     * Stays empty until recordAttachedView succeeds, either on attach or on the first failed
     * holder creation.
     */
    public String viewName = "";

    public RvAdapter2(D dataSet, String tag) {
        this.dataSet = dataSet;
        this.dataSet.addDataObserver(this);
        this.tag = tag;
    }

    public RvAdapter2(D dataSet) {
        this.dataSet = dataSet;
        this.dataSet.addDataObserver(this);
    }

    /*
     * Reports that no ViewHolder could be created for the given view type:
     * throws in debuggable builds, otherwise logs the mapping info.
     * */
    public final void reportNullViewHolder(@NonNull ViewGroup parent, int viewType) {
        String m = "RvAdapter create null ViewHolder! viewType is: "+viewType + viewName+"'s adatpter; tag:"+tag;
        if (TextUtils.isEmpty(viewName)) {
            // If creation fails before the adapter has been attached, the parent's id name is used
            // so the message can still identify the list.
            recordAttachedView(parent);
        }

        if (AppUtil.isDebuggable()) {
            throw new NullPointerException(m);
        } else {
            Log.e("RvAdapter", m);
            // Release builds keep running and dump the data-view mapping to help trace which view
            // type lacked a creator.
            dataSet.logDVMappingInfo();
        }

    }

    @NonNull
    @Override
    public AbsViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try {
            // A data set may return null for a view type with no creator, which is handled below
            // instead of being passed to RecyclerView.
            AbsViewHolder2 holder = (AbsViewHolder2) dataSet.createViewHolderV2(parent, viewType);
            if (holder == null) {
                reportNullViewHolder(parent, viewType);
                // Substitutes an invisible holder for the unmatched view type.
                return InvisibleVH2.Creator.sInstance.createViewHolder(parent);
            } else {
                return holder;
            }
        } catch (PandoraException e) {
            if (AppUtil.isDebuggable()) {
                L.e(Logger.TAG, tag, e);
            }
            // Logged again through the Pandora logger in every build; the debug-only call above
            // adds app-log output.
            Logger.e(Logger.TAG, tag, e);

            reportNullViewHolder(parent, viewType);
            return InvisibleVH2.Creator.sInstance.createViewHolder(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            return dataSet.getItemViewTypeV2(position);
        } catch (PandoraException e) {
            if (AppUtil.isDebuggable()) {
                L.e(Logger.TAG, tag, e);
            }
            Logger.e(Logger.TAG, tag, e);
        }
        // Sentinel returned after a logged failure.
        return -1;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull AbsViewHolder2 holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull AbsViewHolder2 holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }


    @Override
    public void onBindViewHolder(@NotNull AbsViewHolder2 holder, int position) {
        // Every bind is logged at debug level with the holder and position.
        L.d("Pandora", "onBindViewHolder: "+holder+" position = "+position);

        try {
            // Bind failures are swallowed and logged, leaving the
            // holder's previous content.
            DataSet.helpSetToViewHolder(dataSet.getItem(position), holder);
        } catch (Exception e) {
            if (AppUtil.isDebuggable()) {
                L.e(Logger.TAG, tag, e);
            }
            Logger.e(Logger.TAG, tag, e);
        }
    }

    public final void recordAttachedView(@NonNull View view) {
        try {
            // If the id name cannot be resolved, the exception is logged and both tag and viewName
            // keep their previous values.
            String viewName = ResourceHelper.Companion.getGlobalIdName(view);
            if (TextUtils.isEmpty(tag)) {
                // The derived tag reads as the view's id name followed by "'s adp".
                tag = viewName + "'s adp";
            }
            this.viewName = viewName;
            L.d("RvAdapter2", "create attached view info:" + this.viewName);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Recorded after super so later error reports name the RecyclerView this adapter serves.
        recordAttachedView(recyclerView);
    }

    public D dataSet() {
        return dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet.getCount();
    }

    @Override
    public void onDataSetChanged() {
        super.notifyDataSetChanged();
    }


}
