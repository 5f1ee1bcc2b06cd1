/*
 * Shows the motor models of the brand passed in the launching intent as a paged list under sticky
 * series headers, and acts on a tap according to the entrance mode in the intent. parseIntent
 * reads brand, brand id and mode; initView builds the list, adapter, load-more footer and
 * decorations; initListener creates the retry listener and load-more hook, then initPresenter
 * picks a presenter and requests page 1. The presenter answers through displayMotors or
 * onLoadMoreError, and the page field ties the two together by holding the next page to request.
 */
package com.ralrarix.motorfans.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreLayout;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.shorttopic.BP_AllTopic;
import com.ralrarix.motorfans.burylog.shorttopic.BP_SelectTopic;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.group.widget.TopicMotorStyleVHCreator;
import com.ralrarix.motorfans.group.widget.TopicMotorStyleVO2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.car.Contact;
import com.ralrarix.motorfans.modules.carbarn.compare.car.MotorChoosePresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.car.StoreMotorChoosePresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.rvdecoration.StickyDecoration;

/**
 * 按品牌选择车型，车型列表按车系分组展示。
 */
@KeepSuperState
@BP_SelectTopic
@BP_AllTopic
public class SelectMotorStyleTopicActivity extends CommonActivity implements Contact.View{

    // region  进入此Activity 的入口
    public final static int MODE_NORMAL=0;// 默认模式，即寻常选择车型，回传车型信息
    /**
     * A missing KEY_ENTRANCE means MODE_NORMAL; onMotorSelected treats any value other than these
     * three like MODE_NORMAL.
     */
    public final static int MODE_SELECT_THIS=1;// 选择当前车型
    public final static int MODE_JUMP_CIRCLE=2;// 选择某个车型，跳转到车型对应的圈子页

    // endregion

    public BarStyle4 toolBar;

    public LoadMoreSupport loadMoreSupport;
    public RecyclerView recyclerView;
    public Contact.Presenter presenter;
    /**
     * brandId is the brand's id turned into a string by parseIntent; storeId comes from KEY_STORE
     * and decides which presenter is used.
     */
    public String brandId, storeId;
    public int entranceType;
    @IntRange(from = 1) // 1起始，表示下一次请求的页码
    public int page = 1;
    /**
     * brand comes from the intent and supplies the toolbar title, so it must be non-null before
     * initView runs.
     */
    public CarBrand brand;
    public PandoraRealRvDataSet<TopicMotorStyleVO2> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<TopicMotorStyleVO2>> adapter;
    /**
     * Turns true once any queried position has a series name and never resets; it makes empty
     * names show as the fallback group and lets sticky headers draw.
     */
    public boolean hasSeriesName;
    public OnRetryClickListener retryListener;

    @Override
    public View decorRootView(View rootView) {
        View ui = super.decorRootView(rootView);

        // Binds the state view inside the layout's motor_selector_stub container; displayMotors
        // dismisses it once a page has arrived.
        stateView = StateView.bind((ViewGroup) ui.findViewById(R.id.motor_selector_stub));

        return ui;
    }

    @Override
    public void displayMotors(int page, List<MotorInfoVoImpl> data) {

        // Every model is wrapped as a TopicMotorStyleVO2.Impl, the type registered with the view
        // holder creator in initView.
        List<TopicMotorStyleVO2> list = new ArrayList<>();
        for (MotorInfoVoImpl vo : data) {
            list.add(new TopicMotorStyleVO2.Impl(vo));
        }

        // The page argument is the page this data belongs to: page 1 replaces the whole list, so a
        // reload from the start drops old rows, while later pages are appended.
        if (page == 1) dataSet.setData(list);
        else dataSet.addAll(list);

        // Hands the new items and the number 20 to LoadMoreSupport to end the current load-more
        // round.
        LoadMoreSupport.loadFinish(loadMoreSupport, list, 20);

        // The field always points at the next page to request; after page 1 arrives it becomes 2,
        // and the next load-more asks for page 2.
        this.page++;

        dismissStateView();

    }

