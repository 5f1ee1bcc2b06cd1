/*
 * Full-screen editor for one text field described by a ContentEditData passed in through the
 * Intent. The data supplies the title, hint, starting text and maxCount. A TextWatcher keeps an
 * "n/max" counter current and recolours it once the length passes maxCount. Pressing finish copies
 * the text into editData and returns it under KEY_DATA with RESULT_OK, unless the text is too
 * long, in which case a toast appears and the screen stays open. When the caller passes
 * canChangeLine false, Enter key events are consumed.
 */
package com.ralrarix.motorfans.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.edit.po.ContentEditData;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

@KeepSuperState
public class ContentEditActivity extends CommonActivity {

    /**
     * Used for both the input extra and the result extra, so the caller gets back the same
     * ContentEditData with text updated.
     */
    public static final String KEY_DATA = "d";
    /**
     * Boolean extra. When it is absent, initListener treats it as true and Enter behaves normally.
     */
    public static final String KEY_CHANGE_LINE = "l";
    public TextView cancelView;
    public TextView titleView;
    public TextView publishView;
    public EditText contentEdit;
    public TextView countView;
    public ContentEditData editData;

    /**
     * The data is read back with getParcelableExtra, so ContentEditData must be Parcelable.
     */
    public static void newInstanceForResult(@NonNull Activity activity, int requestCode
            , @NonNull ContentEditData data, boolean canChangeLine) {
        Intent intent = new Intent(activity, ContentEditActivity.class);
        intent.putExtra(KEY_DATA, data);
        intent.putExtra(KEY_CHANGE_LINE, canChangeLine);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_edit_content;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        cancelView = findViewById(R.id.tv_cancel);
        titleView = findViewById(R.id.tv_toolbar_title);
        publishView = findViewById(R.id.tv_publish);
        contentEdit = findViewById(R.id.et_content);
        countView = findViewById(R.id.tv_count);

        findViewById(R.id.tv_publish).setOnClickListener(this::onPublishClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // KEY_DATA is required. editData is used at once without a null check, here and later in
        // onCreate, updateCount and onViewClicked.
        editData = getIntent().getParcelableExtra(KEY_DATA);
        publishView.setText(com.zennerel.emotofine.R.string.mf_button_finish);
        titleView.setText(editData.title);
        contentEdit.setHint(editData.hint);
    }

    @Override
    public void initListener() {

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount(s.length());
            }
        });

        // Defaults to true, so the Enter filter is installed only when the caller explicitly
        // passes false.
        boolean canChangeLine = getIntent().getBooleanExtra(KEY_CHANGE_LINE, true);
        if (!canChangeLine) {
            // Returns true only for a key event with KEYCODE_ENTER, which marks it as handled.
            // Soft-keyboard actions arrive with a null event and return false, so they go on as
            // usual.
            contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // 软键盘动作键触发时 event 为 null
                    return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and relies on editData and contentEdit being set by then. The
        // text is loaded only here, once on creation.
        contentEdit.setText(editData.text);
        // Puts the cursor after the last character. For example, starting text "abc" places it at
        // 3.
        contentEdit.setSelection(contentEdit.getEditableText().length());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            onBackPressed();
        } else if (id == R.id.tv_publish) {
            // editData.text is overwritten before the length check, so a rejected attempt still
            // leaves the long text in editData.
            editData.text = contentEdit.getEditableText().toString();
            // Only a length strictly above maxCount is refused. For example, with maxCount 100,
            // 100 characters pass and 101 show the overflow toast.
            if (editData.text.length() > editData.maxCount) {
                CenterToast.showToast(com.zennerel.emotofine.R.string.mf_tip_text_overflow);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_DATA, editData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Both button handlers forward to onViewClicked, which branches on the view id.
     */
    private void onPublishClick(View view) {
        onViewClicked(view);
    }

    private void onCancelClick(View view) {
        onViewClicked(view);
    }

    /**
     * Shows "count/max", for example "37/100". Above maxCount it switches to the cff5340 colour.
     * At or below maxCount it uses c999999, so exactly 100 of 100 keeps the normal colour.
     */
    private void updateCount(int count) {
        countView.setText(count + "/" + editData.maxCount);
        if (count > editData.maxCount) {
            countView.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cff5340));
        } else {
            countView.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c999999));
        }
    }
}
