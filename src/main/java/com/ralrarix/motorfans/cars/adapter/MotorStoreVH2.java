/*
 * Binds one dealer list item, backed by MotorAgencyVO2, to a data-bound layout and sends its taps
 * to an ItemInteractV2 callback. The nested Creator collects display flags through chained
 * setters, then inflates the layout, stores the flags in the binding and builds the holder, so the
 * flags must be set before createViewHolder runs. setData loads the logo, name, city hint and
 * badges, then picks which action and non-member views show from the source flags stored in the
 * binding. ItemInteractV2.Impl gives default navigation for each callback, and two static binding
 * adapters format the distance and address text.
 */
package com.ralrarix.motorfans.cars.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.cars.agency.OnAgencyWeChatClick;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.databinding.AppVhStoreMotorBinding;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.agency.AgencyHelper;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.util.ContextExtKt;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.LayoutInflaterWrapper;

public class MotorStoreVH2 extends DataBindingViewHolder<MotorAgencyVO2, AppVhStoreMotorBinding> {

    /**
     * Item from the last setData call. The click listeners read it when clicked, so a recycled
     * holder acts on whatever item it shows now; it is null until the first bind.
     */
    public MotorAgencyVO2 motorAgency;
    public ImageView logoView;
    public TextView recommendOtherView;
    public TextView agencyNameView;
    public ImageView activityRightView;
    /**
     * May be null; the listeners and setData check it before each call.
     */
    @Nullable
    public final ItemInteractV2 itemInteract;
    public View emptyLocalCityView;

    /**
     * Each holder it creates gets the flag values that are set at creation time; changing a flag
     * later does not affect holders already built.
     */
    public static final class Creator extends ViewHolderCreator {
        @Nullable
        public final ItemInteractV2 itemInteract;
        public boolean showAction = true; // 咨询询价等操作区域
        public boolean displayActivity = true; // 是否显示活动信息
        public boolean showTrialRun = true;
        public boolean showAskPrice = true;
        public boolean showExtra = false;
        public boolean isFromWxJy = false;
        public boolean isFromUserCenter = false; // 是否来自个人中心
        /**
         * Optional hook that receives the inflated root view before the flags are bound; its
         * return value is ignored.
         */
        public Function1<View, Object> viewDecor = null;

        public Creator isFromUserCenter(boolean enable) {
            this.isFromUserCenter = enable;
            return this;
        }

        public Creator setDisplayActivity(boolean display) {
            this.displayActivity = display;
            return this;
        }

        public Creator setIsFromWxJy(boolean _isFromWxJy) {
            this.isFromWxJy = _isFromWxJy;
            return this;
        }

        public Creator(@Nullable MotorStoreVH2.ItemInteractV2 itemInteract) {
            this.itemInteract = itemInteract;
        }

        public Creator setShowAction(boolean show) {
            this.showAction = show;
            return this;
        }

        public Creator setShowTrialRun(boolean show) {
            this.showTrialRun = show;
            return this;
        }


        public Creator setShowAskPrice(boolean show) {
            this.showAskPrice = show;
            return this;
        }

        @Override
        public AbsViewHolder2<MotorAgencyVO2> createViewHolder(ViewGroup viewGroup) {
            AppVhStoreMotorBinding binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(viewGroup.getContext()),
                    com.ralrarix.motorfans.R.layout.app_vh_store_motor, viewGroup, false);

            View rootView = binding.getRoot();

            // Without the action area, the row gets a fixed 10dp top padding and no bottom
            // padding, and keeps the layout's left and right padding.
            if (!showAction) {
                rootView.setPadding(rootView.getPaddingLeft(),
                        Utility.dip2px(10),
                        rootView.getPaddingRight(),
                        0);
            }

            if (viewDecor != null) viewDecor.invoke(rootView);

            // The flags live in the binding so that the layout expressions and setData, which
            // reads getIsFromWxJy, getIsFromUserCenter and getShowAction back, see the same
            // values.
            binding.setItemInteract(itemInteract);
            binding.setShowAction(showAction);
            binding.setShowTrialRun(showTrialRun);
            binding.setShowAskPrice(showAskPrice);
            binding.setIsFromWxJy(isFromWxJy);
            binding.setIsFromUserCenter(isFromUserCenter);