    private void fetchMotorsByBrand() {
        if (presenter != null)
            presenter.fetchMotorsByBrandId(brandId, page, retryListener);
    }

    /**
     * Supplies the sticky header title for a position. A named item returns its series and sets
     * hasSeriesName; an empty name gives "其他车系" once some name has been seen, else "". For items
     * A, A, empty queried in order the titles are A, A, 其他车系, while empty items queried before any
     * named one give "". Failures such as an index outside the data set are logged and give null.
     */
    private String getSeriesName2(int position) {
        try {
            String series = dataSet.getDataByIndex(position).getMotorData().getSeriesName();
            // 数据有坏带头 （某条无series）
            if (TextUtils.isEmpty(series)) {
                if (hasSeriesName) {
                    series = "其他车系";
                } else {
                    return "";
                }
            } else {
                hasSeriesName = true;
            }
            return series;

        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        parseIntent(getIntent());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

        // onRetryClick asks again for the current page value and passes itself along so a further
        // failure can retry again; setPage lets the presenter set the page field directly.
        retryListener = new OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                if (presenter != null)
                    presenter.fetchMotorsByBrandId(brandId, page, this);
            }

            @Override
            public void setPage(int page) {
                SelectMotorStyleTopicActivity.this.page = page;
            }
        };

        // Needs loadMoreSupport, which initView creates, so initView has to run before
        // initListener.
        loadMoreSupport.setOnLoadMoreListener(this::fetchMotorsByBrand);

