/*
 * A search bar with an EditText for keywords and a cancel TextView, bound in onViewInflated from
 * app_layout_bar_style3. Callers configure the editor through a SearchEditorDecorator.
 * setSearchKeyWords fills in text and hides the soft keyboard.
 */
package com.ralrarix.motorfans.view.bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.KeyboardUtil;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.ui.R;

public class BarStyle3 extends MtBar {

    /**
     * Both fields are null until onViewInflated runs.
     */
    public EditText searchKeywords;
    public TextView cancel;

    public BarStyle3(@NonNull Context context) {
        super(context);
    }

    public BarStyle3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarStyle3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarStyle3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int layoutRes() {
        return R.layout.app_layout_bar_style3;
    }

    @Override
    public void onViewInflated(View view) {
        searchKeywords = view.findViewById(R.id.bar3_et_search_keywords);
        cancel = view.findViewById(R.id.bar3_tv_cancel);
    }

    public void setCancel(View.OnClickListener cancelListener){
        cancel.setOnClickListener(cancelListener);
    }

    /**
     * This overload also replaces the cancel label before setting the listener.
     */
    public void setCancel(CharSequence cancel, View.OnClickListener cancelListener){
        this.cancel.setText(cancel);
        this.cancel.setOnClickListener(cancelListener);
    }

    /**
     * The decorator gets the bar's EditText directly, so it can add listeners or input settings
     * without subclassing the bar.
     */
    public void addEditorDecorator(@NonNull SearchEditorDecorator searchEditorDecorator){
        searchEditorDecorator.decorEditor(this.searchKeywords);
    }

    public void setSearchKeyWords(String keywords){
        // The text is set before the keyboard is hidden; TextUtils.isEmpty treats null as empty,
        // so UiUtil.setArrowToEnd only runs for non-empty keywords.
        this.searchKeywords.setText(keywords);
        KeyboardUtil.hideSoftInputPanel(this.searchKeywords);
        if (!TextUtils.isEmpty(keywords)){
            UiUtil.setArrowToEnd(this.searchKeywords);
        }
    }

    /**
     * This callback receives the keywords EditText; addEditorDecorator calls it once per
     * decorator.
     */
    public interface SearchEditorDecorator{
        void decorEditor(EditText editor);
    }

}
