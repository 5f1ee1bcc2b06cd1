/*
 * Lets the user pick a style of one goods item; other screens start it for a result through static
 * launchers in picture, plain or config mode. The launchers pack the goods name and id, plus a
 * select index and motor id in picture mode, or a choose config and source type in config mode.
 * initData reads these extras back, picks a title and an analytics source, and passes them to the
 * presenter, which gets both recyclers in initView. The presenter reports back through
 * onItemSelected, which stamps the chosen entity and returns it with RESULT_OK, and parseSelected
 * reads it on the caller's side.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.carbarn.BP_StyleModelSelectPage;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternVH2;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternVO2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.tracker.pager.PagerChainTracker;

@BP_StyleModelSelectPage
public class ChoosePatternActivity extends CommonActivity implements ChoosePatternNewContract.IView {

    /**
     * Its value is repeated as a literal in parseSelected and onItemSelected; all three must stay
     * equal or the caller never sees the selection.
     */
    public static final String KEY_SERI_STYLE_MODEL_ENTITY = "key_seri_style_model_entity";

    /**
     * Extra keys shared by every launcher, initData and initView, so a key changed here must match
     * on both the writing and the reading side.
     */
    public static final String KEY_IS_PIC_MODE = "a";
    public static final String KEY_GOOD_NAME = "n";
    public static final String KEY_GOOD_ID = "i";
    public static final String KEY_MOTOR_ID = "c";
    public static final String KEY_SELECT_INDEX = "s";

    public static final String KEY_CONFIG = "key_config";

    public static final String KEY_SOURCE_TYPE = "source_type";

    public TextView titleView;
    public RecyclerView tabRecycler;
    public RecyclerView patternRecycler;
    public View selectAllView;

    public MotorPatternVH2 patternVh;
    public ChoosePattenNewPresenter presenter;

    /**
     * Picture mode: goodsId arrives as an int and is stored as a String so that initData's
     * getStringExtra can read it back; selectIndex also decides whether the select-all row starts
     * selected.
     */
    public static void newInstanceForMotorPic(@NonNull Activity context,
                                              int requestCode, String goodName, int goodsId, String motorId, int selectIndex) {
        Intent intent = new Intent(context, ChoosePatternActivity.class);
        intent.putExtra(KEY_IS_PIC_MODE, true);
        intent.putExtra(KEY_GOOD_NAME, goodName);
        intent.putExtra(KEY_GOOD_ID, String.valueOf(goodsId));
        intent.putExtra(KEY_MOTOR_ID, motorId);
        intent.putExtra(KEY_SELECT_INDEX, selectIndex);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Plain mode sets no config or source type, so initData tracks only goods_id and sourceType
     * ends up null.
     */
    public static void newInstanceForResult(@NonNull Activity context, int requestCode, String goodName, String goodsId) {
        Intent intent = new Intent(context, ChoosePatternActivity.class);
        intent.putExtra(KEY_IS_PIC_MODE, false);
        intent.putExtra(KEY_GOOD_NAME, goodName);
        intent.putExtra(KEY_GOOD_ID, goodsId);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * initData reads the config back with getSerializableExtra and a cast, so it has to travel as
     * a Serializable extra.
     */
    public static void newInstanceWithConfigForResult(Activity context, int requestCode, String goodName, String goodsId, MotorChooseConfig.PatternChooseConfig patternChooseConfig, String sourceType) {
        Intent intent = new Intent(context, ChoosePatternActivity.class);
        intent.putExtra(KEY_IS_PIC_MODE, false);
        intent.putExtra(KEY_GOOD_NAME, goodName);
        intent.putExtra(KEY_GOOD_ID, goodsId);
        intent.putExtra(KEY_CONFIG, patternChooseConfig);
        intent.putExtra(KEY_SOURCE_TYPE, sourceType);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Caller-side reader of the result: it returns null for a null intent, for a result without an
     * entity (the null-selection path puts none), or when reading or casting the extra throws,
     * which is logged.
     */
    @CheckResult
    @Nullable
    public static MotorStyleModelEntity parseSelected(Intent intent) {
        if(null==intent) return null;

        try {
            return (MotorStyleModelEntity) intent.getSerializableExtra("key_seri_style_model_entity");
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_pattern_choose;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        titleView = findViewById(R.id.tv_title);
        tabRecycler = findViewById(R.id.recycler_tab);
        patternRecycler = findViewById(R.id.recycler);
        selectAllView = findViewById(R.id.view_select_all);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaces the field defaults with intent extras, and any extra the launcher did not set
        // becomes null here.
        goodsId = getIntent().getStringExtra(KEY_GOOD_ID);
        patternChooseConfig = (MotorChooseConfig.PatternChooseConfig) getIntent().getSerializableExtra(KEY_CONFIG);
        sourceType = getIntent().getStringExtra(KEY_SOURCE_TYPE);
        // With isUM, businessName "二手车估价" gives the title "选择款型" and any other name gives
        // "选择出售车辆的款型", and the track adds a frompage taken from the pager chain. Without isUM the
        // title is left as it was.
        if(null!=patternChooseConfig){
            if(patternChooseConfig.isUM){
                if(TextUtils.equals(patternChooseConfig.businessName,"二手车估价")){
                    titleView.setText("选择款型");
                }else{
                    titleView.setText("选择出售车辆的款型");
                }
                MotorLogManager.track("P_40234",new Pair<String ,String>(KEY_SOURCE_TYPE,sourceType),new Pair<String ,String>("goods_id",null==goodsId?"":goodsId),new Pair<String ,String>("frompage", PagerChainTracker.Companion.reservePager(1)));
            }else{
                // Source value traced: businessName "购车计算器" tracks that name; otherwise
                // isFromAskPrice 1 tracks "获取底价"; otherwise the launcher's sourceType is passed
                // through.
                String sourceTypeStr="";
                if(patternChooseConfig.businessName.equals("购车计算器")){
                    sourceTypeStr="购车计算器";
                }else{
                    if(patternChooseConfig.isFromAskPrice==1){
                        sourceTypeStr="获取底价";
                    }else{
                        sourceTypeStr=sourceType;
                    }
                }

                MotorLogManager.track("P_40234",new Pair<String ,String>(KEY_SOURCE_TYPE,sourceTypeStr),new Pair<String ,String>("goods_id",null==goodsId?"":goodsId));
            }
        } else {
            MotorLogManager.track("P_40234",new Pair<String ,String>("goods_id",null==goodsId?"":goodsId));
        }
        // Uses presenter, which initPresenter creates in initView, so initView must have run
        // first. Select index falls back to -1 and picture mode to false when the launcher did not
        // set them.
        presenter.initData(goodsId, getIntent().getIntExtra(KEY_SELECT_INDEX, -1), getIntent().getBooleanExtra(KEY_IS_PIC_MODE, false), getIntent().getStringExtra(KEY_MOTOR_ID), patternChooseConfig);
    }

    @Override
    public void initView() {
        // Creates the presenter first, because the recycler setup below and initData both use it.
        initPresenter();
        stateView = StateView.bind((ViewGroup) findViewById(R.id.root_rl));
        // Default title; since initData runs after this to reach the presenter, a UM config's
        // title replaces it.
        titleView.setText("全部款型");
        selectAllView.setVisibility(getIntent().getBooleanExtra(KEY_IS_PIC_MODE, false) ? View.VISIBLE : View.GONE);
        presenter.initTitleRecycler(tabRecycler);
        presenter.initRecyclerView(patternRecycler);

        // Binds the select-all row to a fixed "全部款型" item whose click goes to onPatternVoClicked;
        // only the name and isSelected carry data, and the other methods are no-ops or constants.
        patternVh = new MotorPatternVH2(selectAllView, this::onPatternVoClicked);
        patternVh.setData(new MotorPatternVO2() {
            @Override
            public void accept(@NonNull Visitor visitor) {

            }

            @Override
            public int getDiscount() {
                return 0;
            }

            @Override
            public CharSequence getShowNameMotorPattern(Context context) {
                return "全部款型";
            }

            @Override
            public CharSequence getShowPriceMotorPattern() {
                return null;
            }

            @Override
            public boolean isSelected() {
                // Selected only in picture mode with select index 0: newInstanceForMotorPic with
                // selectIndex 0 highlights the row, and selectIndex 2 does not. The fallback here
                // is 0, not the -1 used in initData.
                return getIntent().getBooleanExtra(KEY_IS_PIC_MODE, false) && getIntent().getIntExtra(KEY_SELECT_INDEX, 0) == 0;
            }

            @Override
            public void setSelected(boolean selected) {

            }

            @Override
            public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {

            }

            @Override
            public boolean grayItemInfo() {
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Notifies the presenter before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onItemSelected(@Nullable MotorStyleModelEntity selectedItem) {
        // Null means no specific style, so the track sends an empty car_id with car_name "不选择款型".
        if(null == selectedItem){
            MotorLogManager.track("A_40234001158",new Pair<String ,String>(KEY_SOURCE_TYPE,sourceType),new Pair<String ,String>("goods_id",goodsId),new Pair<String ,String>("car_id",""),new Pair<String,String>("car_name","不选择款型"));
        }else{
            MotorLogManager.track("A_40234001158",new Pair<String ,String>(KEY_SOURCE_TYPE,sourceType),new Pair<String ,String>("goods_id",goodsId),new Pair<String ,String>("car_id",String.valueOf(selectedItem.carId)),new Pair<String,String>("car_name",String.valueOf(selectedItem.carName)));
        }
        // The result is always RESULT_OK; with a null selection the intent carries no entity, so
        // the caller's parseSelected returns null.
        Intent intent = new Intent();
        if (null!=selectedItem){
            // Stamps the entity with the goods name and with the goods id, which CommonUtil.toInt
            // converts from the String extra, before it goes into the result.
            selectedItem.setGoodName(getIntent().getStringExtra(KEY_GOOD_NAME));
            selectedItem.setGoodId(CommonUtil.toInt(getIntent().getStringExtra(KEY_GOOD_ID)));
            intent.putExtra("key_seri_style_model_entity", selectedItem);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * initData replaces these defaults with intent extras, which may be null; the P_40234 tracks
     * map a null goodsId to an empty string, but later tracks pass it as it is.
     */
    public String sourceType="";
    public String goodsId="";
    /**
     * Null unless a newInstanceWithConfigForResult overload started the screen; initData branches
     * on it.
     */
    @Nullable
    public MotorChooseConfig.PatternChooseConfig patternChooseConfig;

    /**
     * Fragment overload of plain mode, so the result goes to the fragment's onActivityResult
     * instead of the activity's.
     */
    public static void newInstanceForResult(@NonNull Fragment fragment, int requestCode, String goodName, String goodsId) {
        Intent intent = new Intent(fragment.getContext(), ChoosePatternActivity.class);
        intent.putExtra(KEY_IS_PIC_MODE, false);
        intent.putExtra(KEY_GOOD_NAME, goodName);
        intent.putExtra(KEY_GOOD_ID, goodsId);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void newInstanceWithConfigForResult(Fragment fragment, int requestCode, String goodName, String goodsId, MotorChooseConfig.PatternChooseConfig patternChooseConfig, String sourceType) {
        Intent intent = new Intent(fragment.requireContext(), ChoosePatternActivity.class);
        intent.putExtra(KEY_IS_PIC_MODE, false);
        intent.putExtra(KEY_GOOD_NAME, goodName);
        intent.putExtra(KEY_GOOD_ID, goodsId);
        intent.putExtra(KEY_CONFIG, patternChooseConfig);
        intent.putExtra(KEY_SOURCE_TYPE, sourceType);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Back button path: unlike the selection paths, it calls no setResult before leaving through
     * onBackPressed.
     */
    private void onBackClicked(View v) {
        onViewClicked();
    }

    public void onViewClicked() {
        onBackPressed();
    }

    private void onSelectAllClicked(View v) {
        onItemSelected(null);
    }

    /**
     * Ignores the clicked VO and, like the select-all click, reports no specific style through
     * onItemSelected(null).
     */
    private void onPatternVoClicked(MotorPatternVO2 vo) {
        onItemSelected(null);
    }

    @Override
    public View decorRootView(View rootView) {
        return super.decorRootView(rootView);
    }

    @Override
    public void initListener() {
        // This listener on the select-all row also ends in onItemSelected(null).
        selectAllView.setOnClickListener(this::onSelectAllClicked);
    }

    @Override
    public void initPresenter() {
        presenter = new ChoosePattenNewPresenter(this);
    }

    @Override
    public void onTabSelected(@NonNull String newTitle) {
        // Tracks each tab change and sends the new tab title as the tag.
        MotorLogManager.track("A_40234004355",new Pair<String ,String>(KEY_SOURCE_TYPE,sourceType),new Pair<String ,String>("goods_id",goodsId),new Pair<String ,String>("tag",newTitle));
    }
}
