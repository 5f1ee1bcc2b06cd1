/*
 * Binds one cell of the car comparison result grid from a ResultLabelVO2. The constructor sets up
 * a horizontal color-swatch list and the cell height, bindViews looks up the views, and setData
 * picks one of three displays: a color row for the color_detail type, a formatted price for
 * reference or guide price rows, or the plain value text. The item last passed to setData is kept
 * in a field and handed to ItemInteract on a cell click or a price click. Creator builds holders
 * that share one interact, debug flag and width mode.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.global.api.CarColor;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(usage = "CarBarn_Compare *车辆对比结果*", version = 2)
public class ResultLabelVH2 extends AbsViewHolder2<ResultLabelVO2> {
    public ResultLabelVO2 item;
    public FrameLayout container;//父容器
    public LinearLayout getPriceLayout;//问Price的时候
    public TextView priceTV;
    public View colorLayout;//选择颜色的时候
    public RecyclerView colorRecyclerView;
    public TextView colorNumTV;
    public TextView labelName;
    public TextView maxTV;
    public TextView groupNameTV;
    public View leftDividerView;
    public ImageView hintIV;

    /**
     * Optional callback; every use checks for null, so a holder built without one ignores clicks.
     */
    public final ItemInteract interact;
    public boolean debug;

    /**
     * Swatch data for the nested list; it is cleared and refilled on every color_detail bind, so a
     * recycled holder drops the previous row's colors.
     */
    public PandoraRealRvDataSet<AppCarPortConfigColorVO2.Impl> colorDataSet;
    public RvAdapter2<PandoraRealRvDataSet<AppCarPortConfigColorVO2.Impl>> colorAdapter;

    public ResultLabelVH2(View itemView, ItemInteract interact, boolean debug, boolean isContentWidth) {
        super(itemView);
        this.interact = interact;
        this.debug = debug;
        colorDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        colorAdapter = new RvAdapter2<>(colorDataSet);
        // Links the real data set to the adapter so later edits to colorDataSet reach the swatch
        // list.
        Pandora.bind2RecyclerViewAdapter(colorDataSet.getRealDataSet(), colorAdapter);
        // Maps each AppCarPortConfigColorVO2.Impl entry to a holder made by
        // AppCarPortConfigColorVHCreator.
        colorDataSet.registerDVRelation(
                AppCarPortConfigColorVO2.Impl.class,
                new AppCarPortConfigColorVHCreator()
        );
        // colorRecyclerView and container are used straight after super(itemView), so they must
        // already be non-null at this point.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        colorRecyclerView.setLayoutManager(linearLayoutManager);
        colorRecyclerView.setAdapter(colorAdapter);
        /*关闭嵌套滑动*/
        colorRecyclerView.setNestedScrollingEnabled(false);

        ViewGroup.LayoutParams lp = container.getLayoutParams();
        // Content-width mode stretches the cell to the parent's height; otherwise it sizes to its
        // content.
        if (isContentWidth) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        container.setLayoutParams(lp);

        // Reads the item field at click time, so it reports whatever setData bound last; a click
        // before any bind passes null.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (null != interact) {
                    interact.onItemClick(item);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        labelName = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_label_name);
        container = itemView.findViewById(com.ralrarix.motorfans.R.id.vContainer);
        getPriceLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.ll_get_price);
        priceTV = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_price);
        colorLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.vColorLL);
        colorRecyclerView = itemView.findViewById(com.ralrarix.motorfans.R.id.vColorRV);
        colorNumTV = itemView.findViewById(com.ralrarix.motorfans.R.id.vColorNumTV);
        maxTV = itemView.findViewById(com.ralrarix.motorfans.R.id.result_item_fake);
        groupNameTV = itemView.findViewById(com.ralrarix.motorfans.R.id.result_item_name);
        leftDividerView = itemView.findViewById(com.ralrarix.motorfans.R.id.vLeftDividerView);
        hintIV = itemView.findViewById(com.ralrarix.motorfans.R.id.vHintIV);
    }

    @Override
    public void setData(ResultLabelVO2 item) {
        this.item = item;

        if (debug) {
            L.d("miloDev", "max = " + this.item.getMaxString() + ", name = " + this.item.getName() + ",groupName = " + this.item.getGroupName());
        }
        /*非debug模式下 不是第一列就隐藏左边的分类距离*/
        leftDividerView.setVisibility(!debug && getAbsoluteAdapterPosition() != 0 ? View.GONE : View.VISIBLE);
        maxTV.setText(this.item.getMaxString());
        labelName.setText(this.item.getName());
        groupNameTV.setText(this.item.getGroupName());

        //判断 每个Item是否相同 如果相同就正常 如果不相同就 设置高亮
        if (item.iteNotSame()) {
            if (debug) {
                container.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.cFEF8EE_12FDF7EA));
            } else {
                container.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.c14409EFF));
            }
        } else {
            container.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.cFFFFFF_1E1F24));
        }

        /*判断是否显示提示*/
        boolean isShowMinusText = false;

        // A dash counts as empty: ResultLabelVOImpl.getName returns - for a raw value of 无 and an
        // empty string for an empty one, so both cases set isShowMinusText.
        if (!TextUtils.isEmpty(item.getName()) && !"-".equals(item.getName())) {
            isShowMinusText = false;
        } else {
            isShowMinusText = true;
        }
        // The hint icon shows only when a tip exists and the value is neither empty nor a dash.
        hintIV.setVisibility(!TextUtils.isEmpty(item.getTip()) && !isShowMinusText ? View.VISIBLE : View.GONE);

        String itemTitle = item.getItemTitle();
        if ("color_detail".equals(item.getType())) {
            getPriceLayout.setVisibility(View.GONE);
            // An empty value in a color row shows a single dash instead of swatches.
            if (isShowMinusText) {
                colorLayout.setVisibility(View.GONE);
                labelName.setVisibility(View.VISIBLE);
                labelName.setText("-");
            } else {
                labelName.setVisibility(View.GONE);
                try {
                    // For color_detail rows the value is parsed as a list of CarColor through
                    // GsonUtil with a Gson TypeToken; any parse failure lands in the catch below.
                    List<CarColor> carColorList = GsonUtil.fromJson(item.getName(), new TypeToken<List<CarColor>>() {
                    }.getType());
                    if (Check.isListNullOrEmpty(carColorList)) {
                        colorLayout.setVisibility(View.GONE);
                    } else {
                        colorLayout.setVisibility(View.VISIBLE);
                        // The count reflects the full list even when fewer swatches are drawn: 9
                        // colors read 共9色 while six swatches show.
                        colorNumTV.setText("共" + carColorList.size() + "色");
                    }
                    // The clear and the adds sit between startTransaction and endTransaction on
                    // every bind.
                    colorDataSet.startTransaction();
                    colorDataSet.clearAllData();
                    List<CarColor> carColors = new ArrayList<>();
                    // At most six swatches are shown: a list of 9 keeps entries 0 to 5 through
                    // subList, while a list of 4 is copied whole.
                    if (carColorList.size() > 6) {
                        carColors = carColorList.subList(0, 6);
                    } else {
                        carColors.addAll(carColorList);
                    }
                    for (int i = 0; i < carColors.size(); i++) {
                        colorDataSet.add(new AppCarPortConfigColorVO2.Impl(carColors.get(i)));
                    }
                    colorDataSet.endTransaction();
                } catch (Exception e) {
                    L.e(e);
                    colorLayout.setVisibility(View.GONE);
                }
            }
        } else {
            colorLayout.setVisibility(View.GONE);
            // && binds tighter than ||, so each side is its own null-checked test: titles
            // containing 参考价 or starting with 厂商指导价 get the price layout.
            if (itemTitle != null && itemTitle.contains("参考价")
                    || itemTitle != null && itemTitle.startsWith("厂商指导价")) {
                getPriceLayout.setVisibility(View.VISIBLE);
                labelName.setVisibility(View.GONE);
                // priceNum stays 0 when the value is empty, equals 暂无报价 or fails to parse; a parse
                // failure is logged.
                double priceNum = 0;
                try {
                    if (!TextUtils.isEmpty(this.item.getName()) && !"暂无报价".equals(this.item.getName())) {
                        priceNum = Double.parseDouble(this.item.getName());
                    }
                } catch (Exception e) {
                    L.e(e);
                    L.d("解析异常" + e.getMessage());
                }
                // Prices below 1, including every zero case above, show a bold dash in #111E36; a
                // value of 0.5 also lands here.
                if (priceNum < 1) {
                    getPriceLayout.setVisibility(View.GONE);
                    priceTV.setVisibility(View.GONE);
                    labelName.setVisibility(View.VISIBLE);
                    SpannableStringBuilder labelSpan = new SpannableStringBuilder("-");
                    labelSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, labelSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    labelSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#111E36")), 0, labelSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    labelName.setText(labelSpan);
                } else {
                    // The cast truncates, so 12999.9 is passed to getPriceStr as 12999; the
                    // currency sign at index 0 is drawn at 0.8 size and only the text from index 1
                    // on is bold.
                    SpannableStringBuilder priceSpan = new SpannableStringBuilder("\u00A5").append(com.ralrarix.motorfans.util.Transformation.getPriceStr((int) priceNum));
                    priceSpan.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new StyleSpan(Typeface.BOLD), 1, priceSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The price click goes through askPrice2 with the item bound in this call.
                    getPriceLayout.setOnClickListener((v) -> {
                        askPrice2(item, v);
                    });
                    getPriceLayout.setVisibility(View.VISIBLE);
                    labelName.setVisibility(View.GONE);
                    priceTV.setVisibility(View.VISIBLE);
                    priceTV.setText(priceSpan);
                    // CarportHelper.colorCarPrice maps the sale status to a color resource id,
                    // resolved here through ContextCompat.
                    int saleStatus = item.getSaleStatus();
                    int carPriceColor = CarportHelper.INSTANCE.colorCarPrice(saleStatus);
                    priceTV.setTextColor(ContextCompat.getColor(getContext(), carPriceColor));
                }
            } else {
                // Other rows show the value text already set on labelName above.
                getPriceLayout.setVisibility(View.GONE);
                labelName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Forwards the item to interact.askPrice when a callback is set; otherwise the call does
     * nothing.
     */
    public final void askPrice2(ResultLabelVO2 itemVO, View v) {
        if (interact != null) {
            interact.askPrice(itemVO);
        }
    }

    /**
     * Holds the settings shared by every holder it makes and inflates app_vh_result_label without
     * attaching it to the parent, leaving that to the RecyclerView.
     */
    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;
        public final boolean debug;
        public final boolean isContentWidth;

        @Override
        public AbsViewHolder2<ResultLabelVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(com.ralrarix.motorfans.R.layout.app_vh_result_label, parent, false);
            return new ResultLabelVH2(itemView, interact, debug, isContentWidth);
        }

        public Creator(ItemInteract interact, boolean debug, boolean isContentWidth) {
            this.interact = interact;
            this.debug = debug;
            this.isContentWidth = isContentWidth;
        }
    }

    /**
     * Callbacks from a cell: onItemClick for a tap anywhere on the item, askPrice for a tap on the
     * price area.
     */
    public interface ItemInteract {
        void onItemClick(ResultLabelVO2 item);

        void askPrice(ResultLabelVO2 item);
    }
}
