/*
 * Shows one row of a comparison result: a name cell and a horizontal list of value labels, one per
 * compared column. The constructor builds the label list, its adapter and click handling once, and
 * setData refills it on every bind. Clicks turn into a color sheet, a tip dialog, an ask-price
 * call or a group-name call, with the last two handed to ItemInteract. The host also gets the
 * label RecyclerView when the holder is built, bound and attached to the window.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.carbarn.compare.CompareColorBottomDialog;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.api.CarColor;
import com.ralrarix.motorfans.util.Check;

import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ResultItemVH2 extends AbsViewHolder2<ResultItemVO2> {
    /**
     * May be null; every callback into it is guarded by a null check.
     */
    public final ItemInteract interact;
    public TextView fakeText;
    public TextView nameText;
    public RecyclerView labelRecycler;
    public PandoraRealRvDataSet<ResultLabelVO2> labelDataSet;
    public RvAdapter2<PandoraRealRvDataSet<ResultLabelVO2>> labelAdapter;
    public ResultItemVO2 item;

    /**
     * Uses the views assigned in bindViews, so labelRecycler and nameText must be set before the
     * code below runs.
     */
    public ResultItemVH2(View itemView, ItemInteract interact) {
        super(itemView);

        this.interact = interact;

        labelDataSet = new PandoraRealRvDataSet<>(Pandora.real());

        labelAdapter = new RvAdapter2<>(labelDataSet);
        // Binds the data set to the adapter, so changes to labelDataSet followed by notifyChanged
        // reach the label list.
        Pandora.bind2RecyclerViewAdapter(labelDataSet.getRealDataSet(), labelAdapter);

        // Maps each ResultLabelVOImpl in the data set to a ResultLabelVH2 built with the click
        // handling below.
        labelDataSet.registerDVRelation(ResultLabelVOImpl.class, new ResultLabelVH2.Creator(new ResultLabelVH2.ItemInteract() {
            @Override
            public void askPrice(ResultLabelVO2 vo) {
                if (null != interact) {
                    // Passes the label's column position and style id, so the host knows which
                    // compared model was tapped.
                    interact.clickAskPrice(vo.getGroupIndex(), vo.getCarStyleId());
                }
            }

            @Override
            public void onItemClick(ResultLabelVO2 vo) {
                try {
                    // For color labels the name holds a JSON list of CarColor, not display text; a
                    // parse failure lands in the catch below and is only logged.
                    if ("color_detail".equals(vo.getType())) {
                        List<CarColor> colorList = GsonUtil.fromJson(vo.getName(), new com.google.gson.reflect.TypeToken<List<CarColor>>() {
                        }.getType());
                        if (colorList.size() > 0) {
                            new CompareColorBottomDialog(getContext(), colorList).show();
                        }
                    } else {
                        if (!TextUtils.isEmpty(vo.getTip())) {
                            String tipContent = vo.getTip();
                            // A tip is shown only when the label has a real value. For example, a
                            // name of "-" with a non-empty tip shows nothing.
                            boolean emptyValue = TextUtils.isEmpty(vo.getName()) || "-".equals(vo.getName());
                            boolean noValue = emptyValue;
                            if (!TextUtils.isEmpty(tipContent) && !noValue) {
                                CommonDialog.newBuilder(getContext())
                                        .title(vo.getTipTitle())
                                        .content(tipContent)
                                        .singlePositive()
                                        .contentGravity(Gravity.LEFT)
                                        .strBtnWeight(1)
                                        .setEnableClose(false, new CommonDialog.OnNegativeClickedListener() {
                                            @Override
                                            public void onNegativeClicked(CommonDialog dialog, View negative) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .positive("知道了", new CommonDialog.OnPositiveClickedListener() {
                                            @Override
                                            public void onPositiveClicked(CommonDialog dialog, View positive) {
                                                dialog.dismiss();
                                            }
                                        }).build().showDialog();

                            }
                        }
                    }
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
        }, false, true));


        // Labels run left to right in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        labelRecycler.setLayoutManager(layoutManager);

        labelRecycler.setAdapter(labelAdapter);
        // Turns off nested scrolling so this inner list does not take part in the outer list's
        // nested scrolling.
        labelRecycler.setNestedScrollingEnabled(false);

        labelRecycler.addItemDecoration(Divider.generalRvDividerConfigResult(getContext(), RecyclerView.HORIZONTAL));

        if (null != interact) {
            // Gives the host the label list once per holder, so it can tie this row's horizontal
            // scrolling to the others.
            interact.bindRecyclerView(labelRecycler);
        }

        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interact != null) {
                    // An empty essay id, which includes "0" as mapped by
                    // ResultItemVOImpl.getEssayId, makes the name not clickable, matching the
                    // missing underline set in setData.
                    if (TextUtils.isEmpty(item.getEssayId())) {
                        return;
                    }
                    interact.clickGroupName(item);

                }

            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        fakeText = ((TextView) itemView.findViewById(R.id.result_item_fake));
        nameText = ((TextView) itemView.findViewById(R.id.result_item_name));
        labelRecycler = ((RecyclerView) itemView.findViewById(R.id.result_item_recycler));
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        if (null != interact) {
            // Passes the recycler again when a reused row comes back on screen, so the host can
            // act on its current scroll.
            interact.setRecyclerViewScroll(labelRecycler);
        }
    }

    @Override
    public void setData(ResultItemVO2 data) {
        this.item = data;

        // fakeText gets the widest value the item has measured, not the row name.
        fakeText.setText(this.item.getMaxString());
        nameText.setText(this.item.getItemName());
        if (TextUtils.isEmpty(this.item.getEssayId())) {
            // Setting the flags to 0 clears the underline along with any other paint flags, so a
            // row without an article looks plain.
            nameText.getPaint().setFlags(0);
        } else {
            nameText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

        // A row with no labels must be cleared explicitly, or a recycled holder would keep the
        // previous row's labels.
        if (Check.isListNullOrEmpty(this.item.getLabelList())) {
            this.labelDataSet.clearAllData();
        } else {
            for (ResultLabelVO2 vo : this.item.getLabelList()) {
                // Each label carries its row title and the row's widest value before it is handed
                // to the label list.
                vo.setItemTitle(this.item.getItemName());
                vo.setMaxString(this.item.getMaxString());
            }
            this.labelDataSet.setData(this.item.getLabelList());
        }

        // Runs after either branch so the adapter redraws both the cleared and the refilled cases.
        labelDataSet.notifyChanged();

        if (null != interact) {
            // Repeats the handoff done on attach, so the host sees the recycler after the data has
            // changed.
            interact.setRecyclerViewScroll(labelRecycler);
        }
    }

    public interface ItemInteract {
        void setRecyclerViewScroll(RecyclerView itemRecyclerView);

        void bindRecyclerView(RecyclerView itemRecyclerView);

        void clickGroupName(ResultItemVO2 vo);

        void clickAskPrice(int groupIndex, String carId);
    }

    public final static class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ResultItemVO2> createViewHolder(ViewGroup parent) {
            // Inflates without attaching to the parent, because RecyclerView adds the item view
            // itself.
            return new ResultItemVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_result_item, parent, false), interact);
        }
    }


}
