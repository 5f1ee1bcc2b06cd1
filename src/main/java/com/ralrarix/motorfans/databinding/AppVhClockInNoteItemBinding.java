/*
 * Declares the row binding for the app_vh_clock_in_note_item layout. Its final fields hold the
 * views cover, coverLayout, headImg, praiseTv and title, and its @Bindable fields hold the three
 * variables a subclass sets through the abstract setters. The static inflate and bind methods
 * create or attach a binding for that layout. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemItemInteract;
import com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemVO2;

public abstract class AppVhClockInNoteItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setters. The getters return the value as last set, which may be null.
   */
  @Bindable
  public ClockInNoteItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ClockInNoteItemVO2 mVo;

  /**
   * Takes the views the subclass has already located, in the order it passes them.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public AppVhClockInNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, CardView coverLayout, CircleImageView headImg, TextView praiseTv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.headImg = headImg;
    this.praiseTv = praiseTv;
    this.title = title;
  }

  public abstract void setItemInteract(@Nullable ClockInNoteItemItemInteract ItemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  public abstract void setVo(@Nullable ClockInNoteItemVO2 Vo);

  @Nullable
  public ClockInNoteItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ClockInNoteItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhClockInNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhClockInNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhClockInNoteItemBinding>inflateInternal(inflater, R.layout.app_vh_clock_in_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhClockInNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhClockInNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<AppVhClockInNoteItemBinding>inflateInternal(inflater, R.layout.app_vh_clock_in_note_item, null, false, component);
  }

  public static AppVhClockInNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhClockInNoteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; bind works from the layout id.
    return (AppVhClockInNoteItemBinding)bind(component, view, R.layout.app_vh_clock_in_note_item);
  }
}
