/*
 * Runs a screen for editing one short line of text and hands the result back to the calling
 * activity. A caller starts it through newInstanceForResult, which packs the text, hint, tip and
 * toolbar title into the Intent. initView reads those extras into the views, and a TextWatcher
 * keeps the "n/30" counter current while the user types. Both toolbar buttons go through
 * onViewClicked. Cancel leaves without a result, and publish returns the text under KEY_TEXT with
 * RESULT_OK, but only when it is at most maxLength characters long. The view fields must be bound
 * in butterKnife2FindViewById before initView or bindListeners run, since both dereference them.
 */
package com.ralrarix.motorfans.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

/**
 * 标题编辑页
 */
@KeepSuperState
public class TitleEditActivity extends CommonActivity {
    /**
     * KEY_TEXT carries the starting text into this screen and also the edited text back out in the
     * result Intent, so callers read the result under this same key.
     */
    public static final String KEY_TEXT = "t";
    public static final String KEY_HINT = "h";
    public static final String KEY_TIP = "p";
    public static final String KEY_TOOL_TITLE = "e";

    /**
     * Passes empty tip and title, which the full overload skips, so initView falls back to the
     * default toolbar title and leaves the tip view as laid out.
     */
    public static void newInstanceForResult(@NonNull Activity act, int reqCode, @Nullable String text, @NonNull String hint) {
        newInstanceForResult(act, reqCode, text, hint, "", "");
    }

    /**
     * text may be null, and the edit box then starts empty. The result comes back to act's
     * onActivityResult with reqCode.
     */
    public static void newInstanceForResult(@NonNull Activity act, int reqCode, @Nullable String text, @NonNull String hint, String tip, String title) {
        Intent intent = new Intent(act, TitleEditActivity.class);
        intent.putExtra(KEY_TEXT, text);
        intent.putExtra(KEY_HINT, hint);
        if (!TextUtils.isEmpty(tip)) intent.putExtra(KEY_TIP, tip);
        if (!TextUtils.isEmpty(title)) intent.putExtra(KEY_TOOL_TITLE, title );
        act.startActivityForResult(intent, reqCode);
    }

    /**
     * The limit is not applied while typing. Text may grow past 30 characters, the counter then
     * turns to the overflow color, and publishing is refused until the text is shortened.
     */
    public final int maxLength = 30;

    public TextView publishView;

    public EditText editText;

    public TextView countView;
    public TextView tipView;

    public TextView titleView;

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        this.titleView = findViewById(R.id.tv_toolbar_title);
        this.editText = findViewById(R.id.et_title);
        this.countView = findViewById(R.id.tv_count);
        this.publishView = findViewById(R.id.tv_publish);
        this.tipView = findViewById(R.id.tv_tip);

        // Both buttons are wired to the same onViewClicked dispatcher, which tells them apart by
        // view id.
        findViewById(R.id.tv_publish).setOnClickListener(this::onPublishClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_edit_title;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        this.bindListeners();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        this.publishView.setText("完成");
        // A missing or empty KEY_TOOL_TITLE extra falls back to the default string resource.
        if(TextUtils.isEmpty(getIntent().getStringExtra(KEY_TOOL_TITLE))){
            this.titleView.setText(R.string.mf_title_write);
        }else{
            this.titleView.setText(getIntent().getStringExtra(KEY_TOOL_TITLE));
        }
        String text = getIntent().getStringExtra(KEY_TEXT);
        if (TextUtils.isEmpty(text)) {
            this.refreshCount(0);
        } else {
            this.editText.setText(text);
            // Moves the cursor to the end of the prefilled text so typing continues after it.
            this.editText.setSelection(this.editText.getEditableText().length());
            // Sets the counter directly from the extra's length, so it is correct even before the
            // TextWatcher has seen any change.
            refreshCount(text.length());
        }

        String hint = getIntent().getStringExtra(KEY_HINT);
        if (!TextUtils.isEmpty(hint)) {
            this.editText.setHint(hint);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_TIP))) {
            this.tipView.setText(getIntent().getStringExtra(KEY_TIP));
        }
    }

    public final void bindListeners() {
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit and recounts from the whole Editable, so pastes and
                // deletions of any size keep the counter exact.
                updateCount(TitleEditActivity.this, s.length());
            }
        });

        // Returning true consumes the event. Only a real Enter key event is swallowed, and IME
        // actions get false so they keep their default handling.
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions deliver no key event
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

    }

    /**
     * Static bridge that lets the anonymous watcher reach the private refreshCount through an
     * explicit activity reference.
     */
    public static void updateCount(TitleEditActivity act, int count) {
        act.refreshCount(count);
    }

    private void onPublishClick(View view) {
        this.onViewClicked(view);
    }

    private void onCancelClick(View view) {
        this.onViewClicked(view);
    }

    /**
     * Shows count against the limit, for example 12 gives "12/30" in the normal color and 31 gives
     * "31/30" in the overflow color.
     */
    private void refreshCount(int count) {
        this.countView.setText(count + "/" + this.maxLength);
        if (count > this.maxLength) {
            this.countView.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cff5340));
        } else {
            this.countView.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c999999));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the cancel and publish ids are handled, and clicks from any other view do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.onBackPressed();
                break;
            case R.id.tv_publish:
                // Measures with String.length(), the same UTF-16 length the counter shows, so the
                // counter and this check always agree.
                if (this.editText.getEditableText().toString().length() > this.maxLength) {
                    CenterToast.showToast(com.zennerel.emotofine.R.string.mf_tip_text_overflow);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_TEXT, this.editText.getEditableText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

}
