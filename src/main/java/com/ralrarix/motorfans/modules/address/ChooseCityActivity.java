/*
 * Deprecated city picker. It starts for a result with a city, a show-all flag and, optionally, a
 * country and key name in the intent. Views are bound first, then initView creates the
 * ChooseCityPresenter and hands it the RecyclerView. initData then passes the intent values to the
 * presenter, so the presenter must exist before initData or onDestroy run. The letter side bar and
 * sticky header are hidden, so the list is flat.
 */
package com.ralrarix.motorfans.modules.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.address.mvp.ChooseCityPresenter;
import com.ralrarix.motorfans.util.LocationManager;

@Deprecated
public class ChooseCityActivity extends CommonActivity {

    /**
     * Sent to the presenter as the third initData argument only when no country extra is present.
     */
    public String defaultCity = "全部";

    /**
     * The country extra also decides which initData branch runs: non-empty selects the domestic
     * branch.
     */
    public static final String EXTRA_COUNTRY = "china";

    public static final String EXTRA_CITY = "c";

    public static final String EXTRA_SHOW_ALL = "a";

    public static final String EXTRA_KEY_NAME = "key_name";

    public ChooseCityPresenter presenter;

    public RecyclerView recyclerView;
    public TextView titleView;
    public SideBar sideBar;

    /**
     * Launches without country or key name, so initData takes the non-domestic branch with
     * defaultCity.
     */
    public static void newInstance(Activity activity, int requestCode,
                                   @NonNull String city, boolean showAll) {
        Intent intent = new Intent(activity, ChooseCityActivity.class);
        intent.putExtra(EXTRA_CITY, city);
        intent.putExtra(EXTRA_SHOW_ALL, showAll);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Supplies country and key name, so initData takes the domestic branch when country is
     * non-empty.
     */
    public static void newInstanceAll(Activity activity, int requestCode,
                                      @NonNull String city, @NonNull String keyName,
                                      boolean showAll, String country) {

        Intent intent = new Intent(activity, ChooseCityActivity.class);
        intent.putExtra(EXTRA_CITY, city);
        intent.putExtra(EXTRA_KEY_NAME, keyName);
        intent.putExtra(EXTRA_SHOW_ALL, showAll);
        intent.putExtra(EXTRA_COUNTRY, country);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public View decorRootView(View v) {
        // Binds the inherited stateView to the root and pushes it down 74dp.
        stateView = StateView.bind(v);
        stateView.setTopMargin(Utility.dip2px(74.0F));
        return v;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An absent or empty country extra makes isDomestic false.
        boolean isDomestic = !TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_COUNTRY));
        if (isDomestic) {
            // Show-all survives only if requested and the key name is not a direct city. For
            // example, showAll true with a direct-city key name gives false.
            boolean domestic = getIntent().getBooleanExtra(EXTRA_SHOW_ALL, false)
                    && !LocationManager.isDirectCity(getIntent().getStringExtra(EXTRA_KEY_NAME));
            presenter.initData(domestic, getIntent().getStringExtra(EXTRA_CITY), getIntent().getStringExtra(EXTRA_COUNTRY));

        } else {
            // The raw show-all flag is used here, with defaultCity in place of a country.
            presenter.initData(getIntent().getBooleanExtra(EXTRA_SHOW_ALL, false), getIntent().getStringExtra(EXTRA_CITY), defaultCity);
        }
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler);
        this.sideBar = (SideBar) findViewById(R.id.sidebar);
        findViewById(R.id.iv_back)
                .setOnClickListener(v -> this.onBackIconClicked(v));
    }

    @Override
    public void initView() {
        sideBar.setVisibility(View.GONE);
        // The city list has no sections: the shared layout's empty sticky header would cover its first row.
        findViewById(R.id.fake_stick_header).setVisibility(View.GONE);
        // presenter is assigned only here, so initData and onDestroy need initView to have run
        // first.
        initPresenter();
        presenter.initRecyclerView(recyclerView);
        titleView.setText("选择城市");

    }

    @Override
    public void onDestroy() {
        // Side bar and presenter are released before super.onDestroy.
        sideBar.onDestroy();
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The back icon takes the same path as onViewClicked, which ends in onBackPressed.
     */
    private void onBackIconClicked(View v) {
        this.onViewClicked();
    }

    /**
     * Nothing to wire: the back listener is set in butterKnife2FindViewById.
     */
    @Override
    public void initListener() {
    }

    @Override
    public void initPresenter() {
        presenter = new ChooseCityPresenter(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_address_choose;
    }

    public void onViewClicked() {
        onBackPressed();
    }
}
