/*
 * Binds one review item with two text boxes, one for the good points and one for the bad points.
 * Each box has its own TextWatcher that copies every edit back into the bound ScoreContentVO2 and
 * passes the new text to ItemInteract. setData fills both boxes from the VO while the watchers are
 * detached. Touch listeners on both boxes keep the surrounding scroll container from taking the
 * gesture while a box is pressed.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreContentVH2 extends AbsViewHolder2<ScoreContentVO2> {
    public EditText goodEdit;
    public EditText badEdit;

    /**
     * Null until the first setData; the watchers check it, so an edit made before binding only
     * reaches interact.
     */
    public ScoreContentVO2 data;
    public final ItemInteract interact;

    @SuppressLint("ClickableViewAccessibility")
    public ScoreContentVH2(View itemView, ItemInteract interact) {
        super(itemView);
        goodEdit = itemView.findViewById(R.id.et_good_content);
        badEdit = itemView.findViewById(R.id.et_bad_content);

        this.interact = interact;

        // The watchers are built once per holder and kept in fields, which lets setData remove and
        // re-add the same instances on every rebind.
        goodWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (data != null) {
                    data.setGoodContent(s.toString());
                }

                if (interact != null) {
                    interact.onGoodTextChanged(s.toString());
                }
            }
        };

        badWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (data != null) {
                    data.setBadContent(s.toString());
                }

                if (interact != null) {
                    interact.onBadTextChanged(s.toString());
                }
            }
        };

        // The listener returns false so the EditText still gets the event for focus, cursor and
        // its own scrolling; it only stops the parent from intercepting, from ACTION_DOWN until
        // ACTION_UP.
        goodEdit.setOnTouchListener((view, motionEvent) -> {
            //当触摸 评论 View 时，通知父 不要 拦截触摸事件
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                //释放触摸时，通知父 可以拦截 触摸事件
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        // Same handling for the bad-points box.
        badEdit.setOnTouchListener((view, motionEvent) -> {
            //当触摸 View 时，通知父 不要 拦截触摸事件
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                //释放触摸时，通知父 可以拦截 触摸事件
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    public TextWatcher goodWatcher;
    public TextWatcher badWatcher;

    @Override
    public void setData(ScoreContentVO2 data) {
        this.data = data;

        // The watcher must be removed before setText because setText fires TextWatcher callbacks.
        // Without this, binding a recycled holder would write the text back into the VO and report
        // it to interact as if the user had typed.
        goodEdit.removeTextChangedListener(goodWatcher);
        goodEdit.setHint(this.data.getGoodHint());
        goodEdit.setText(data.getGoodContent());
        goodEdit.addTextChangedListener(goodWatcher);

        badEdit.removeTextChangedListener(badWatcher);
        badEdit.setText(data.getBadContent());
        badEdit.addTextChangedListener(badWatcher);
    }

    /**
     * Inflates app_vh_score_content without attaching it to parent, since the RecyclerView
     * attaches item views itself, and gives every holder it creates the same interact.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreContentVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_score_content, parent, false);
            return new ScoreContentVH2(itemView, interact);
        }
    }
    /**
     * Each callback receives the full current text after a change, not only the changed part.
     */
    public interface ItemInteract{
        void onGoodTextChanged(String text);

        void onBadTextChanged(String text);

    }
}
