/*
 * Binds one new-model motorcycle entry in a list: rounded cover image, label tip, brand and model
 * name with an optional sale status mark, price, an optional live event bar and a nested list of
 * the model's car names. The constructor wires clicks on the whole row and on the bottom bar to
 * the ItemInteract callback, and sets up the nested RecyclerView over its own data set. setData
 * then fills every view from the item and keeps that item in currentItem, which the click handlers
 * pass back together with the adapter position. Creator inflates the row layout and hands each
 * holder the same callback and sale status flag.
 */
package com.ralrarix.motorfans.cars.view;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.neo.NeoMotorStyleInfoVO;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.mtvideo.R;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "车库-新车-item",usage = "CarBarn_Neo_Motor *新车*",version = 2)
public class NeoMotorItemVH2 extends AbsViewHolder2<NeoMotorStyleInfoVO> {
    /**
     * May be null; both click handlers check for that before calling it.
     */
    public final ItemInteract      interact;
    /**
     * Set by setData and read by the click handlers, so a click before the first bind passes null.
     */
    public NeoMotorStyleInfoVO currentItem;
    /**
     * Backs the nested car name list and is refilled wholesale on each bind that has car names.
     */
    public PandoraRealRvDataSet<NeoDisplayModelItemVO2.Impl> dataSet;
    public final int cornerRadius;
    public final boolean showSaleStatus;

    public TextView       tipText;
    public ImageView image;
    public TextView       nameText;
    public MotorActPriceView priceView;
    public TextView	   energyText;
    public RecyclerView carNameList;
    public View bottomView;
    public TextView liveTitleText;

