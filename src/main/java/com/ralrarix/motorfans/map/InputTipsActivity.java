/*
 * Lets the user type a place name, fetches address suggestions for the cached city, and returns
 * the picked suggestion to the caller. onCreate and initViews wire the views. The search button or
 * the keyboard's search action runs startSearch, which shows the progress dialog and passes the
 * trimmed text to BDPoiSearch.doInputSearch. Its callback, onSuggestionsReceived, rebuilds
 * suggestions and the list adapter. Tapping a row sends that SuggestionInfo back and closes the
 * screen; until the first reply arrives, suggestions stays null and taps are ignored.
 */
package com.ralrarix.motorfans.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.zenderen.android.util.CenterToast;
import com.fenrovio.amap.BDPoiSearch;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.util.LocationManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 输入提示
 */
public class InputTipsActivity extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	public EditText searchEditText;
	public ListView tipsListView;
	public List<SuggestionResult.SuggestionInfo> suggestions;
	public InputTipsAdapter adapter;
	public ImageView clearButton;
	public LoadingProgressDialog pd;
	public ImageView backButton;
	public Button searchButton;
	public TextView textView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_tips);
		// initViews runs before clearButton is assigned below. This works only because the text
		// watcher reads clearButton on later edits, by which time it is set.
		initViews();
        tipsListView = findViewById(R.id.inputtip_list);
		tipsListView.setOnItemClickListener(this);
		tipsListView.setDivider(null);
        clearButton = findViewById(R.id.id_del_imageView);
		clearButton.setOnClickListener(this);
		pd = new LoadingProgressDialog(this, "正在查询中...", false);
        searchButton = findViewById(R.id.id_search);
		searchButton.setOnClickListener(this);
	}

	/**
	 * 初始化组件
	 */
	public final void initViews() {
        searchEditText = findViewById(R.id.id_et_search);
		searchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {

			}

			@Override
			public void onTextChanged(CharSequence newText, int start,
									  int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable newText) {
				// The clear icon follows the text length: typing "a" shows it, and deleting back
				// to "" hides it.
				if (searchEditText.getText().toString().length() > 0) {
					clearButton.setVisibility(View.VISIBLE);
				} else {
					clearButton.setVisibility(View.GONE);
				}
			}
		});
		searchEditText.setOnEditorActionListener(this::onEditorAction);
        backButton = findViewById(R.id.id_back);
		backButton.setOnClickListener(this);
	}

	/**
	 * 输入提示查询
	 */
	public final void startSearch() {
		// The text is trimmed, so input of only spaces counts as empty and shows the toast without
		// searching.
		String keywords = searchEditText.getText().toString().trim();
		if (keywords.isEmpty()) {
            CenterToast.showToast("请输入搜索地址");
            return;
        }
		pd.show();
		// The city comes from LocationManager's location cache. The lambda captures keywords so
		// the reply handler can reuse the typed text in the placeholder row.
		BDPoiSearch.doInputSearch(keywords, LocationManager.getInstance().getLocationCache().getCityName(),
                res -> onSuggestionsReceived(keywords, res));
	}

    /**
     * Returns null as the Unit value that the Kotlin callback type requires.
     */
    private Unit onSuggestionsReceived(String key, List<SuggestionResult.SuggestionInfo> res) {
        pd.dismiss();
        // A fresh list on every reply, so rows from an earlier search never mix with new ones.
        suggestions = new ArrayList<>();
        if(res!=null&&!res.isEmpty()){
            suggestions.addAll(res);
        }else {
            // A null or empty reply yields one placeholder row: its key is the typed text and its
            // address is the marker string that InputTipsAdapter matches exactly to show its extra
            // line. That row can still be tapped and returned.
            SuggestionResult.SuggestionInfo info=new SuggestionResult.SuggestionInfo();
            info.setKey(key);
            info.setAddress("没有找到该位置？");
            suggestions.add(info);
        }
        // A new adapter is created for each reply instead of updating the old one.
        adapter = new InputTipsAdapter(getApplicationContext(),
                suggestions);
        tipsListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return null;
    }

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.id_search) {
			startSearch();
		} else if (v.getId() == R.id.id_del_imageView) {
			searchEditText.setText("");
		} else if (v.getId() == R.id.id_back) {
			finish();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
							long id) {
		// Guards against taps arriving before any search reply has been handled.
		if (suggestions == null) {
			return;
		}
		SuggestionResult.SuggestionInfo tip = (SuggestionResult.SuggestionInfo) parent
				.getItemAtPosition(index);
		Intent intent = new Intent();
		intent.putExtra("ExtraTip", tip);
		// The caller must match result code 101 and the "ExtraTip" extra key to read the chosen
		// suggestion.
		this.setResult(101, intent);
		finish();
	}

	/**
	 * Consumes only the IME search action; other actions return false and keep their default
	 * handling.
	 */
	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			startSearch();
			return true;
		}
		return false;
	}
}
