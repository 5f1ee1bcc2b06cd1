package com.ralrarix.motorfans.modules.detail.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.UiUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * The annotation only records descriptive metadata for the reporter library: the alias, the usage
 * and version 2.
 */
@ViewHolder(alias = "版权申明",usage = "Detail *文章各类详情*",version = 2)
public class LicenseVH2 extends AbsViewHolder2<LicenseVO2> {
    public TextView licenseView;


    public LicenseVH2(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews() {
        licenseView= UiUtil.bindView(itemView,R.id.vh_license_tv_content);
    }

    @Override
    public void setData(LicenseVO2 data) {
        licenseView.setText(data.getLicense());
    }

    public interface ItemInteract {
    }

    public static final class Creator extends ViewHolderCreator {

        @Override
        public AbsViewHolder2<LicenseVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_license, parent, false);
            return new LicenseVH2(v);
        }
    }
}
