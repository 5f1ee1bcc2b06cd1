/*
 * Hosts a brand picker that shows a pinyin-sectioned brand list with a letter side bar, plus,
 * depending on the config, a recommended-brand grid, a search header, owned and recent motor
 * chips, and a multi-select mode with removable brand chips. The nested Starter packs a
 * MotorChooseConfig and a request code into the launch intent, and builds or parses the result
 * intents. onCreate must find the views first, then run initView, initPresenter, initData and
 * initConditionFilter in that order, because each step reads state the previous one set. Brands
 * come either from the intent's target list or from the presenter, which calls back
 * displayAllBrandsInfo. A chosen brand ends the page with a result, opens a phone-number dialog, a
 * type selector or a brand detail page, decided by request code, brand and the from value; results
 * of those pages return through onActivityResult or the registered launchers.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.CheckResult;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.StatusBarUtil;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.carport.CarportApi;
import com.ralrarix.motorfans.api.carport.brand.BrandApi;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.price.AskPriceActivity;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.vo.PinYinOrderBean;
import com.ralrarix.motorfans.common.presentation.activity.ApiRequestActivity;
import com.ralrarix.motorfans.common.ui.dialog.MCommonListSheetDialog;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.ManualInputModelActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.create.MotorCreateResultContract;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.BrandSearchActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.BrandSearchMiddleActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.car.MotorModelChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeSelectActivityResultContracts;
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeSelectConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.MFilterDataSet;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreConditionVH;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemVHCreator;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemVO2;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;

/**
 * <p>
 * 选择品牌
 * 选择品牌后下一步：发布二手车选择车型、询价选品牌、车型对比选品牌，或进入某品牌下的车型列表
 */
public class BrandChooseActivity extends ApiRequestActivity implements Contact.View {

    /**
     * 启动 {@link BrandChooseActivity} 并解析其结果
     * <p>
     * start activity by {@link #start(Activity, String, int, MotorChooseConfig)}
     * or {@link #start(Fragment, String, int, MotorChooseConfig)},
     * configured by {@link #EXTRA_SERI_CONFIG}
     * <p>
     * parse result by {@link #parseResp(Intent)} and {@link #isRespFrom(int, Intent)}
     */
    public static final class Starter {

        /**
         * Limits the request-code parameters of the start methods to these values; the chosen code
         * is stored under EXTRA_INT_REQ_CODE and later steers onBrandChosen, displayAllBrandsInfo
         * and the result parsers.
         */
        @IntDef({CODE_REQ_LOCATION, CODE_REQ_CHOOSE_BRAND_THEN_MOTOR, CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1,
                CODE_REQ_CHOOSE_BRAND_TOP_THEN_MOTOR1, CODE_REQ_CHOOSE_ONLY_BRAND,CODE_REQ_SETTING_CHOOSE_ONLY_BRAND,
                CODE_REQ_CHOOSE_ONLY_BRANDS,CODE_REQ_MANUAL_INPUT})
        public @interface RequestCode {
        }

        //location request code
        public static final int CODE_REQ_LOCATION = 100;
        //which req code the starter gives
        public static final int CODE_REQ_CHOOSE_BRAND_THEN_MOTOR = 10012;
        public static final int CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1 = 271;
        public static final int CODE_REQ_CHOOSE_BRAND_TOP_THEN_MOTOR1 = 272;
        /**
         * Brand-only request: onBrandChosen returns the picked brand at once, and
         * parseRespForBrand reads it back only for this code.
         */
        public static final int CODE_REQ_CHOOSE_ONLY_BRAND = 695;
        /**
         * Brand-only request from a settings entry: choosing a brand loads its detail and offers
         * its service phone numbers instead of returning a result.
         */
        public static final int CODE_REQ_SETTING_CHOOSE_ONLY_BRAND = 697;

        /**
         * Multi-select request: parseRespForBrands expects an ArrayList of CarBrand under
         * EXTRA_SERIALIZABLE_BRAND_DETAIL, as written by the confirm bar in initView.
         */
        public static final int CODE_REQ_CHOOSE_ONLY_BRANDS = 696;

        //人工录入品牌车型的请求码
        public static final int CODE_REQ_MANUAL_INPUT = 607;

        /**
         * Carries the request code inside the launch intent, because the started page cannot
         * otherwise read the code that startActivityForResult was given.
         */
        public static final String EXTRA_INT_REQ_CODE = "extra_int_req_code";
        public static final String EXTRA_FROM = "extra_from";
        /**
         * Written by each start method from config.brandChooseConfig.replaceIndex and copied into
         * the cancel, response and brand result intents, with -1 as the default.
         */
        @Deprecated
        public static final String EXTRA_INT_REPLACE_INDEX = "extra_foo";
        @Deprecated
        public static final String EXTRA_BOOL_FINISH_ON_CANCEL = "extra_finish_on_cancel";
        /**
         * Read in initView into enableAllBrand, which decides whether displayAllBrandsInfo
         * prepends the all-brands entry.
         */
        @Deprecated
        public static final String EXTRA_BOOLEAN_ENABLE_ALL = "extra_boolean_enable_all";
        @Deprecated
        public static final String EXTRA_BOOLEAN_ENABLE_NOT_FOUND = "extra_boolean_enable_not_found";
        /**
         * Key of the serialized MotorChooseConfig; initView dereferences the config read from it,
         * so a launch needs this extra.
         */
        public static final String EXTRA_SERI_CONFIG = "seri_config";

        /**
         * Holds a single CarBrand for brand-only results and an ArrayList of CarBrand for
         * multi-select results; which parser applies depends on the request code.
         */
        public static final String EXTRA_SERIALIZABLE_BRAND_DETAIL = "extra_brand_detail";

        /**
         * 亟待废弃的
         */
        @Deprecated
        public static final String EXTRA_SERIALIZABLE_CAR_DETAIL = "extra_car_detail";

        public static final String EXTRA_STRING_SHOP_ID = "extra_string_shop_id";

        /**
         * Read in initView with -1 as the default and forwarded unchanged to the used-motor
         * publish pages.
         */
        public static final String EXTRA_PLACE_STATUS = "placeStatus";

        /**
         * When this list is non-empty, initData shows it directly, hides the side bar and skips
         * the server fetch; displayAllBrandsInfo also builds no search header then.
         */
        public static final String EXTRA_LIST_SERI_TARGET_BRAND = "extra_list_seri_target_brand";


        /**
         * Maps the legacy arguments onto a MotorChooseConfig with the brand, model and pattern
         * stages all enabled, and launches with CODE_REQ_CHOOSE_BRAND_THEN_MOTOR.
         */
        @Deprecated
        public static void start(Activity activity, String action, int replaceIndex, boolean finishOnCancel) {
            start(activity, action, CODE_REQ_CHOOSE_BRAND_THEN_MOTOR, new MotorChooseConfig(MotorChooseConfig.BrandChooseConfig.newBuilder()
                    .withAction(action)
                    .withReplaceIndex(replaceIndex)
                    .withFinishOnCancel(finishOnCancel)
                    .withEnable(true)
                    .build(),
                    MotorChooseConfig.ModelChooseConfig.newBuilder()
                            .withEnable(true)
                            .build(),
                    MotorChooseConfig.PatternChooseConfig.newBuilder()
                            .withEnable(true)
                            .build()));
        }