    public NeoMotorItemVH2(View itemView, ItemInteract interact, boolean showSaleStatus) {
        // bottomView and carNameList are used below, so bindViews must have assigned them before
        // this constructor goes on.
        super(itemView);
        dataSet=new PandoraRealRvDataSet<>(Pandora.real());
        this.interact = interact;
        this.showSaleStatus = showSaleStatus;

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact){
                    // getAdapterPosition is read at click time, so it reflects the row's current
                    // position rather than its position at bind time.
                    interact.navigate2Detail(getAdapterPosition(),currentItem);
                }
            }
        });
        
        bottomView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact){
                    interact.onClick2Live(getAdapterPosition(),currentItem);
                }
            }
        });

        // Converted once per holder and reused by every image load in setData.
        this.cornerRadius = DisplayUtils.convertDpToPx(itemView.getContext(), 3F);

        // Maps each NeoDisplayModelItemVO2.Impl item to the view holder that
        // NeoDisplayModelItemVHCreator builds.
        dataSet.registerDVRelation(NeoDisplayModelItemVO2.Impl.class,new NeoDisplayModelItemVHCreator());

        carNameList.setLayoutManager(new LinearLayoutManager(getContext()));
        RvAdapter2 adapter=new RvAdapter2(dataSet);
        carNameList.setAdapter(adapter);
        // Adds a divider in the transparent color with a 5 dp value, passing shouldIgnoreDivider,
        // which returns false for every position.
        carNameList.addItemDecoration(
                Divider.generalColorDivider(
                        getContext(),
                        1,
                        getContext().getColor(R.color.transparent),
                        UiUtil.dip2px(5F),
                        NeoMotorItemVH2::shouldIgnoreDivider));
    }

    public static boolean shouldIgnoreDivider(int adapterPosition) {
        return false;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Views are looked up with com.ralrarix.motorfans.R ids, not the imported R used for the
        // divider color.
        this.tipText = itemView.findViewById(com.ralrarix.motorfans.R.id.img_tip);
        this.image = itemView.findViewById(com.ralrarix.motorfans.R.id.iv_image);
        this.nameText = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_name);
        this.priceView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_price);
        this.energyText = itemView.findViewById(com.ralrarix.motorfans.R.id.vEnergyTV);
        carNameList = itemView.findViewById(com.ralrarix.motorfans.R.id.vCarNameRv);
        bottomView=itemView.findViewById(com.ralrarix.motorfans.R.id.vBottom);
        liveTitleText=itemView.findViewById(com.ralrarix.motorfans.R.id.vLiveTitelTV);
    }

    /**
     * Carries the callback and the sale status flag into every holder it creates. The row is
     * inflated against the parent for its layout params but not attached, as RecyclerView expects.
     */
    public static class Creator extends ViewHolderCreator{

        public final ItemInteract interact;
        public final boolean showSaleStatus;
        public Creator(ItemInteract interact, boolean showSaleStatus){
            this.interact = interact;
            this.showSaleStatus = showSaleStatus;
        }

        @Override
        public AbsViewHolder2<NeoMotorStyleInfoVO> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(com.ralrarix.motorfans.R.layout.item_list_motor_new,parent,false);
            return new NeoMotorItemVH2(v, interact,showSaleStatus);
        }
    }


    @Override
    public void setData(NeoMotorStyleInfoVO data) {
        this.currentItem = data;
        // Center-crop runs before the 3 dp rounded corners, so the corners are cut from the
        // cropped image; the placeholder and failure images follow the day/night setting.
        ImageLoader.Factory.with(image)
                .custom(
                        image,
                        new RequestOptions()
                                .transform(
                                        new MultiTransformation<>(new CenterCrop(),new RoundedCorners(cornerRadius))
                                )
                )
                .loadImg(image,currentItem.getGoodPic(), DayNightDao.getPlaceHolderId(),DayNightDao.getLoadFailedImageId());

        // tip
        String carLableDesc = data.getCarLableDesc();
        // An empty or null label hides the tip and clears its text, so a recycled row never keeps
        // a previous item's label.
        tipText.setVisibility(TextUtils.isEmpty(carLableDesc)?View.GONE:View.VISIBLE);
        tipText.setText(TextUtils.isEmpty(carLableDesc)?"":carLableDesc);

        // model name & sale status
        if (TimeUtil.isDateTodayOrLater(data.getGoodTime()) && showSaleStatus){
            // Reached only when showSaleStatus is set and the goods time is today or later; the
            // status span is appended after the brand and model name.
            SpannableStringBuilder nameSpan =new SpannableStringBuilder(data.getBrandName() + " " + data.getGoodName());
            CarportHelper.INSTANCE.appendSaleStatus2SpanString(getContext(), nameSpan,2);
            nameText.setText(nameSpan);
        }else {
            nameText.setText(data.getBrandName() + " " + data.getGoodName());
        }

        // price
        priceView.setPriceTextSize(14);
        // Activity prices are shown only when both bounds are above 0. For example, min 12000 with
        // max 0 falls back to the guide price range. That range is also marked as pre-sale when
        // usePreSellPrice is the string "1"; a null value counts as not.
        if(data.intMinActPrice() > 0 && data.intMaxActPrice() > 0){
            priceView.displayAsCarDetailStyle(true,data.intMinActPrice(),data.intMaxActPrice(),"指导价 ",false);
        }else {
            priceView.displayAsCarDetailStyle(false,data.intMinPrice(),data.intMaxPrice(),"指导价 ","1".equals(data.getUsePreSellPrice()));
        }

        /**
         * liveBtn
         */
        if (TextUtils.isEmpty(data.getPressConferenceTitle())){
            // With no press conference title the bottom bar is hidden, and its title text is left
            // as it was.
            bottomView.setVisibility(View.GONE);
        }else {
            bottomView.setVisibility(View.VISIBLE);
            liveTitleText.setText(data.getPressConferenceTitle());
        }

        //车系车名
        if (Check.isListNullOrEmpty(data.getCarInfoVOList())) {
            // A null or empty car list only hides the nested list; its data set keeps the previous
            // item's names.
            carNameList.setVisibility(View.GONE);
        }else {
            carNameList.setVisibility(View.VISIBLE);
            // The clear and the adds are grouped in one transaction, and notifyChanged afterwards
            // tells the nested adapter about the whole refill at once.
            dataSet.startTransaction();
            dataSet.clearAllData();
            for (MotorStyleModelEntity carInfo : data.getCarInfoVOList()) {
                dataSet.add(new NeoDisplayModelItemVO2.Impl(carInfo.goodsCarName));
            }
            dataSet.endTransaction();
            dataSet.notifyChanged();
        }
    }

    public interface ItemInteract {
        /**
         * Called with the row's position at click time and the bound item, for the row click and
         * the live bar click respectively.
         */
        void navigate2Detail(int adapterPosition ,NeoMotorStyleInfoVO itemVO);
        void onClick2Live(int adapterPosition,NeoMotorStyleInfoVO itemVO);
    }
}
