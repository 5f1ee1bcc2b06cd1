/*
 * Shows a bottom sheet that asks whether the motorcycle being published is registered or
 * unlicensed. onCreate inflates the layout, finds the three text views, makes the sheet container
 * transparent and then wires the listeners. Each action reports a position to
 * OnBottomItemClickListener: unlicensed gives 1, while registered, the cancel button and
 * cancelling the sheet all give 0. The clicks do not dismiss the sheet themselves.
 */
package com.ralrarix.motorfans.modules.usedmotor;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrarix.motorfans.R;

public class UsedMotorPublishChooseMotorTypeBottomDialog extends BottomSheetDialog{

    public TextView registeredView;
    public TextView cancelView;
    public TextView unlicensedView;

    public String firstItemText;
    public OnBottomItemClickListener itemClickListener;

    /**
     * Theme 0 lets BottomSheetDialog pick its theme from the context.
     */
    public UsedMotorPublishChooseMotorTypeBottomDialog(@NonNull Context context) {
        this(context, 0);
    }

    public UsedMotorPublishChooseMotorTypeBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setFirstItemText(String firstItemText) {
        this.firstItemText = firstItemText;
    }

    /**
     * The cancel button reports position 0, the same as choosing registered, and does not close
     * the sheet.
     */
    private void onCancelClicked(View v){
        if (this.itemClickListener != null){
            this.itemClickListener.onChooseClick(0);
        }
    }
    private void onRegisteredClicked(View view){
        if (this.itemClickListener!=null){
            this.itemClickListener.onChooseClick(0);
        }
    }

    private void onUnlicensedClicked(View view){
        if (this.itemClickListener != null){
            this.itemClickListener.onChooseClick(1);
        }
    }

    /**
     * Runs when the sheet is cancelled, for example by the back key or an outside touch, and also
     * reports 0.
     */
    private void handleCancel(DialogInterface dialogInterface){
        if (this.itemClickListener != null){
            this.itemClickListener.onChooseClick(0);
        }
    }

    /**
     * Needs the views found in onCreate; calling it earlier throws because the fields are still
     * null.
     */
    public final void initListener(){
        cancelView.setOnClickListener(this::onCancelClicked);
        registeredView.setOnClickListener(this::onRegisteredClicked);
        unlicensedView.setOnClickListener(this::onUnlicensedClicked);
        setOnCancelListener(this::handleCancel);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener l){
        this.itemClickListener = l;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated with no parent; setContentView then places it inside the sheet's container.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_used_motor_publish_choose_motor_type_bottom,null);
        setContentView(view);

        registeredView = view.findViewById(R.id.tv_registered);
        unlicensedView = view.findViewById(R.id.tv_unlicensed);
        cancelView = view.findViewById(R.id.tv_cancel);

        try {
            // The container is made transparent so only the layout's own background is drawn. If
            // this fails, the error is logged and setup continues.
            ViewGroup parent = (ViewGroup)view.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
        initListener();

    }


    public interface OnBottomItemClickListener{
        /**
         * @param position 0 已上牌 1 无牌
         */
        void onChooseClick(int position);
    }

    @Override
    public void show() {
        super.show();
    }

}
