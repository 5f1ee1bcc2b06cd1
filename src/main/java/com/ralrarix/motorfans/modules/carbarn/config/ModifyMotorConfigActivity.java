/*
 * Shows one style's configuration as a list of groups and editable lines, and submits the changed
 * lines as a correction. start puts a parcelled MotorConfigEntity and a fromIds flag into the
 * intent. getIntentInfo reads them back, initView wires the list and creates the presenter, and
 * initData asks the presenter to fetch the config by carId. The presenter calls back
 * displayConfig, which rebuilds rootDataSet. Line edits go to maybeChange, the commit button goes
 * to trySubmitModify, and back presses go to try2CancelModify, which can close the page through
 * finishPage.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorAttrV2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultEndTipVH2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultEndTipVOImpl;
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigGroupVOImpl;
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigItemVOImpl;
import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigGroupVH2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigGroupVO2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigItemVH2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigItemVO2;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 * 参数纠错: one style's config, group by group, each line editable; the changed lines are
 * submitted as a correction (MotorConfigPresenter). ModifyMotorConfigNewActivity shows the refit
 * parameters on the same page.
 */
public class ModifyMotorConfigActivity extends CommonActivity implements Contract.View {
    /**
     * Intent keys: start writes both extras and getIntentInfo reads them back under the same keys.
     */
    public static final String EXTRA_MOTOR_CONFIG = "extra_parcel_motor_config";
    public static final String EXTRA_FROM_IDS = "extra_bool_from_ids";

    public View rootLayout;
    public TextView tvMotorName;
    public TextView tvMotorNameEdit;
    public TextView tvMotorPrice;
    public TextView tvCommit;
    public RecyclerView recyclerView;

    /** Set by pages that show measured (actual test) data. */
    public boolean isActualTest;
    /**
     * Comes from the launch intent and is false when the extra is absent. It is passed unchanged
     * to trySubmitModify.
     */
    public boolean fromIds;
    /**
     * Starts as the intent's entity and is replaced by each config that displayConfig receives.
     * Its carId drives both the fetch and the submit.
     */
    public MotorConfigEntity motorEntity;
    /** The motor the page edits and the page's extra data, handed to each line and group. */
    public Object configEntity;
    public Object voExtra;

    public Contract.Presenter motorConfigPresenter;
    /**
     * Root list bound to the adapter. Each config group is added to it as a sub data set, and the
     * footer tip row is added to it directly.
     */
    public final PandoraWrapperRvDataSet<DataSet.Data> rootDataSet = new PandoraWrapperRvDataSet<>(Pandora.wrapper());
    /** One sub data set a config group, in rootDataSet. */
    public final List<RealDataSet<DataSet.Data>> subAdapters = new ArrayList<>();
    /**
     * Group rows of the current display in order. This list is cleared and refilled on every
     * displayConfig.
     */
    public final List<MotorConfigGroupVO2> subDataSets = new ArrayList<>();
    /**
     * Item rows of all groups in display order. Like subDataSets, it is rebuilt by each
     * displayConfig.
     */
    public final List<MotorConfigItemVO2> dataSets = new ArrayList<>();

    /**
     * Does nothing when the context or the entity is null.
     */
    public static void start(Context context, MotorConfigEntity entity, boolean fromIds) {
        if (context == null || entity == null) return;
        Intent intent = new Intent(context, ModifyMotorConfigActivity.class);
        intent.putExtra(EXTRA_MOTOR_CONFIG, entity);
        intent.putExtra(EXTRA_FROM_IDS, fromIds);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_motor_config;
    }

    @Override
    public void getIntentInfo() {
        // When the extra is missing this is null, so initView skips the header and initData
        // fetches nothing.
        motorEntity = getIntent().getParcelableExtra(EXTRA_MOTOR_CONFIG);
        fromIds = getIntent().getBooleanExtra(EXTRA_FROM_IDS, false);
        configEntity = motorEntity;
    }

    @Override
    public void initPresenter() {
        motorConfigPresenter = new MotorConfigPresenter(this);
    }