        initPresenter();

    }

    @Override
    public void initPresenter() {

        // A non-empty KEY_STORE extra, set by startForStoreAskPrice, selects the store presenter;
        // otherwise the general presenter is used.
        storeId = getIntent().getStringExtra(Starter.KEY_STORE);
        if (TextUtils.isEmpty(storeId)) {
            presenter = new MotorChoosePresenter(this);
        } else {
            presenter = new StoreMotorChoosePresenter(this, storeId);
        }
        // Requests the first page, since page is still 1 here, with the retry listener for
        // failures.
        presenter.fetchMotorsByBrandId(brandId, page, retryListener);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.motor_selector_rv_brands);

        toolBar = findViewById(R.id.tool_bar);
        toolBar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::onBackClicked);
        toolBar.setTitle(brand.getBrandName());
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        adapter = new RvAdapter2<>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        dataSet.registerDVRelation(TopicMotorStyleVO2.Impl.class,
                new TopicMotorStyleVHCreator(this::onMotorItemClick));

        // Wraps the adapter in a HeaderFooterAdapter; rows outside the data set's range are
        // skipped by both decorations below.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(adapter));

        recyclerView.setAdapter(loadMoreSupport.getAdapter());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(Divider.generalRvDivider(this, 1, new Divider.IgnoreDelegate() {
            @Override
            public boolean isIgnore(int pos) {
                return pos < 0 || // 兜底
                        pos >= dataSet.getCount();
            }
        })); // 默认去掉了最后一条的分割线

        // Header titles come from getSeriesName2 and whether to draw one comes from isIgnoreItem,
        // both keyed by adapter position.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(this::getSeriesName2)
                //悬浮栏的高
                .setGroupHeaderViewHeight(DisplayUtils.convertDpToPx(this, 30))
                //悬浮栏的背景颜色
                .setGroupBackground(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.bh1))
                //无车系或超出数据范围时不绘制悬浮栏
                .setIgnoreDelegate(this::isIgnoreItem)
                //悬浮栏文字的大小
                .setGroupTextSize(DisplayUtils.sp2px(this, 15))
                //悬浮栏文字的颜色
                .setGroupTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.th1)).setDividerHeight(0)
                .setTextSideMargin(DisplayUtils.convertDpToPx(this, 14)).build();
        recyclerView.addItemDecoration(decoration);
    }

    private boolean isIgnoreItem(int position) {
        // No header is drawn anywhere until a series name has been seen, nor for positions at or
        // past the data count.
        return (!hasSeriesName) || (position >= dataSet.getCount());
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_motor_choose;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from ChoosePatternActivity, started with REQ_PATTERN in
        // MODE_NORMAL, is forwarded to this page's caller, which then closes; a cancelled choice
        // leaves this page open.
        if (requestCode == Starter.REQ_PATTERN && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Logs the track id from getTrackPage, empty except in MODE_JUMP_CIRCLE, and reports
        // RESULT_CANCELED to the caller.
        MotorLogManager.track(getTrackPage());
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) presenter.onDestroy();
    }

    @Override
    public void onLoadMoreError(LoadMoreLayout.OnRetryClickListener retryClickListener) {
        if (loadMoreSupport != null) {
            loadMoreSupport.showError(retryClickListener);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent, read by initPresenter, in step with the new intent;
        // parseIntent then replaces brand, brandId and entranceType, while page and the list stay
        // as they are.
        setIntent(intent);
        parseIntent(intent);
    }

    /**
     * Tap handler given to the view holder creator; it unwraps the row's motor data and passes it
     * to onMotorSelected.
     */
    public final void onMotorItemClick(TopicMotorStyleVO2 data) {
        onMotorSelected(data.getMotorData());

    }

    public final String getTrackPage(){
        String trackId=null;
        // Only MODE_JUMP_CIRCLE has a page track id; other modes give an empty string, never null.
        switch (entranceType){
            case MODE_JUMP_CIRCLE:// 选择车型后跳转圈子页的入口
                trackId="A_60193001515";
                break;
            default:
                trackId="";
        }
        return trackId;
    }

    public final void onMotorSelected(MotorInfoVo data) {
        String trackId=null;

        // MODE_SELECT_THIS returns the motor as a GroupEntity parcel under RESULT_ID and finishes;
        // MODE_JUMP_CIRCLE opens ShortTopicDetailActivity for the entity's server id and type and
        // keeps this page; any other mode opens ChoosePatternActivity with REQ_PATTERN, whose
        // result onActivityResult forwards. Every case then tracks a click with the motor's
        // goodId.
        switch (entranceType){
            case MODE_SELECT_THIS:
                GroupEntity entity=new GroupEntity(data);
                setResult(RESULT_OK,new Intent().putExtra(Starter.RESULT_ID,(Parcelable) entity));
                finish();
                trackId="A_FB0178001535";// 该Activity 中，车型列表 click
                break;
            case MODE_JUMP_CIRCLE:
                entity=new GroupEntity(data);
                ShortTopicDetailActivity.Companion.newInstance(this,String.valueOf(entity.getServerId()),entity.getType());
                trackId="A_60193001516";//  该页面 click
                break;
            default:
                ChoosePatternActivity.newInstanceForResult(this, Starter.REQ_PATTERN,
                        data.getGoodName(), String.valueOf(data.getGoodId()));
                trackId="";
        }
        MotorLogManager.track(trackId,
                Pair.create("id", String.valueOf(data.getGoodId())));
    }

    /**
     * Holds the intent keys and request codes shared by the launch helpers, parseIntent and
     * callers reading results.
     */
    public static final class Starter {

        public static final String KEY_BRAND = "data_Brand";
        public static final String KEY_STORE = "s";
        public static final String RESULT_ID = "i";// 专供 结果需要版
        public static final String KEY_ENTRANCE = "this";// 入口标识

        public static final int REQ_PATTERN = 781;// 选择车型
        public static final int REQ_SELECT_MOTOR = 32554;// 深入该页面的入口
        public static final int CODE_REQ_SELECT_THIS=32553;// 选择当前车系

        /**
         * Only REQ_SELECT_MOTOR is listed, so resultFromThis is true for 32554 and false for
         * CODE_REQ_SELECT_THIS, 32553.
         */
        public static final List<Integer> REQ_CODES = Arrays.asList(
                REQ_SELECT_MOTOR
        );

        public static CarBrand getBrandFromIntent(Intent intent) {
            if (intent == null) {
                return null;
            }
            if (!intent.hasExtra(KEY_BRAND)) {
                return null;
            }
            return (CarBrand) intent.getSerializableExtra(KEY_BRAND);
        }

        public static CarBrand getBrand(Intent intent){
            return getBrandFromIntent(intent);
        }

        @Deprecated
        public static MotorStyleModelEntity parseCarEntityFromIntent(Intent data) {
            if (data == null) {
                return null;
            }
            return ChoosePatternActivity.parseSelected(data);
        }

        /**
         * requestCode 是否来自 {@link #start(Activity, CarBrand)} 或
         * {@link #startForStoreAskPrice(Activity, CarBrand, String)}
         * @param requestCode
         * @return
         */
        public static boolean resultFromThis(int requestCode){
            return REQ_CODES.contains(requestCode);
        }

        /**
         * 选择哪个车型，去那个车型所在的圈子。
         * @param context
         * @param carBrand
         */
        public static void startForJumpCircle(@NonNull Fragment context,
                                              @NonNull CarBrand carBrand){
            // No result is awaited here: startActivity is used, and MODE_JUMP_CIRCLE makes a tap
            // open the circle page.
            Intent intent=new Intent(context.getContext(), SelectMotorStyleTopicActivity.class);
            intent.putExtra(KEY_BRAND, carBrand);
            intent.putExtra(KEY_ENTRANCE,MODE_JUMP_CIRCLE);
            context.startActivity(intent);
        }

        /**
         * 选择当前所有的车型，回传回选定的车型信息
         * @param context
         * @param carBrand
         */
        public static void startForSelectThis(@NonNull Activity context,
                                              @NonNull CarBrand carBrand){
            Intent intent=new Intent(context, SelectMotorStyleTopicActivity.class);
            intent.putExtra(KEY_BRAND, carBrand);
            intent.putExtra(KEY_ENTRANCE,MODE_SELECT_THIS);
            context.startActivityForResult(intent,CODE_REQ_SELECT_THIS);
        }

        /**
         * 选择当前所有的车型，回传回选定的车型信息
         * @param context
         * @param carBrand
         */
        public static void startForSelectThis(@NonNull Fragment context,
                                              @NonNull CarBrand carBrand){
            Intent intent=new Intent(context.getContext(), SelectMotorStyleTopicActivity.class);
            intent.putExtra(KEY_BRAND, carBrand);
            intent.putExtra(KEY_ENTRANCE,MODE_SELECT_THIS);
            context.startActivityForResult(intent, CODE_REQ_SELECT_THIS);
        }

        public static void start(Activity context, CarBrand carBrand) {
            if (context == null) {
                throw new IllegalArgumentException("context cannot be null");
            }

            if (carBrand == null) {
                throw new IllegalArgumentException("carBrand cannot be null");
            }

            Intent intent = new Intent(context, SelectMotorStyleTopicActivity.class);
            intent.putExtra(KEY_BRAND, carBrand);

            // No KEY_ENTRANCE is added, so the page runs in MODE_NORMAL, and with no store id the
            // general presenter is chosen.
            context.startActivityForResult(intent, REQ_SELECT_MOTOR);

        }

        public static void startForStoreAskPrice(Activity context, CarBrand carBrand, String storeId) {
            if (context == null) {
                throw new IllegalArgumentException("context cannot be null");
            }

            if (carBrand == null) {
                throw new IllegalArgumentException("carBrand cannot be null");
            }

            Intent intent = new Intent(context, SelectMotorStyleTopicActivity.class);
            intent.putExtra(KEY_BRAND, carBrand);
            intent.putExtra(KEY_STORE, storeId);

            context.startActivityForResult(intent, REQ_SELECT_MOTOR);

        }

    }

    public final void parseIntent(Intent intent) {
        this.brand = Starter.getBrand(intent);
        // Requires an intent carrying KEY_BRAND: a null brand throws NullPointerException here.
        this.brandId = String.valueOf(brand.getBrandId());
        this.entranceType=intent.getIntExtra(Starter.KEY_ENTRANCE,MODE_NORMAL);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

}
