/*
 * Lets the user type a custom price range into two FloatEditText fields and confirm it. Both
 * fields keep the confirm button enabled only while at least one of them holds text. Gaining focus
 * in either field reports this row through ItemInteract.onSelected, and the keyboard's done action
 * copies that field's parsed price into the item. The confirm button writes both prices into the
 * item, validates them, and only then calls onConfirm with the item's min, max and display text.
 * setListeners runs from the constructor and needs minEdit, maxEdit and confirmButton to be
 * assigned by bindView before super(itemView) returns.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.SimpleTextWatcher;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;
import com.ralrarix.motorfans.view.FloatEditText;

public class PopupCustomPriceItemVH extends AbsViewHolder<PopupCustomPriceItemVO> {
    public final ItemInteract interact;

    public FloatEditText minEdit;
    public FloatEditText maxEdit;
    public Button confirmButton;
    public PopupCustomPriceItemVO item;

    public PopupCustomPriceItemVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        setListeners();
    }

    public final void setListeners() {
        minEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // v1 means max is empty and v2 means min has text, so the button is enabled unless
                // both are empty. For example, min "" and max "3" gives v1 false, so the button is
                // enabled.
                boolean v1 = TextUtils.isEmpty(maxEdit.getText().toString());
                boolean v2 = !TextUtils.isEmpty(minEdit.getText().toString());
                confirmButton.setEnabled(!v1 || v2);
            }
        });
        minEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // hide soft keyboard
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // The keyboard is hidden before the value is stored. A null price from
                    // getPrice is passed to setMin unchanged.
                    item.setMin(minEdit.getPrice());
                    return true;
                }
                return false;
            }
        });
        minEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus in either field marks this row as the chosen one; losing focus
                // reports nothing.
                if (hasFocus && null != interact) {
                    interact.onSelected(getAdapterPosition());
                }
            }
        });
        maxEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean v1 = TextUtils.isEmpty(maxEdit.getText().toString());
                boolean v2 = !TextUtils.isEmpty(minEdit.getText().toString());
                confirmButton.setEnabled(!v1 || v2);
            }
        });
        maxEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && null != interact) {
                    interact.onSelected(getAdapterPosition());
                }
            }
        });
        maxEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A failure to hide the keyboard is logged and does not stop setMax below from
                    // running.
                    try {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    } catch (Exception exception) {
                        L.e(exception);
                        exception.printStackTrace();
                    }
                    item.setMax(maxEdit.getPrice());
                    return true;
                }
                return false;
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either price may be null, as the null checks below allow. Both are stored before
                // any validation, so the item keeps the typed values even when the range is
                // rejected.
                Float minPrice = minEdit.getPrice();
                Float maxPrice = maxEdit.getPrice();
                item.setMin(minPrice);
                item.setMax(maxPrice);

                // The both-zero check compares the item's string forms after storing. The order
                // check runs only when both prices exist and also rejects equal bounds, for
                // example min 3000 with max 3000, or min 5000 with max 3000.
                if("0".equals(item.getMin())&&"0".equals(item.getMax())){
                    CenterToast.showToast("最低价和最高价不能都为0");
                }else if(minPrice!= null && maxPrice != null && minPrice >= maxPrice) {
                    CenterToast.showToast("输入价格区间错误，最小值应该比最大值小");
                }else{
                    if (null != interact) {
                        interact.onConfirm(item.getMin(), item.getMax(), item.getDisplayInfo());
                    }
                }
            }

        });
    }

    @Override
    public void setData(PopupCustomPriceItemVO data) {
        this.item = data;
        // setText fires both text watchers, so binding also refreshes the confirm button's enabled
        // state.
        minEdit.setText(item.getDisplayMin());
        maxEdit.setText(item.getDisplayMax());
    }

    @Override
    public void bindView() {
        super.bindView();
        minEdit = itemView.findViewById(R.id.vh_custom_price_et_min);
        maxEdit = itemView.findViewById(R.id.vh_custom_price_et_max);
        confirmButton = itemView.findViewById(R.id.vh_custom_price_btn_confirm);
    }

    public interface ItemInteract {
        void onSelected(int adapterPosition);

        void onConfirm(String min, String max, CharSequence info);
    }

    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_popup_custom_price_item, null);
            return new PopupCustomPriceItemVH(view, interact);
        }
    }
}
