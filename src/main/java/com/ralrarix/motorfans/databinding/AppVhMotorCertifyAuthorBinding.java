/*
 * Binding contract for the app_vh_motor_certify_author section layout. It exposes the title text,
 * the horizontal recycler view and three bindable variables: the view holder, the section data and
 * the interaction callback. The static inflate and bind methods resolve to the ViewDataBinding
 * helpers with that layout id. They return the concrete subclass, which implements the three
 * setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVO2;
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorWidgetInteract;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorCertifyAuthorBinding extends ViewDataBinding {
	/**
	 * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
	 * two views are kept as final references.
	 */
	public AppVhMotorCertifyAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull com.ralrarix.motorfans.view.HorizontalRecyclerView recyclerview, @NonNull android.widget.TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
			this.recyclerview = recyclerview;
			this.tvTitle = tvTitle;
	}
	/**
	 * Each setter is left to the subclass, which chooses whether the change schedules a rebind.
	 * The matching getter just returns the backing field.
	 */
	public abstract void setVh(@Nullable DataBindingViewHolder Vh);
	@Nullable
	public DataBindingViewHolder getVh() {
		return mVh;
	}

	public abstract void setVo(@Nullable MotorCertifyAuthorVO2 Vo);
	@Nullable
	public MotorCertifyAuthorVO2 getVo() {
		return mVo;
	}

	public abstract void setItemInteract(@Nullable MotorCertifyAuthorWidgetInteract ItemInteract);
	@Nullable
	public MotorCertifyAuthorWidgetInteract getItemInteract() {
		return mItemInteract;
	}

	@NonNull
	public final com.ralrarix.motorfans.view.HorizontalRecyclerView recyclerview;
	@NonNull
	public final android.widget.TextView tvTitle;
   	@Bindable
	public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
	@Bindable
	public com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVO2 mVo;
	@Bindable
	public com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorWidgetInteract mItemInteract;

	@NonNull
	public static AppVhMotorCertifyAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component and forwards to the deprecated overload that takes
		// one explicitly.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static AppVhMotorCertifyAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Resolves through the overload that inflates detached, with a null parent and
		// attachToRoot false.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static AppVhMotorCertifyAuthorBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static AppVhMotorCertifyAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast relies on the binding class for this layout being a subclass of this type.
		return (AppVhMotorCertifyAuthorBinding) ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_motor_certify_author, root, attachToRoot, bindingComponent);
	}
	@NonNull
	@Deprecated
	public static AppVhMotorCertifyAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (AppVhMotorCertifyAuthorBinding) ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_motor_certify_author, null, false, bindingComponent);
	}
	@Deprecated
	public static AppVhMotorCertifyAuthorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// Binds existing views of the author layout instead of inflating; the layout id picks
		// which binding class is built.
		return (AppVhMotorCertifyAuthorBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.app_vh_motor_certify_author);
	}
}