            // displayActivity is not set here; the constructor sets it on the binding.
            return new MotorStoreVH2(binding, itemInteract, displayActivity);
        }
    }


    /**
     * Caches view references from the binding and attaches the listeners once per holder, not on
     * every bind.
     */
    public MotorStoreVH2(AppVhStoreMotorBinding binding, @Nullable ItemInteractV2 itemInteract, boolean displayActivity) {
        super(binding);
        this.logoView = this.viewDataBinding.ivLogo;
        this.recommendOtherView = this.viewDataBinding.tvRecommendOther;
        this.emptyLocalCityView = this.viewDataBinding.vEmptyLocalCityLL;
        this.agencyNameView = this.viewDataBinding.tvAgencyName;
        this.activityRightView = this.viewDataBinding.ivActivityRight;

        this.itemInteract = itemInteract;
        // The row click forwards only when both an item has been bound and a callback exists.
        this.itemView.setOnClickListener(view -> {
            if (null != this.motorAgency && null != this.itemInteract) {
                this.itemInteract.onItemClick(getContext(), motorAgency);
            }
        });
        // Only the callback is null-checked here, so motorAgency is forwarded as it is at click
        // time.
        this.viewDataBinding.vWeChatLL.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (null != itemInteract) {
                    itemInteract.onWeChatClick(getContext(), motorAgency);
                }
            }
        });

        binding.setDisplayActivity(displayActivity);
    }

    @Override
    public void setData(MotorAgencyVO2 data) {
        // The item goes to the binding first so that layout expressions can use it before the
        // manual view setup below.
        viewDataBinding.setVo(data);

        // Any exception in the manual setup is logged and swallowed, so executePendingBindings and
        // the visibility rules below still run.
        try {
            this.motorAgency = data;
            // The logo is center-cropped, then given 4dp rounded corners; the same drawable serves
            // as both placeholder and error image.
            ImageLoader.Factory
                    .with(logoView)
                    .custom(logoView, new RequestOptions().transform(
                            new MultiTransformation<>(
                                    new CenterCrop(),
                                    new RoundedCorners(DisplayUtils.convertDpToPx(getContext(), 4))
                            )))
                    .loadImg(logoView, this.motorAgency.getLogo(), R.drawable.agency_moren, R.drawable.agency_moren);

            // Without a callback the city stays an empty string, and Transformation.cityShow is
            // passed the value 7 with it.
            String currentCity = "";
            if (null != itemInteract) {
                currentCity = itemInteract.getCurrentCity();
            }
            recommendOtherView.setText(getContext().getString(com.ralrarix.motorfans.R.string.car_agency_recommend_other, Transformation.cityShow(currentCity, 7)));
            // The empty-local-city view shows only for items whose isOtherFlag is true.
            emptyLocalCityView.setVisibility(data.isOtherFlag() ? View.VISIBLE : View.GONE);

            // The shop name may carry em tags; SearchUtil converts them to font tags that
            // Html.fromHtml renders as styled text.
            Spanned agencyName = Html.fromHtml(SearchUtil.parasEmLable2FontLable(String.valueOf(CommonUtil.isNull(this.motorAgency.getShopName()))));
            agencyNameView.setText(agencyName);
            // A checked item uses the brand colour; otherwise the name uses the regular text
            // colour.
            agencyNameView.setTextColor(data.isCheck() ? ContextCompat.getColor(getContext(), R.color.colorAppBrand) : ContextCompat.getColor(getContext(), R.color.c111111_C7C9D0));

            // The right arrow is hidden when asAgency reports isAgencyDetail.
            activityRightView.setVisibility(
                    this.motorAgency.asAgency().isAgencyDetail ? View.GONE : View.VISIBLE
            );

        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        // Forces the pending layout expressions to run now, so the visibility calls below come
        // after them and are not overwritten by a later binding pass.
        viewDataBinding.executePendingBindings();

        // 每次绑定都重置可见性，防止复用导致显示问题
        if (viewDataBinding.getIsFromWxJy()) {
            // For the WxJy source the action area is always shown, and the hint, author image and
            // shadow are always hidden.
            viewDataBinding.vActionLL.setVisibility(View.VISIBLE);
            viewDataBinding.vNotMemberHintTV.setVisibility(View.GONE);
            viewDataBinding.vImgAuthorTV.setVisibility(View.GONE);
            viewDataBinding.vImgShadowCD.setVisibility(View.GONE);
        } else if (viewDataBinding.getIsFromUserCenter()) {

            // From the user center, actions hide for items where isNotPayedAgency is true, and the
            // three non-member views show only when isNotPayedAndSecondHandAgency is true.
            viewDataBinding.vActionLL.setVisibility(this.motorAgency.isNotPayedAgency() ? View.GONE :
                    View.VISIBLE);
            viewDataBinding.vNotMemberHintTV.setVisibility(this.motorAgency.isNotPayedAndSecondHandAgency() ?
                    View.VISIBLE : View.GONE);
            viewDataBinding.vImgAuthorTV.setVisibility(this.motorAgency.isNotPayedAndSecondHandAgency() ?
                    View.VISIBLE : View.GONE);
            viewDataBinding.vImgShadowCD.setVisibility(this.motorAgency.isNotPayedAndSecondHandAgency() ?
                    View.VISIBLE : View.GONE);

        } else {
            // The flag is true when the action area should be hidden. The area shows only if
            // showAction is set, isNotPayedAgency is false and isSupportPhoneFunction is true.
            // Example: showAction true, paid, no phone support gives a flag of true, so vActionLL
            // is GONE.
            boolean showActionFlag = !(viewDataBinding.getShowAction()
                    && !this.motorAgency.asAgency().isNotPayedAgency() &&
                    this.motorAgency.asAgency().isSupportPhoneFunction());

            viewDataBinding.vActionLL.setVisibility(showActionFlag ? View.GONE : View.VISIBLE);
            // The non-member views follow isNotPayedAgency alone, whatever showAction is.
            viewDataBinding.vNotMemberHintTV.setVisibility(this.motorAgency.isNotPayedAgency() ?
                    View.VISIBLE : View.GONE);
            viewDataBinding.vImgAuthorTV.setVisibility(this.motorAgency.isNotPayedAgency() ?
                    View.VISIBLE : View.GONE);
            viewDataBinding.vImgShadowCD.setVisibility(this.motorAgency.isNotPayedAgency() ?
                    View.VISIBLE : View.GONE);
        }


    }


    /**
     * Receives the item's user actions. The holder itself calls onItemClick and onWeChatClick; the
     * other methods are exposed to the layout through the binding's itemInteract variable.
     */
    public interface ItemInteractV2 {
        /**
         * 获取当前城市
         */
        String getCurrentCity();

        /**
         * Item点击
         */
        void onItemClick(Context context, MotorAgencyVO2 vo);


        /**
         * 打开经销商活动页
         */
        void onActivityClick(Context context, MotorAgencyVO2 motorAgencyVO, String activityId);

        /**
         * 试乘试驾
         */
        void onTrailRunClick(@NonNull Context context, @NonNull MotorAgencyVO2 vo);


        /**
         * 获取经销商电话
         */
        void onPhoneClick(Context context, MotorAgencyVO2 motorAgency);

        /**
         * 询价
         */
        void getPrice(Context context, MotorAgencyVO2 vo);

        void onWeChatClick(Context context, MotorAgencyVO2 vo);

        OnAgencyWeChatClick getOnAgencyWeChatClick();

        /**
         * 默认实现
         */
        class Impl implements ItemInteractV2 {

            /**
             * The default city is empty, so the recommend-other text gets an empty city.
             */
            @Override
            public String getCurrentCity() {
                return "";
            }

            /**
             * The default row click does nothing.
             */
            @Override
            public void onItemClick(Context context, MotorAgencyVO2 vo) {

            }

            @Override
            public void onActivityClick(Context context, MotorAgencyVO2 motorAgencyVO, String activityId) {

                // Opens the agency activity page, passing the shop id as text.
                WebActivityStarter.startAgencyActivity(context, activityId, String.valueOf(motorAgencyVO.getShopId()));
            }

            @Override
            public void onTrailRunClick(@NonNull Context context, @NonNull MotorAgencyVO2 vo) {
                // The booking screen opens only after the login check job passes; the job is
                // created with the flag true.
                CheckableJobs.getInstance().next(new HasLoginCheckJob(context, true))
                        .onAllCheckLegal(() -> bookTestDrive(context, vo))
                        .start();
            }

            /**
             * Being static, it can be called without an Impl, and it does no login check of its
             * own.
             */
            public static void bookTestDrive(Context context, MotorAgencyVO2 vo) {
                BookTestDriverModelActivity.start(context, vo.asAgency());
            }

            @Override
            public void onPhoneClick(Context context, MotorAgencyVO2 motorAgency) {
                // Fetches the phone for the shop id; the disposable callback keeps nothing, and
                // null is passed as the last argument.
                ContextExtKt.getAgencyPhone(context, motorAgency.getShopId(), disposable -> ignoreDisposable(disposable), null);
            }

            private static Void ignoreDisposable(Disposable disposable) {
                return null;
            }

            @Override
            public void getPrice(Context context, MotorAgencyVO2 vo) {
                // The ask-price request carries the shop id as text and the scene value 2, and an
                // empty string goes as the third launch argument.
                AskExtraConfig extraConfig = new AskExtraConfig();
                extraConfig.agencyId = String.valueOf(vo.asAgency().shopId);
                extraConfig.scene = 2;
                AskPriceLaunch.INSTANCE.launch(context, extraConfig, "");
            }

            @Override
            public void onWeChatClick(Context context, MotorAgencyVO2 vo) {
                // Uses this object's getCurrentCity and getOnAgencyWeChatClick, so a subclass that
                // overrides them changes the dialog's city and click handler; by default these are
                // an empty city and a null handler.
                AgencyHelper.INSTANCE.displayAgencyWeChatInfoDialog(context,
                        vo.asAgency(), getCurrentCity(), getOnAgencyWeChatClick(), "");
            }

            @Override
            public OnAgencyWeChatClick getOnAgencyWeChatClick() {
                return null;
            }
        }
    }


    /**
     * 显示经销商距离
     */
    @BindingAdapter(value = "agencyDistance")
    public static void agencyDistance(TextView tvDistance, MotorAgencyVO2 data) {
        // Hidden when the distance is missing, when both coordinates are zero or negative, or when
        // AgencyHelper turns distance display off. Example: latitude 0.0 and longitude 116.4 still
        // show, since only both being non-positive hides the text. The shown text is the formatted
        // km string followed by " | ".
        if (data.getDistance() == null
                || (data.getLatitude() <= 0.0 && data.getLongitude() <= 0.0)
                || !AgencyHelper.INSTANCE.isDisplayAgencyDistance(ApplicationContext.getApplicationContext())) {
            tvDistance.setVisibility(View.GONE);
            return;
        } else {
            tvDistance.setText(tvDistance.getContext().getString(com.ralrarix.motorfans.R.string.car_agency_distance_km,
                    CommonUtil.isNull(data.getDistance())) + " | ");
            tvDistance.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 拼接地址
     */
    @BindingAdapter(value = "agencyLocation")
    public static void agencyLocation(TextView tvLocation, MotorAgencyVO2 data) {
        // AgencyHelper joins province, city, district and address. An empty result clears the
        // text; otherwise em tags are converted and rendered as HTML, the same way as the shop
        // name.
        String location = AgencyHelper.INSTANCE.contractAgencyLocation(data.getProvince(), data.getCity(), data.getDistrict(), data.getAddress());
        if (TextUtils.isEmpty(location)) {
            tvLocation.setText("");
        } else {
            Spanned agencyName = Html.fromHtml(SearchUtil.parasEmLable2FontLable(StringUtil.null2Empty(location)));
            tvLocation.setText(agencyName);
        }
    }

}