        /**
         * Fills the same extras as start plus the from value, but uses startActivity, so no result
         * is delivered to the caller and the request code only steers this page's own flow.
         */
        public static void startByUserMotorPublish(Activity activity, String action, @RequestCode int requestCode,
                                                   @NonNull MotorChooseConfig config) {
            Intent intent = new Intent(activity, BrandChooseActivity.class);
            intent.setAction(action);
            intent.putExtra(EXTRA_INT_REQ_CODE, requestCode);
            intent.putExtra(EXTRA_SERI_CONFIG, config);
            intent.putExtra(EXTRA_INT_REPLACE_INDEX, config.brandChooseConfig.replaceIndex);
            intent.putExtra(EXTRA_BOOL_FINISH_ON_CANCEL, config.brandChooseConfig.finishOnCancel);
            intent.putExtra(EXTRA_BOOLEAN_ENABLE_ALL, config.brandChooseConfig.enableAll);
            intent.putExtra(EXTRA_BOOLEAN_ENABLE_NOT_FOUND, config.brandChooseConfig.enableManual);
            intent.putExtra(EXTRA_FROM, config.brandChooseConfig.from);
            activity.startActivity(intent);
        }
        /**
         * Same extras as start(Fragment, ...); the result is delivered to the fragment's
         * onActivityResult under requestCode.
         */
        public static void startForfragment(Fragment fragment, String action, @RequestCode int requestCode,
                                                   @NonNull MotorChooseConfig config) {
            Intent intent = new Intent(fragment.getContext(), BrandChooseActivity.class);
            intent.setAction(action);
            intent.putExtra(EXTRA_INT_REQ_CODE, requestCode);
            intent.putExtra(EXTRA_SERI_CONFIG, config);
            intent.putExtra(EXTRA_INT_REPLACE_INDEX, config.brandChooseConfig.replaceIndex);
            intent.putExtra(EXTRA_BOOL_FINISH_ON_CANCEL, config.brandChooseConfig.finishOnCancel);
            intent.putExtra(EXTRA_BOOLEAN_ENABLE_ALL, config.brandChooseConfig.enableAll);
            intent.putExtra(EXTRA_BOOLEAN_ENABLE_NOT_FOUND, config.brandChooseConfig.enableManual);
            fragment.startActivityForResult(intent, requestCode);
        }

        /**
         * Passes the config both whole and split into the legacy extras, then starts for result so
         * the caller can apply isRespFrom and the parse methods to the returned intent.
         */
        public static void start(Activity activity, String action, @RequestCode int requestCode, @NonNull MotorChooseConfig config) {
            Intent intent = new Intent(activity, BrandChooseActivity.class);
            intent.setAction(action);
            intent.putExtra(EXTRA_INT_REQ_CODE, requestCode);
            intent.putExtra(EXTRA_SERI_CONFIG, config);
            intent.putExtra(EXTRA_INT_REPLACE_INDEX, config.brandChooseConfig.replaceIndex);
            intent.putExtra(EXTRA_BOOL_FINISH_ON_CANCEL, config.brandChooseConfig.finishOnCancel);
            intent.putExtra(EXTRA_BOOLEAN_ENABLE_ALL, config.brandChooseConfig.enableAll);
            intent.putExtra(EXTRA_BOOLEAN_ENABLE_NOT_FOUND, config.brandChooseConfig.enableManual);

            activity.startActivityForResult(intent, requestCode);
        }

        /**
         * Fragment variant of the method above; the context comes from the fragment and the result
         * goes to the fragment's onActivityResult.
         */
        public static void start(Fragment fragment, String action, @RequestCode int requestCode, @NonNull MotorChooseConfig config) {
            Intent intent = new Intent(fragment.getContext(), BrandChooseActivity.class);
            intent.setAction(action);
            intent.putExtra(EXTRA_INT_REQ_CODE, requestCode);
            intent.putExtra(EXTRA_SERI_CONFIG, config);
            intent.putExtra(EXTRA_INT_REPLACE_INDEX, config.brandChooseConfig.replaceIndex);
            intent.putExtra(EXTRA_BOOL_FINISH_ON_CANCEL, config.brandChooseConfig.finishOnCancel);
            intent.putExtra(EXTRA_BOOLEAN_ENABLE_ALL, config.brandChooseConfig.enableAll);
            intent.putExtra(EXTRA_BOOLEAN_ENABLE_NOT_FOUND, config.brandChooseConfig.enableManual);

            fragment.startActivityForResult(intent, requestCode);
        }

        /*
         * 复制请求信息，用于返回或不关联时的结果
         */
        public static Intent buildCancelIntent(Intent intent) {
            // Used with RESULT_CANCELED on back and with RESULT_NOT_RELATION, so the caller still
            // receives the original action and request code.
            return copyRequestExtras(intent);
        }

        /*
         * 保留请求的配置信息
         *@param dst 需要复制附加配置信息的intent
         */
        public static Intent buildResponseIntent(Intent intent, Intent dst) {
            // Writes the request extras into dst itself and returns dst, so callers may keep using
            // either reference.
            return copyRequestExtrasInto(intent, dst);
        }

        public static Intent buildBrandResultIntent(CarBrand brand, Intent intent) {
            return buildBrandResult(brand, intent);
        }

        /**
         * 透传需要的请求信息
         *
         * @param intent
         * @return
         */
        public static Intent copyRequestExtras(Intent intent) {
            // Builds a fresh intent and re-keys the request code under Starter's class name,
            // defaulting to CODE_REQ_CHOOSE_BRAND_THEN_MOTOR; isRespFrom looks for that key.
            // Example: a launch with code 695 yields a result whose Starter-key extra is 695.
            Intent dst = new Intent();
            dst.setAction(intent.getAction());
            // The replaceIndex extra defaults to -1 when absent.
            dst.putExtra(EXTRA_INT_REPLACE_INDEX, intent.getIntExtra(EXTRA_INT_REPLACE_INDEX, -1));
            dst.putExtra(Starter.class.getName(), intent.getIntExtra(EXTRA_INT_REQ_CODE, CODE_REQ_CHOOSE_BRAND_THEN_MOTOR));
            dst.putExtra(EXTRA_BOOL_FINISH_ON_CANCEL, intent.getBooleanExtra(EXTRA_BOOL_FINISH_ON_CANCEL, false));
            return dst;
        }

        /**
         * 把请求信息写入 target
         *
         * @param src
         * @param target
         * @return
         */
        public static Intent copyRequestExtrasInto(Intent src, @NonNull Intent target) {
            // Mutates target in place with the same three extras as copyRequestExtras, overwriting
            // any of those keys already present.
            target.setAction(src.getAction());
            target.putExtra(EXTRA_INT_REPLACE_INDEX, src.getIntExtra(EXTRA_INT_REPLACE_INDEX, -1));
            target.putExtra(Starter.class.getName(), src.getIntExtra(EXTRA_INT_REQ_CODE, CODE_REQ_CHOOSE_BRAND_THEN_MOTOR));
            target.putExtra(EXTRA_BOOL_FINISH_ON_CANCEL, src.getBooleanExtra(EXTRA_BOOL_FINISH_ON_CANCEL, false));
            return target;
        }


        @CheckResult
        @Nullable
        public static CarBrand parseRespForBrand(Intent resultIntent, int requestCode) {
            // Returns null for any other request code, even when the intent carries a brand under
            // this key.
            if (CODE_REQ_CHOOSE_ONLY_BRAND == requestCode) {
                return (CarBrand) resultIntent.getSerializableExtra(EXTRA_SERIALIZABLE_BRAND_DETAIL);
            } else return null;
        }

        @CheckResult
        @Nullable
        public static ArrayList<CarBrand> parseRespForBrands(Intent resultIntent, int requestCode) {
            // Relies on the multi-select confirm handler storing an ArrayList under this key;
            // other request codes give null.
            if (CODE_REQ_CHOOSE_ONLY_BRANDS == requestCode) {
                return (ArrayList<CarBrand>) resultIntent.getSerializableExtra(EXTRA_SERIALIZABLE_BRAND_DETAIL);
            } else return null;
        }

        public static Intent buildBrandResult(CarBrand selected, @NonNull Intent intent) {
            // Combines the chosen brand with the same request extras as copyRequestExtras;
            // selected may be the CarBrand.getUm() entry when onBrandChosen takes that branch.
            Intent dst = new Intent();
            dst.setAction(intent.getAction());
            dst.putExtra(EXTRA_SERIALIZABLE_BRAND_DETAIL, selected);
            dst.putExtra(EXTRA_INT_REPLACE_INDEX, intent.getIntExtra(EXTRA_INT_REPLACE_INDEX, -1));
            dst.putExtra(Starter.class.getName(), intent.getIntExtra(EXTRA_INT_REQ_CODE, CODE_REQ_CHOOSE_BRAND_THEN_MOTOR));
            dst.putExtra(EXTRA_BOOL_FINISH_ON_CANCEL, intent.getBooleanExtra(EXTRA_BOOL_FINISH_ON_CANCEL, false));
            return dst;
        }