    @Override
    public void initView() {
        rootLayout = findViewById(R.id.motor_config_root);
        tvMotorName = findViewById(R.id.motor_config_tv_name);
        tvMotorNameEdit = findViewById(R.id.motor_config_tv_name_edit);
        tvMotorPrice = findViewById(R.id.motor_config_tv_price);
        tvCommit = findViewById(R.id.motor_config_tv_commit);
        recyclerView = findViewById(R.id.motor_config_rv);

        // Each row class is mapped to the creator of its view holder. The group and tip rows are
        // given null where a callback would go.
        rootDataSet.registerDVRelation(MotorConfigGroupVOImpl.class, new MotorConfigGroupVH2.Creator(null));
        // The line callback ignores the position, the cancel handle and the edited view. It passes
        // only the changed row to maybeChange, reading the presenter field at the time of the
        // edit.
        rootDataSet.registerDVRelation(MotorConfigItemVOImpl.class, new MotorConfigItemVH2.Creator(
                (int adapterPosition, MotorConfigItemVO2 data, MotorConfigItemVH2.CancelModify cancelModify, EditText changedView) ->
                        motorConfigPresenter.maybeChange(data)));
        rootDataSet.registerDVRelation(ResultEndTipVOImpl.class, new ResultEndTipVH2.Creator(null, false));
        RvAdapter2 adapter = new RvAdapter2<>(rootDataSet);
        Pandora.bind2RecyclerViewAdapter(rootDataSet.getDataSet(), adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (motorEntity != null) {
            setNamePrice(motorEntity);
        }
        // The presenter must exist before initData calls fetchMotorConfig on it.
        initPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (motorEntity != null) {
            // On failure the retry listener fetches the same carId again and passes itself, so
            // every later failure can be retried too.
            motorConfigPresenter.fetchMotorConfig(String.valueOf(motorEntity.carId), new OnRetryClickListener() {
                @Override
                public void onRetryClick() {
                    motorConfigPresenter.fetchMotorConfig(String.valueOf(motorEntity.carId), this);
                }
            });
        }
    }

    @Override
    public void initListener() {
        // The tracking hook runs before the submit.
        tvCommit.setOnClickListener(v -> {
            commitTrackBtn();
            commitBtn();
        });
    }

    /** Submits the changed lines. */
    public void commitBtn() {
        if (motorEntity != null) {
            // No submit happens when no entity was ever loaded.
            motorConfigPresenter.trySubmitModify(motorEntity.carId, null, fromIds);
        }
    }

    public void commitTrackBtn() {
    }

    /**
     * The null checks cover calls that arrive before initView has found the views.
     */
    public void setNamePrice(MotorConfigEntity entity) {
        if (tvMotorName != null) tvMotorName.setText(entity.getMotorName());
        if (tvMotorPrice != null) tvMotorPrice.setText(entity.getGoodPrice());
    }

    @Override
    public void displayConfig(MotorConfigEntity motorConfigEntity) {
        // A null config leaves the current list and header as they are.
        if (motorConfigEntity == null) return;
        motorEntity = motorConfigEntity;
        configEntity = motorConfigEntity;
        setNamePrice(motorConfigEntity);
        // Removals and additions are grouped between startTransaction and endTransaction.
        rootDataSet.startTransaction();
        // The previous group sets are removed first, so a second displayConfig, for example after
        // a retry, does not stack a second copy of the groups.
        for (RealDataSet<DataSet.Data> set : subAdapters) {
            rootDataSet.removeSub(set);
        }
        subAdapters.clear();
        subDataSets.clear();
        dataSets.clear();
        List<MotorAttrV2> groups = motorConfigEntity.getAttr();
        if (groups != null) {
            for (MotorAttrV2 group : groups) {
                // Each group becomes its own set: a group row followed by its lines. For example,
                // groups of 3 and 5 attributes give sets of 4 and 6 rows, and with the tip row the
                // list holds 11 rows.
                RealDataSet<DataSet.Data> set = Pandora.real();
                MotorConfigGroupVOImpl groupVO = new MotorConfigGroupVOImpl(configEntity, voExtra);
                groupVO.groupName = group.getName();
                groupVO.iconUrl = group.getIcon();
                set.add(groupVO);
                subDataSets.add(groupVO);
                if (group.getList() != null) {
                    for (MotorAttrV2.AttrItem item : group.getList()) {
                        // The attribute's value fills both value arguments of the line.
                        MotorConfigItemVOImpl itemVO = new MotorConfigItemVOImpl(item.getName(), 0, item.getValue(), voExtra, item.getValue());
                        set.add(itemVO);
                        dataSets.add(itemVO);
                    }
                }
                subAdapters.add(set);
                rootDataSet.addSub(set);
            }
        }
        // The tip row is added only when at least one group exists, so a null or empty attribute
        // list shows an empty list.
        if (!subAdapters.isEmpty()) {
            rootDataSet.add(new ResultEndTipVOImpl());
        }
        rootDataSet.endTransaction();
        rootDataSet.notifyChanged();
        // Modify mode is entered after every non-null config is displayed.
        asModifyMode();
    }

    /** The lines are editable and the commit button shows. */
    @Override
    public void asModifyMode() {
        // The null check covers a call that arrives before initView.
        if (tvCommit != null) tvCommit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(CommonDialog dialog) {
        // The presenter builds the dialog, and the page only shows it.
        dialog.showDialog();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called here. The presenter decides what happens and closes the page through
        // finishPage.
        motorConfigPresenter.try2CancelModify();
    }
}
