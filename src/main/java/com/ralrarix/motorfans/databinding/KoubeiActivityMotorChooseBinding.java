/*
 * Holds the views and two bindable values, name and dataSet, for the koubei_activity_motor_choose
 * layout. The handles include btnNext, a RecyclerView, stateViewStub, a BarStyle4 toolbar and
 * wtfRoot. Callers inflate or bind through the static factories and then supply a String and a
 * PandoraRealRvDataSet through abstract setters, whose effect a subclass defines. The getters
 * return the stored fields. The view fields are final, and every factory ends in ViewDataBinding
 * with this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public abstract class KoubeiActivityMotorChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final RelativeLayout wtfRoot;

  /**
   * Bindable text value; it stays null unless setName assigns one.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected PandoraRealRvDataSet mDataSet;

  protected KoubeiActivityMotorChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      RecyclerView recyclerview,
      FrameLayout stateViewStub,
      BarStyle4 toolBar,
      RelativeLayout wtfRoot) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.recyclerview = recyclerview;
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
    this.wtfRoot = wtfRoot;
  }

  /**
   * Abstract and nullable; the subclass decides how the name reaches the views.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Abstract: the subclass defines what storing a data set does, and null is accepted.
   */
  public abstract void setDataSet(@Nullable PandoraRealRvDataSet dataSet);

  @Nullable
  public PandoraRealRvDataSet getDataSet() {
    // Returns the stored instance or null; it does not start a rebind.
    return mDataSet;
  }

  @NonNull
  public static KoubeiActivityMotorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoubeiActivityMotorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to KoubeiActivityMotorChooseBinding holds only for koubei_activity_motor_choose.
    return ViewDataBinding.<KoubeiActivityMotorChooseBinding>inflateInternal(inflater, R.layout.koubei_activity_motor_choose, root, attachToRoot, component);
  }

  @NonNull
  public static KoubeiActivityMotorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoubeiActivityMotorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, and its layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<KoubeiActivityMotorChooseBinding>inflateInternal(inflater, R.layout.koubei_activity_motor_choose, null, false, component);
  }

  public static KoubeiActivityMotorChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoubeiActivityMotorChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from koubei_activity_motor_choose.
    return (KoubeiActivityMotorChooseBinding)bind(component, view, R.layout.koubei_activity_motor_choose);
  }
}