        /*
         * 是否来自本页面的回调结果
         */
        public static boolean isRespFrom(int respCode, Intent intent) {
            // Requires one of three result codes, a non-null intent carrying the Starter-name key,
            // and either that key or EXTRA_INT_REQ_CODE equal to 10012. Example: respCode 695 with
            // a Starter-key value of 10012 passes; respCode 695 with a Starter-key value of 695
            // and no EXTRA_INT_REQ_CODE fails, because the second test falls back to 0.
            return (respCode == CODE_REQ_CHOOSE_BRAND_THEN_MOTOR
                    || respCode == CODE_REQ_CHOOSE_ONLY_BRAND
                    || respCode == CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1)
                    && intent != null
                    && intent.hasExtra(Starter.class.getName())
                    && (intent.getIntExtra(Starter.class.getName(), 0) == CODE_REQ_CHOOSE_BRAND_THEN_MOTOR
                    || intent.getIntExtra(EXTRA_INT_REQ_CODE, 0) == CODE_REQ_CHOOSE_BRAND_THEN_MOTOR);
        }

        /**
         * 解析选择结果
         */
        @Deprecated
        @Nullable
        public static MotorStyleModelEntity parseResp(Intent intent) {
            // The way extra is set by responseAndFinish: CODE_REQ_MANUAL_INPUT selects the
            // manual-input parser, while 0 or a missing value uses the pattern parser.
            int way = intent.getIntExtra("way",0);
            return way == CODE_REQ_MANUAL_INPUT ? ManualInputModelActivity.Launcher.parseSelected(intent) : ChoosePatternActivity.parseSelected(intent);
        }
    }

    /**
     * Key under which onRelationHeaderClicked returns the tapped MotorRelationModel inside the
     * original launch intent.
     */
    public final static String EXT_BRAND_HEADER = "ext_brand_header";

    /**
     * Result code a child page can return so that onActivityResult closes this page as well,
     * without a result.
     */
    public static final int RESULT_FINISH = -100;

    /**
     * Result code sent when the not-relation button is tapped in publish_choose mode; its intent
     * holds only the copied request extras.
     */
    public static final int RESULT_NOT_RELATION = 20220317;

    /**
     * Request code given to both search pages; onActivityResult handles it the same way as a
     * model-choose result.
     */
    public static final int SELECT_MOTOR_CODE = 1001;

    /**
     * Created and bound in initPresenter; it loads brands, builds the side bar letters and is
     * destroyed in onDestroy.
     */
    public Contact.Presenter presenter;

    /**
     * Pending brand-detail request; getBrandDetail disposes the previous one before starting
     * another, and onDestroy disposes the last.
     */
    private Disposable brandDisposable;


    public ListView brandListView;
    //右侧竖条
    public SideBar sideBar;
    //返回按钮
    public ImageView backImage;
    //标题
    public TextView titleText;

    /**
     * Holds PinYinOrderBean rows; rows with a null bean are section headers, so clicks and
     * selection loops skip them.
     */
    public BrandsListAdapter brandsAdapter;
    public StateView stateView;
    /**
     * Sticky section bar over the list, toggled by showSectionBar from the scroll listener and
     * from letter taps.
     */
    public View stickLayout;
    public TextView sectionText;
    public View placeholderView;
    /**
     * 指定展示的品牌列表
     */
    @Nullable
    public ArrayList<CarBrand> targetBrands;

    //人工录入的布局
    public LinearLayout inputGoodsLayout;
    //不关联车型按钮
    public TextView notRelationText;
    /**
     * {@link MotorChooseConfig} 用于指示该页面 可接受的功能点
     */
    @Nullable
    public MotorChooseConfig config;
    /**
     * Stays -1 until initView reads EXTRA_PLACE_STATUS; it is passed unchanged to the used-motor
     * publish calls.
     */
    public int placeStatus = -1;
    public String sourceType = null;
    /**
     * Replaced in initView by config.brandChooseConfig.from and then used to choose between the
     * publish, ask-price and default result paths.
     */
    public String from = "";

    /**
     * Row of selected-brand chips; shown while conditions exist and hidden when they are cleared
     * or reset.
     */
    public View conditionsLayout;
    public MFilterDataSet conditionDataSet;
    public RecyclerView conditionsRecyclerView;
    @Nullable
    public String shopId;
    /**
     * Set true by initData for the sell and publish sources and for the two relation business
     * types.
     */
    public Boolean isPublishMode = Boolean.FALSE;
    /**
     * 是否插入 全部品牌
     */
    public boolean enableAllBrand;

    //推荐品牌
    public LinearLayout recommendLayout;

    /**
     * Search header inflated in displayAllBrandsInfo; the relation loaders and initRecyclerViews
     * look up their views inside it, so they run only after it exists.
     */
    public View rootView;

    /**
     * Chips for motors the user owns, filled from getUserMotorList; relationDataSet below holds
     * recently associated motors from the data store, and both share one click handler.
     */
    public final PandoraRealRvDataSet<DataSet.Data> authDataSet = new PandoraRealRvDataSet<>(Pandora.real());
    public final PandoraRealRvDataSet<DataSet.Data> relationDataSet = new PandoraRealRvDataSet<>(Pandora.real());

    /**
     * Registered in initView during onCreate, as registerForActivityResult requires;
     * navigate2CarSelector skips launching while the type launcher is null.
     */
    @Nullable
    public ActivityResultLauncher<MotorTypeEntity> createMotorLauncher = null;

    @Nullable
    public ActivityResultLauncher<MotorTypeSelectConfig> typeSelectLauncher = null;
    /**
     * Multi-select state: list taps, chip deletion, reset and the config's preselected list add or
     * remove entries matched by brand id, and the confirm bar returns the whole list.
     */
    public ArrayList<CarBrand> selectedBrands = new ArrayList<>();

    /**
     * Presenter callback, also called directly for targetBrands, that adds the optional entries,
     * headers and footers, then sorts by pinyin and fills the adapter. Null or empty input shows
     * the empty state and leaves the list untouched.
     */
    @Override
    public void displayAllBrandsInfo(List<CarBrand> brands) {
        if (brands == null || brands.isEmpty()) {
            stateView.setVisibility(View.VISIBLE);
            stateView.showEmpty();
            return;
        }
        brands = CommonUtil.nonnullList(brands);

        //PS：兜底方案，服务端若已有All品牌数据则不插入
        if (enableAllBrand) {
            try {
                // The all-brands entry is prepended only if no incoming brand already has its id;
                // any exception during the check or insert is logged and the list is left as it
                // was.
                boolean fasty2Add = true;
                for (CarBrand brand : brands) {
                    if (brand != null && brand.getBrandId() == CarBrand.AllBrand.getBrandId())
                        fasty2Add = false;
                }
                if (fasty2Add)
                    brands.add(0, CarBrand.AllBrand);
            } catch (Exception ignored) {
                L.e(ignored);
                ignored.printStackTrace();
            }
        }

        final ArrayList<UsedMotorDrawBrandItemVO2> recList = new ArrayList<>();

        boolean notEnableSearchAndEdit = false;
        boolean isEnableUm = false;
        if (null != config) {
            notEnableSearchAndEdit = config.brandChooseConfig.notEnableSearchAndEdit;

            isEnableUm = config.brandChooseConfig.unlimited;
            // Takes at most the first five recommended brands, one row of the five-column grid
            // below. Example: seven recommendations yield five tiles.
            for (BrandEntity bE : config.brandChooseConfig.recommendBrandsList) {
                if (recList.size() < 5)
                    recList.add(new UsedMotorDrawBrandItemVO2.Impl(false, bE, ""));
            }
        }
        // Um is prepended after the all-brands entry, so when both apply the list starts with Um,
        // then the all-brands entry, before sorting.
        if (isEnableUm)
            brands.add(0, CarBrand.getUm());

        // The recommended grid becomes a list header only in single-select mode, where tapping a
        // tile picks that brand through onRecommendBrandSelected.
        if (!recList.isEmpty()) {
            recommendLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.app_brand_recommend_list, null);
            RecyclerView recommendRv = recommendLayout.findViewById(R.id.rv_recommend_list);
            final PandoraRealRvDataSet<DataSet.Data> tempDs = new PandoraRealRvDataSet<>(Pandora.real());
            final UsedMotorDrawBrandItemVHCreator creator = new UsedMotorDrawBrandItemVHCreator((select, app) -> {
                onRecommendBrandSelected(select, app);
            }, BuryPointContextWrapper.createDefault());
            creator.setSpecialStyle();
            tempDs.registerDVRelation(UsedMotorDrawBrandItemVO2.Impl.class, creator);
            RvAdapter2 tempRv = new RvAdapter2(tempDs);
            Pandora.bind2RecyclerViewAdapter(tempDs.getRealDataSet(), tempRv);
            GridLayoutManager tempLayoutManager = new GridLayoutManager(BrandChooseActivity.this, 5);

            brandListView.removeHeaderView(recommendLayout);
            if (!config.brandChooseConfig.isMultipleSelect)
                brandListView.addHeaderView(recommendLayout);
            recommendRv.setLayoutManager(tempLayoutManager);
            recommendRv.setAdapter(tempRv);
            // Items are added inside a transaction and published with notifyChanged, so the
            // adapter receives them as one update.
            tempDs.startTransaction();
            tempDs.addAll(recList);
            tempDs.endTransaction();
            tempDs.notifyChanged();

        }

        // The literals equal CODE_REQ_CHOOSE_ONLY_BRAND and CODE_REQ_SETTING_CHOOSE_ONLY_BRAND;
        // for those requests no search header, manual-input footer or relation chips are built.
        if (695 != getIntent().getIntExtra(Starter.EXTRA_INT_REQ_CODE, Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR)
                && 697 != getIntent().getIntExtra(Starter.EXTRA_INT_REQ_CODE, Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR)) {
            // The search header also needs an empty targetBrands list and search not being
            // disabled by the config.
            if ((null == targetBrands || targetBrands.isEmpty()) && !notEnableSearchAndEdit) {
                //搜索框在汽车列表的布局
                rootView = LayoutInflater.from(this).inflate(R.layout.app_brand_selector_search, null);
                brandListView.removeHeaderView(rootView);
                // In multi-select mode the header is inflated but not attached, yet its relation
                // views are still set up below.
                if (!config.brandChooseConfig.isMultipleSelect) {
                    brandListView.addHeaderView(rootView);
                    brandListView.removeFooterView(inputGoodsLayout);
                }
                // Tapping the header opens the middle search page for the used-motor index,
                // publish and evaluate flows and the plain search page otherwise; both return with
                // SELECT_MOTOR_CODE.
                rootView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        MotorLogManager.track("A_ERSC0309002851", new Pair<>("frompage", getPagerName()), new Pair<>("source_type", sourceType));
                        if (isSecondCarIndex() || isPublishChoose() || isSecondCarEvaluate()) {
                            BrandSearchMiddleActivity.Companion.newInstance(BrandChooseActivity.this, SELECT_MOTOR_CODE, getIntent().getIntExtra(Starter.EXTRA_INT_REQ_CODE, Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR), config);
                        } else {
                            BrandSearchActivity.Companion.newInstance(BrandChooseActivity.this, SELECT_MOTOR_CODE, getIntent().getIntExtra(Starter.EXTRA_INT_REQ_CODE, Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR), config);
                        }
                    }
                });

                // The manual-input footer and the feedback footer are added here only when the
                // config enables manual entry; initView may add a feedback footer for other
                // sources.
                if (config.brandChooseConfig.enableManual) {
                    inputGoodsLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.app_brand_choose_foot_input_goods, null);
                    brandListView.removeFooterView(inputGoodsLayout);
                    brandListView.addFooterView(inputGoodsLayout);
                    inputGoodsLayout.findViewById(R.id.tv_input_brand).setOnClickListener((view) -> onManualInputClicked(view));
                    addBottomFeedbackFooter();
                }

                // Must follow rootView inflation, since it finds the recycler views inside the
                // header and then starts loading relations.
                initRecyclerViews();
            }
        }


        // Side bar letters are generated by the presenter from the brand list before it is sorted.
        sideBar.setA_ZLocalSort(presenter.generateAlphaBets(brands));

        // The second argument is true in single-select mode; the wrapped list is sorted and
        // interleaved with section headers before it reaches the adapter, and an empty wrap leaves
        // the adapter's previous rows.
        List<PinYinOrderBean<CarBrand>> pinYinOrderBeans = CarBrand.wrap2PinYinOrderBeans(brands, !config.brandChooseConfig.isMultipleSelect);
        if (!Check.isListNullOrEmpty(pinYinOrderBeans)) {
            PinYinOrderBean.sort(pinYinOrderBeans);
            brandsAdapter.updateData(wrapWithSectionHeaders(pinYinOrderBeans));
        }
        // Resets the side bar highlight to the first letter, then flags config-preselected brands
        // on the new rows.
        sideBar.setChoosed(0);
        markPreselectedBrands();


    }

    /**
     * 最近关联过的车型
     *
     * @param result
     */
    private Unit onRecentRelationLoaded(String result) {

        // Parses the stored JSON array of recent relations; a null or empty parse hides the
        // section. Returns null to satisfy the Kotlin Unit callback.
        List<MotorRelationModel> authList = GsonUtil.fromJsonForList(result, MotorRelationModel.class);
        if (null != authList && authList.size() > 0) {
            rootView.findViewById(R.id.relation_layout).setVisibility(View.VISIBLE);
            // Clearing first makes a repeated load replace the chips instead of appending to them.
            relationDataSet.clearAllData();
            relationDataSet.startTransaction();
            for (MotorRelationModel authModel : authList) {
                relationDataSet.add(new BrandChooseHeaderVO2.Impl(authModel));
            }
            relationDataSet.endTransaction();
            relationDataSet.notifyChanged();
        } else {
            rootView.findViewById(R.id.relation_layout).setVisibility(View.GONE);
        }

        return null;
    }

    /**
     * Returns the launch intent itself, with the tapped model attached, as an OK result, so the
     * caller gets its own extras back unchanged.
     */
    private void onRelationHeaderClicked(BrandChooseHeaderVO2 headerVO) {
        Intent data = getIntent();
        data.putExtra(EXT_BRAND_HEADER, headerVO.getMotorRelationModel());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public final void loadUserMotorRelations() {
        if (null != config && "publish_choose".equals(config.brandChooseConfig.businessType)) {
            // Fetches page 1 with a page size of 1000 for the current user's uid, so
            // IUserInfoHolder.userInfo must be set.
            CarportApi.Factory.getApi().getUserMotorList(IUserInfoHolder.userInfo.getUid(), 1, 1000)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(
                            new CommonRetrofitSubscriber<List<BaseMotorInfoEntity>>() {
                                @Override
                                public void onFailure(RetrofitException retrofitException) {
                                    super.onFailure(retrofitException);
                                    // On failure only the owned-motor section hides; the recent
                                    // section is still loaded below.
                                    rootView.findViewById(R.id.auth_layout).setVisibility(View.GONE);
                                }

                                @Override
                                public void onSuccess(List<BaseMotorInfoEntity> motorRelationModels) {
                                    super.onSuccess(motorRelationModels);
                                    authDataSet.clearAllData();
                                    if (motorRelationModels != null && motorRelationModels.size() > 0) {
                                        rootView.findViewById(R.id.auth_layout).setVisibility(View.VISIBLE);
                                        authDataSet.startTransaction();
                                        for (BaseMotorInfoEntity myCarModel : motorRelationModels) {
                                            // Each owned motor becomes a relation model: brandName
                                            // A and goodName B with goodId 12 give the label "A B"
                                            // and carIds "12".
                                            MotorRelationModel authModel = new MotorRelationModel();
                                            authModel.setCarIdsName(myCarModel.brandName + " " + myCarModel.goodName);
                                            authModel.setCarIds(myCarModel.goodId + "");
                                            authDataSet.add(new BrandChooseHeaderVO2.Impl(authModel));
                                        }
                                        authDataSet.endTransaction();
                                        authDataSet.notifyChanged();
                                    } else {
                                        rootView.findViewById(R.id.auth_layout).setVisibility(View.GONE);
                                    }
                                }
                            }
                    );

            // Reads the recent-association entry asynchronously; the callback fills
            // relationDataSet.
            HaloDataStoreKt.dataStoreGet(this, HaloDataStoreKt.getRECENT_ASSOCIATION(), "", this::onRecentRelationLoaded);
        } else {
            // Outside publish_choose both relation sections stay hidden.
            rootView.findViewById(R.id.auth_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.relation_layout).setVisibility(View.GONE);
        }
    }

    public final void initRecyclerViews() {
        RecyclerView authRv = rootView.findViewById(R.id.auth_rv);
        RecyclerView relationRv = rootView.findViewById(R.id.relation_rv);

        // One handler serves both lists, so tapping an owned motor or a recent one finishes the
        // page through onRelationHeaderClicked.
        BrandChooseHeaderItemInteract interact = this::onRelationHeaderClicked;
        authDataSet.registerDVRelation(BrandChooseHeaderVO2.Impl.class, new BrandChooseHeaderVHCreator(interact));
        RvAdapter2 authAdapter = new RvAdapter2(authDataSet);
        Pandora.bind2RecyclerViewAdapter(authDataSet.getDataSet(), authAdapter);
        // Flexbox lays the chips out in wrapping rows.
        FlexboxLayoutManager authLayoutManager = new FlexboxLayoutManager(this);
        authRv.setLayoutManager(authLayoutManager);
        authRv.setAdapter(authAdapter);

        relationDataSet.registerDVRelation(BrandChooseHeaderVO2.Impl.class, new BrandChooseHeaderVHCreator(interact));
        RvAdapter2 relationAdapter = new RvAdapter2(relationDataSet);
        Pandora.bind2RecyclerViewAdapter(relationDataSet.getDataSet(), relationAdapter);
        FlexboxLayoutManager relationLayoutManager = new FlexboxLayoutManager(this);
        relationRv.setLayoutManager(relationLayoutManager);
        relationRv.setAdapter(relationAdapter);

        loadUserMotorRelations();
    }

    public final void initConditionFilter() {
        // Must run after initView because it reads config; it builds the horizontal chip row that
        // mirrors selectedBrands.
        conditionDataSet = new MFilterDataSet();
        conditionDataSet.addOnFilterConditionChangedListener(new MFilterDataSet.OnFilterConditionChangedListener() {
            @Override
            public void onConditionChanged() {
                conditionsLayout.setVisibility(View.VISIBLE);
                // Scrolls to the newest chip, at index count minus one.
                conditionsRecyclerView.scrollToPosition(conditionDataSet.getCount() - 1);
            }

            @Override
            public void onConditionClear() {
                conditionsLayout.setVisibility(View.GONE);
            }
        });
        conditionDataSet.registerDVRelation(IdCondition.class, new MoreConditionVH.Creator(new MoreConditionVH.ItemInteract() {
            @Override
            public void deleteCondition(int pos, ConditionVO vo) {
                // The condition is read before removal because pos no longer refers to it
                // afterwards; its id is then matched against every list row, clearing the flag and
                // dropping the same id from selectedBrands.
                BaseCondition baseCondition = conditionDataSet.getDataByIndex(pos);
                conditionDataSet.removeCondition(pos);
                List<PinYinOrderBean<CarBrand>> brandList = brandsAdapter.getmData();
                for (PinYinOrderBean<CarBrand> item : brandList) {
                    if (item.getBean() != null && item.getBean().getBrandId() == ((IdCondition) baseCondition).id) {
                        item.getBean().isSelected = false;
                        Iterator<CarBrand> iterator = selectedBrands.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getBrandId() == item.getBean().getBrandId()) {
                                iterator.remove();
                            }
                        }
                    }
                }
                brandsAdapter.notifyDataSetChanged();
            }
        }));
        RvAdapter2 adapter = new RvAdapter2(conditionDataSet);
        Pandora.bind2RecyclerViewAdapter(conditionDataSet.getDataSet(), adapter);
        conditionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        conditionsRecyclerView.setAdapter(adapter);
        conditionsRecyclerView.addItemDecoration(
                Divider.space(0).setPadding(conditionsRecyclerView, 0, 0, DisplayUtils.convertDpToPx(this, 12), DisplayUtils.convertDpToPx(this, 12)));

        // Preselected brands from the config seed both the chips and selectedBrands with new
        // CarBrand objects holding only id and name; markPreselectedBrands later flags the
        // matching list rows.
        ArrayList<BrandEntity> temp = config.brandChooseConfig.selectBrandsList;
        if (!Check.isListNullOrEmpty(temp)) {
            for (BrandEntity brand : temp) {
                conditionDataSet.add(IdCondition.brand(brand.brandId, brand.brandName));
                CarBrand carBrand = new CarBrand();
                carBrand.setBrandId(brand.brandId);
                carBrand.setBrandName(brand.brandName);
                selectedBrands.add(carBrand);
            }
            conditionsLayout.setVisibility(View.VISIBLE);
        }
        conditionDataSet.notifyChanged();
    }

    private void onRecommendBrandSelected(boolean select, UsedMotorDrawBrandItemVO2 usedMotorDrawBrandItemVO2) {
        // Copies the five display fields of the recommended BrandEntity into a new CarBrand so it
        // can follow the same path as a list pick.
        CarBrand carBrand = new CarBrand();
        carBrand.setAleph(usedMotorDrawBrandItemVO2.getBrandEntity().aleph);
        carBrand.setBrandId(usedMotorDrawBrandItemVO2.getBrandEntity().brandId);
        carBrand.setBrandName(usedMotorDrawBrandItemVO2.getBrandEntity().brandName);
        carBrand.setBrandLogo(usedMotorDrawBrandItemVO2.getBrandEntity().brandLogo);
        carBrand.setBrandEnergyType(usedMotorDrawBrandItemVO2.getBrandEntity().brandEnergyType);
        MotorLogManager.track("A_40546002882", new Pair<>("brand_id", carBrand.getBrandId() + ""), new Pair<>("source_type", sourceType));
        // fromRecommend true skips the list-click tracking in onBrandChosen, since a
        // recommendation event was logged just above.
        onBrandChosen(carBrand, true);
    }

    private void onManualInputClicked(View view) {
        MotorLogManager.track("A_ERSC0330001823", new Pair<>("frompage", getPagerName()), new Pair<>("source_type", sourceType));
        // The result comes back through onActivityResult under CODE_REQ_MANUAL_INPUT and is
        // forwarded with way set to that code.
        ManualInputModelActivity.Launcher.start(this, Starter.CODE_REQ_MANUAL_INPUT, "", "");//手动录入入口
    }

    /**
     * Expects input sorted by section token and inserts a type-1 header row with a null bean
     * wherever the token changes; a leading "*" group gets no header. Example: tokens A, A, B give
     * header A, A1, A2, header B, B1. Empty input returns null.
     */
    public final List<PinYinOrderBean<CarBrand>> wrapWithSectionHeaders(List<PinYinOrderBean<CarBrand>> origin) {
        boolean isMultipleSelect = config.brandChooseConfig.isMultipleSelect;
        PinYinOrderBean header;
        List<PinYinOrderBean<CarBrand>> result = null;
        for (PinYinOrderBean<CarBrand> bean : origin) {
            if (null == result) {
                result = new ArrayList<>();

                header = new PinYinOrderBean<CarBrand>(null);
                header.setSectionToken(String.valueOf(bean.getSectionToken()));
                // 1 为分组标题
                header.setType(1);

                if (!"*".equals(bean.getSectionToken())) {
                    result.add(header);
                }


                result.add(bean);
                continue;
            }

            String currentToken = String.valueOf(bean.getSectionToken());
            // The comparison uses the last row added, header or brand, so a header appears only on
            // a change of token.
            if (!result.isEmpty() && !result.get(result.size() - 1).getSectionToken().equals(currentToken)) {
                header = new PinYinOrderBean<CarBrand>(null);
                header.setSectionToken(String.valueOf(bean.getSectionToken()));
                header.setType(1);
                result.add(header);
            }

            result.add(bean);
        }
        return result;
    }

    /**
     * Flags list rows whose brand id is in the config's preselected list; it needs the adapter
     * filled first, so it runs at the end of displayAllBrandsInfo.
     */
    public final void markPreselectedBrands() {

        ArrayList<BrandEntity> brandEntities = config.brandChooseConfig.selectBrandsList;
        if (Check.isListNullOrEmpty(brandEntities))
            return;
        List<PinYinOrderBean<CarBrand>> brandList = brandsAdapter.getmData();
        if (Check.isListNullOrEmpty(brandList))
            return;
        for (PinYinOrderBean<CarBrand> item : brandList) {
            if (item.getBean() == null) continue;
            for (BrandEntity brand : brandEntities) {
                if (item.getBean().getBrandId() == brand.brandId) {
                    item.getBean().isSelected = true;
                }
            }
        }
        brandsAdapter.notifyDataSetChanged();
    }

    /**
     * 选中某个品牌后的处理
     *
     * @param carBrand
     * @param fromRecommend
     */
    public final void onBrandChosen(CarBrand carBrand, boolean fromRecommend) {
        // List picks log the brand id, with a separate event for Um; recommended picks skip both.
        if (!fromRecommend) {
            if (carBrand.getBrandId() != CarBrand.getUm().getBrandId()) {
                MotorLogManager.track("A_ERSC0330001824", new Pair<>("id", carBrand.getBrandId() + ""), new Pair<>("source_type", sourceType), new Pair<>("frompage", getPagerName()));
            } else {
                MotorLogManager.track("A_40546002883", new Pair<>("source_type", sourceType));
            }
        }
        // Defaults to CODE_REQ_CHOOSE_BRAND_THEN_MOTOR when the launch carried no code.
        int requestCode = getIntent().getIntExtra(Starter.EXTRA_INT_REQ_CODE, Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR);

        // Brand-only requests and the Um entry end the page at once with the brand. Example: Um
        // picked under request 10012 still returns immediately, since this test runs first.
        if (Starter.CODE_REQ_CHOOSE_ONLY_BRAND == requestCode || carBrand.getBrandId() == CarBrand.getUm().getBrandId()) {
            setResult(Activity.RESULT_OK, Starter.buildBrandResultIntent(carBrand, getIntent()));
            finish();
        } else if (Starter.CODE_REQ_SETTING_CHOOSE_ONLY_BRAND == requestCode || carBrand.getBrandId() == CarBrand.getUm().getBrandId()) {
            // Settings requests do not return a result; they fetch the brand detail to offer its
            // phone numbers.
            getBrandDetail(carBrand.getBrandId());
        } else {
            // 发布二手车
            if (null != this.from && (from.equals("我要卖车") || from.equals("二手车发布") || from.equals("二手车估价"))) {
                navigate2CarSelector(placeStatus,carBrand,from);
                return;
            }
            // Both remaining paths open the brand detail page with the same arguments.
            if (TextUtils.isEmpty(shopId)) {
                navigate2CarSelector(carBrand, requestCode);
            } else {
                navigate2CarSelector(carBrand, shopId);
            }
        }

    }

    /**
     * 选择车型大类后的回调
     */
    private void onTypeSelected(MotorStyleModelEntity entity) {
        // A null entity does nothing and keeps this page open.
        if (null != entity) {
            // The sell source publishes directly and closes; other sources return the entity under
            // key_seri_style_model_entity with way 0.
            if (from.equals("我要卖车")) {
                WebActivityStarter.publishUsedMotorByPlaceStatus(this, entity, placeStatus, from);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("key_seri_style_model_entity", entity);
                responseAndFinish(intent, 0);
            }
        }
    }

    /**
     * 手动创建车型后的回调
     */
    private void onManualModelCreated(MotorStyleModelEntity carBrand) {

        // Publishes the created model with the current placeStatus and from, then closes; null
        // does nothing.
        if (null != carBrand) {
            WebActivityStarter.publishUsedMotorByPlaceStatus(this, carBrand, placeStatus, from);
            finish();
        }

    }


    /**
     * 设置标题等并加载品牌数据
     */
    public final void initData() {
        // Exceptions while setting titles and buttons are logged and clear targetBrands, which
        // sends the load below to the presenter.
        try {
            if (null != brandsAdapter && null != config) {
                brandsAdapter.setEnableReport(config.brandChooseConfig.enableReport);
            }
            // 发布二手车
            if (null != this.from && (from.equals("我要卖车") || from.equals("二手车发布"))) {
                isPublishMode = true;
                titleText.setText("选择出售车辆的品牌");
            }
            if (null != config) {
                if (config.brandChooseConfig != null && "publish_choose".equals(config.brandChooseConfig.businessType)) {
                    titleText.setText("关联车型");
                    isPublishMode = true;
                    notRelationText.setVisibility(View.VISIBLE);

                    // The not-relation button returns RESULT_NOT_RELATION with only the copied
                    // request extras.
                    notRelationText.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onClicked(View view) {
                            setResult(RESULT_NOT_RELATION, Starter.buildCancelIntent(getIntent()));
                            finish();
                        }
                    });
                }
            }
            // The moment type keeps the relation title but hides the not-relation button; any
            // other type except publish_choose hides it too.
            if (null != config && "publish_hoop_moment_choose".equals(config.brandChooseConfig.businessType)) {
                titleText.setText("关联车型");
                isPublishMode = true;
                notRelationText.setVisibility(View.GONE);
            } else if (!isPublishChoose()) {
                notRelationText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            targetBrands = null;
        }

        // A supplied brand list bypasses the server and hides the letter bar; otherwise the
        // presenter fetches with the config and shopId and calls displayAllBrandsInfo.
        if (null != targetBrands && targetBrands.size() > 0) {
            sideBar.setVisibility(View.GONE);
            displayAllBrandsInfo(targetBrands);
        } else {
            sideBar.setVisibility(View.VISIBLE);
            if (null != presenter) {
                presenter.fetchAllBrandsInfo(config, shopId);
            }
        }
    }

    /**
     * Adds a footer with two feedback entries opened by router URI; each call inflates and adds a
     * new footer view.
     */
    public final void addBottomFeedbackFooter() {
        View vFooter = getLayoutInflater().inflate(R.layout.view_brand_select_bottom, null);
        vFooter.findViewById(R.id.vBrandBtnLL).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_40546004351", new Pair<>("source_type", sourceType));
                Router.startUri(BrandChooseActivity.this, "/feedbackBrands");
            }
        });

        vFooter.findViewById(R.id.vCarportBtnLL).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_40546004885", new Pair<>("source_type", sourceType));
                new DefaultUriRequest(BrandChooseActivity.this, "/feedbackModel").start();
            }
        });

        brandListView.addFooterView(vFooter);
    }

    /**
     * True only in publish_choose mode, the same test as isPublishChoose.
     */
    public boolean goneRightTitle() {
        if (null != config) {
            if (config.brandChooseConfig != null && "publish_choose".equals(config.brandChooseConfig.businessType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ListView positions include header views, so the header count is subtracted. Example: with
     * two headers a tap at position 5 maps to adapter row 3, and taps on headers give a negative
     * index and are ignored.
     */
    private void onBrandItemClicked(AdapterView adapterView, View view, int i, long l) {
        i -= brandListView.getHeaderViewsCount();
        if (i < 0) return;
        if (i >= brandsAdapter.getCount()) return;
        PinYinOrderBean<CarBrand> temp = brandsAdapter.getItem(i);

        CarBrand carBrand = temp.getBean();
        // Section header rows carry a null bean.
        if (carBrand == null) {
            L.d(getLogTag(), "on section clicked");
            return;
        }
        // Multi-select toggles the row flag and mirrors it as a chip and in selectedBrands;
        // removal matches by id because the stored object may come from the config seed rather
        // than the row.
        if (config.brandChooseConfig.isMultipleSelect) {
            carBrand.isSelected = !carBrand.isSelected;//改变是否选中状态
            brandsAdapter.notifyDataSetChanged();
            if (carBrand.isSelected) {
                conditionDataSet.addCondition(IdCondition.brand(carBrand.getBrandId(), carBrand.getBrandName()));
                selectedBrands.add(carBrand);
            } else {
                conditionDataSet.removeCondition(IdCondition.brand(carBrand.getBrandId(), carBrand.getBrandName()));
                Iterator<CarBrand> iterator = selectedBrands.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getBrandId() == carBrand.getBrandId()) {
                        iterator.remove();
                    }
                }
            }
            conditionDataSet.notifyChanged();
        } else {
            onBrandChosen(carBrand, false);
        }

    }

    /**
     * -1 means no row for that letter; otherwise the header count is added back to turn the
     * adapter position into a ListView position.
     */
    private void scrollToSection(String a_z) {
        int position = brandsAdapter.getPositionForSelection(a_z);
        if (position != -1) {
            brandListView.setSelection(position + brandListView.getHeaderViewsCount());
            showSectionBar(true, a_z);
        }
    }

    @Override
    public void initPresenter() {
        // executor and mainThread come from the base activity.
        this.presenter = new BrandChoosePresenter(executor, mainThread);
        this.presenter.bindView(this);
    }

    /**
     * 初始化View视图
     */
    @Override
    public void initView() {
        // Registers the launchers first, reads all launch extras, then builds the adapter,
        // footers, side bar styling, list listeners and the multi-select confirm bar;
        // brandListView must already be found, which onCreate does beforehand.
        typeSelectLauncher = registerForActivityResult(new MotorTypeSelectActivityResultContracts(), this::onTypeSelected);
        createMotorLauncher = registerForActivityResult(new MotorCreateResultContract(), this::onManualModelCreated);
        stateView = findViewById(R.id.stateView);

        // config is dereferenced a few lines below, so a launch without EXTRA_SERI_CONFIG cannot
        // get past initView.
        config = (MotorChooseConfig) getIntent().getSerializableExtra(Starter.EXTRA_SERI_CONFIG);
        shopId = getIntent().getStringExtra(Starter.EXTRA_STRING_SHOP_ID);
        placeStatus = getIntent().getIntExtra(BrandChooseActivity.Starter.EXTRA_PLACE_STATUS, -1);
        enableAllBrand = getIntent().getBooleanExtra(Starter.EXTRA_BOOLEAN_ENABLE_ALL, false);
        // Unchecked cast of the target brand list; null means the brands are loaded from the
        // server.
        targetBrands = (ArrayList<CarBrand>) getIntent().getSerializableExtra(Starter.EXTRA_LIST_SERI_TARGET_BRAND);

        from = config.brandChooseConfig.from;
        brandsAdapter = new BrandsListAdapter(new ArrayList<>(), this, config.brandChooseConfig.isMultipleSelect);
        //发布二手车时在列表底部留出间距
        if (null != from && (from.equals("我要卖车") || from.equals("二手车发布"))) {
            FrameLayout spaceFooter = new FrameLayout(this);
            spaceFooter.setPadding(0, Utility.dip2px(20.0F), 0, 0);
            brandListView.addFooterView(spaceFooter);
        } else if ("1".equals(from) || "二手车列表".equals(from) || "车辆对比".equals(from)) {
            addBottomFeedbackFooter();
        }
        brandListView.setAdapter(brandsAdapter);

        // Touching a letter scrolls the list; the lookup below paints the selected letter with the
        // selected colors and the rest with the normal ones.
        sideBar.setOnTouchingLetterChangedListener(this::scrollToSection);
        sideBar.enableSelected(true);
        sideBar.setItemLookup(new SideBar.ItemLookup() {


            public int selectedTextColor = getResources().getColor(com.zennerel.emotofine.R.color.cffffff);
            public int normalTextColor = getResources().getColor(com.zennerel.emotofine.R.color.th1);
            public int secondaryTextColor = getResources().getColor(com.zennerel.emotofine.R.color.th1);
            public int selectedBackgroundColor = getResources().getColor(com.zennerel.emotofine.R.color.c333333_C7C9D0);
            public int normalBackgroundColor = getResources().getColor(com.ralrarix.mtvideo.R.color.transparent);

            @Override
            public void decor(int index, CharSequence tag, boolean selected, SideBar.LookupDecorDelegate delegate) {
                if (selected) {
                    delegate.setTextColor(selectedTextColor);
                    delegate.setBackgroundColor(selectedBackgroundColor);
                } else {
                    delegate.setTextColor(normalTextColor);
                    delegate.setBackgroundColor(normalBackgroundColor);
                }
                delegate.setBgAntiAlias(true);
            }
        });

        backImage.setOnClickListener(this::onBackClicked);
        titleText.setText(R.string.title_brand_choose);
        brandListView.setOnItemClickListener(this::onBrandItemClicked);
        brandListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                L.e("miloDev", "firstVisibleItem = " + firstVisibleItem);
                try {
                    // index turns the first visible ListView position into an adapter row,
                    // negative while a header is at the top. Example: with one header,
                    // firstVisibleItem 4 gives row 3, and a type-1 row there moves the side bar to
                    // its section.
                    int index = firstVisibleItem - brandListView.getHeaderViewsCount();
                    // At the very top the side bar highlight returns to the first letter.
                    if (firstVisibleItem < 1) {
                        sideBar.setChoosed(0);
                    } else if (null != brandsAdapter && brandsAdapter.getCount() > 0 && index >= 0 && index < brandsAdapter.getCount()) {
                        PinYinOrderBean pinYinOrderBean = brandsAdapter.getItem(index);
                        if (null != pinYinOrderBean) {

                            if (pinYinOrderBean.getItemType() == 1) {
                                sideBar.setChoosed(pinYinOrderBean.getSection());
                            }
                        }
                    }


                    //本来就没有数据 不处理
                    if (brandsAdapter.getCount() == 0) {
                        return;
                    }
                    // When a header row is at the top, the header area is on screen, so the
                    // sticky section bar is hidden.
                    boolean outOfBoundsBottom = (index < 0 || index >= brandsAdapter.getCount());//位于 header 区域
                    PinYinOrderBean pinYinOrderBean = outOfBoundsBottom ? null : brandsAdapter.getItem(index);
                    // Brand rows (type 0) and section rows (type 1) both show the sticky bar with
                    // their section; any other type hides it.
                    if (!outOfBoundsBottom && (1 == pinYinOrderBean.getItemType() || pinYinOrderBean.getItemType() == 0)) {
                        showSectionBar(true, pinYinOrderBean.getSection());
                    } else {
                        showSectionBar(false, "");
                    }
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }

            }
        });


        //初始化多选
        View vBottomEnterLL = findViewById(R.id.vBottomEnterLL);
        // The confirm bar exists only in multi-select mode.
        vBottomEnterLL.setVisibility(config.brandChooseConfig.isMultipleSelect ? View.VISIBLE : View.GONE);

        vBottomEnterLL.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {


                // Joins the selected ids for tracking, so ids 3 and 8 become "3,8".
                StringBuilder brandIds = new StringBuilder();
                for (CarBrand brand : selectedBrands) {
                    if (brandIds.length() == 0) {
                        brandIds.append(brand.getBrandId());
                    } else {
                        brandIds.append(",").append(brand.getBrandId());
                    }
                }
                MotorLogManager.track("A_ERSC0330001824", new Pair<>("id", brandIds.toString()), new Pair<>("source_type", sourceType));

                // The result carries only the list, without the copied request extras, so callers
                // read it with parseRespForBrands rather than isRespFrom.
                Intent intent = new Intent();
                intent.putExtra(BrandChooseActivity.Starter.EXTRA_SERIALIZABLE_BRAND_DETAIL, selectedBrands);

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }


    /**
     * bringToFront keeps the bar drawn above its siblings such as the list.
     */
    public final void showSectionBar(boolean visible, String sectionName) {
        stickLayout.bringToFront();
        stickLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        sectionText.setText(sectionName);
    }

    @Override
    public void onBackPressed() {
        // The cancel intent keeps the request extras so callers can still identify the response.
        setResult(Activity.RESULT_CANCELED, Starter.buildCancelIntent(getIntent()));
        super.onBackPressed();
    }

    @Override
    public int overrideCustomStatusBarColor() {
        return 0;
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_brand_choose);


        brandListView = findViewById(R.id.brands_selector_lv_brands);
        sideBar = findViewById(R.id.brands_selector_sidebar);
        backImage = findViewById(R.id.bar_img_back);
        titleText = findViewById(R.id.bar_tv_title);

        stickLayout = findViewById(R.id.vStickLL);
        sectionText = findViewById(R.id.id_section);
        notRelationText = findViewById(R.id.tvNotRelation);
        conditionsRecyclerView = findViewById(R.id.recyclerview_conditions);
        conditionsLayout = findViewById(R.id.ll_conditions);

        // initView must run first because it reads config, which initData, initConditionFilter and
        // the source type depend on; initPresenter precedes initData because initData asks the
        // presenter to fetch.
        initView();
        initPresenter();
        initData();
        initConditionFilter();

        // sourceType stays null without a config, and tracking calls pass it as it is.
        if (null != config)
            sourceType = config.getSourceTypeString(config);

        MotorLogManager.track("P_40546", new Pair<>("source_type", sourceType));
        //重选
        findViewById(R.id.btn_reset).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // Reset clears every row flag, all chips, the chip row and selectedBrands together
                // so the four stay in step.
                List<PinYinOrderBean<CarBrand>> cur = brandsAdapter.getmData();
                for (PinYinOrderBean<CarBrand> item : cur) {
                    if (item.getBean() != null)
                        item.getBean().isSelected = false;
                }
                brandsAdapter.notifyDataSetChanged();
                conditionDataSet.clearAllData();
                conditionDataSet.notifyChanged();
                conditionsLayout.setVisibility(View.GONE);
                selectedBrands.clear();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks the status bar color by day or night mode on every resume, so a mode change is
        // applied on return to this page.
        if (DayNightDao.isNight()) {
            StatusBarUtil.setActionBarColorByIntInActivity(this,
                    ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c1E1F24), false);
        } else {
            StatusBarUtil.setActionBarColorByIntInActivity(this,
                    ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorPrimary), true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        L.d(getLogTag(), "check the manifest,  it should be singleTask," +
                " but it is not appropriate " +
                "to start this before it has handle one choose request");
        // Replaces the intent so later reads of the request code and other extras use the new
        // request.
        this.setIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter was created in initPresenter during onCreate; the pending brand-detail
        // request is disposed as well.
        presenter.destroy();
        if (brandDisposable != null) brandDisposable.dispose();

    }

    /**
     * 进入品牌详情选择车型
     *
     * @param carBrand
     */
    @Override
    public void navigate2CarSelector(CarBrand carBrand, int requestCode) {
        // Opens the brand detail page with the brand id, name, logo and the page config.
        BrandSelectDetailActivity.startActivity(this, carBrand.getBrandId(), carBrand.getBrandName(), carBrand.getBrandLogo(), config);
    }

    @Override
    public void navigate2CarSelector(CarBrand carBrand, String shopId) {
        BrandSelectDetailActivity.startActivity(this, carBrand.getBrandId(), carBrand.getBrandName(), carBrand.getBrandLogo(), config);
    }

    /**
     * 进入车型大类选择
     *
     * @param carBrand
     * @param from
     */
    @Override
    public void navigate2CarSelector(int placeStatus, CarBrand carBrand, String from) {

        // The local config shadows the field; this.config passes the page config through so the
        // selector keeps the same settings.
        MotorTypeSelectConfig config = new MotorTypeSelectConfig();
        config.setBrandId(carBrand.getBrandId() + "");
        config.setBrandName(carBrand.getBrandName());
        config.setBrandLogo(carBrand.getBrandLogo());
        config.setEnergyType("3");
        config.setMotorChooseConfig(this.config);
        // Skipped when called before initView has registered the launcher.
        if (null != typeSelectLauncher) {
            typeSelectLauncher.launch(config);
        }
    }

    @Override
    public void navigate2CarSelector(int placeStatus, CarBrand carBrand) {
    }

    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles model-choose and search results alike: the sell source publishes the parsed
        // pattern, ask_price_brand opens the ask-price page for the chosen goodId, and other
        // sources return the data with way 0.
        if (MotorModelChooseActivity.Starter.resultFromThis(requestCode) || requestCode == SELECT_MOTOR_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // 二手车发布+车型
                    if (null != from && from.equals("我要卖车")) {
                        WebActivityStarter.publishUsedMotorByPlaceStatus(this, ChoosePatternActivity.parseSelected(data), placeStatus, from);
                        finish();
                    } else if ("ask_price_brand".equals(from)) {
                        BaseMotorInfoEntity baseMotorInfoEntity = ChoosePatternActivity.parseSelected(data);
                        if (baseMotorInfoEntity != null) {
                            AskExtraConfig extraConfig = new AskExtraConfig();
                            extraConfig.goodId = String.valueOf(baseMotorInfoEntity.goodId);
                            extraConfig.scene = 0;
                            extraConfig.selectAllBrand = "1";
                            AskPriceActivity.Companion.actionStart(this, extraConfig);
                            finish();
                        }
                    } else {
                        responseAndFinish(data, 0);
                    }

                }
            } else if (resultCode == RESULT_FINISH) {
                finish();
            }
        } else if (Starter.CODE_REQ_MANUAL_INPUT == requestCode && null != data) {
            responseAndFinish(data, Starter.CODE_REQ_MANUAL_INPUT);
        }
    }

    /**
     * if handle all, finish...
     *
     * @param target
     */
    public void responseAndFinish(@NonNull Intent target, int way) {

        // buildResponseIntent returns target itself, so the way extra added next still lands in
        // the result.
        Intent data = Starter.buildResponseIntent(getIntent(), target);
        target.putExtra("way", way);

        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public String getStrFrom() {
        return from;
    }

    public final boolean isPublishChoose() {
        if (null != config) {
            if (config.brandChooseConfig != null && "publish_choose".equals(config.brandChooseConfig.businessType)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isSecondCarEvaluate() {
        return null != config && "second_car_evaluate".equals(config.brandChooseConfig.businessType);
    }

    public final boolean isSecondCarIndex() {
        return null != config && "second_car_index".equals(config.brandChooseConfig.businessType);
    }

    public final String getPagerName() {
        return PagerChainTracker.Companion.reservePager(0);
    }

    public void getBrandDetail(int brandId) {
        // Only the latest detail request is kept; an earlier one is disposed.
        if (brandDisposable != null) brandDisposable.dispose();
        brandDisposable = BrandApi.Factory.getApi().getBrandInfo(brandId, "2")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<BrandInfo>() {
                    @Override
                    public void onSuccess(BrandInfo cargoodBean) {
                        if (null != cargoodBean) {

                            String mobile = cargoodBean.mobile;
                            if (TextUtils.isEmpty(mobile)) {
                                CenterToast.showToast("厂商暂未提供客服电话");
                                return;
                            }
                            // Numbers are comma separated: "123,456" offers two entries, and the
                            // tapped index picks which one is dialed.
                            List<String> phoneList = Arrays.asList(mobile.split(","));

                            new MCommonListSheetDialog(BrandChooseActivity.this,
                                    new ArrayList<>(phoneList),
                                    (idx) -> dialPhone(phoneList, idx),
                                    R.style.Dialog)
                                    .show();

                        }
                    }

                    // Returns null to satisfy the Kotlin Unit callback of the dialog.
                    private Unit dialPhone(List<String> sourceData, Integer selectedIdx) {
                        Utility.makePhoneCall(BrandChooseActivity.this, sourceData.get(selectedIdx));
                        return null;
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int errCode) {
                        return true;
                    }
                });

    }

}
