/*
 * Binding contract for the app_vh_motor_certify2 row layout. It holds final references to the
 * icon, the manager text and its container, and the name and style-name texts, plus three bindable
 * variables: the item data, the interaction callback and the owning view holder. Every static
 * inflate and bind method ends in a ViewDataBinding helper with the same layout id. The concrete
 * subclass returned supplies the setters and decides how each variable change reaches the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2ItemInteract;
import com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2;

public abstract class AppVhMotorCertify2Binding extends ViewDataBinding {
	/**
	 * A subclass passes in the views it found in the inflated layout. They are stored once and,
	 * being final, stay fixed for the life of the binding.
	 */
	public AppVhMotorCertify2Binding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatImageView imageIcon, @NonNull androidx.appcompat.widget.AppCompatTextView textManager, @NonNull LinearLayout textManagerContainer, @NonNull androidx.appcompat.widget.AppCompatTextView textName, @NonNull androidx.appcompat.widget.AppCompatTextView textStyleName) {
		super(_bindingComponent, _root, _localFieldCount);
			this.imageIcon = imageIcon;
			this.textManager = textManager;
			this.textManagerContainer = textManagerContainer;
			this.textName = textName;
			this.textStyleName = textStyleName;
	}
	/**
	 * Only declared here, so whether assigning the item data schedules a rebind is up to the
	 * subclass. The getter below just returns mVo.
	 */
	public abstract void setVo(@Nullable MotorCertify2VO2 Vo);
	@Nullable
	public MotorCertify2VO2 getVo() {
		return mVo;
	}

	public abstract void setItemInteract(@Nullable MotorCertify2ItemInteract ItemInteract);
	@Nullable
	public MotorCertify2ItemInteract getItemInteract() {
		return mItemInteract;
	}

	public abstract void setVh(@Nullable DataBindingViewHolder Vh);
	@Nullable
	public DataBindingViewHolder getVh() {
		return mVh;
	}

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageIcon;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView textManager;
	@NonNull
	public final LinearLayout textManagerContainer;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView textName;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView textStyleName;
   	/**
   	 * Public backing fields read by the getters. Writing them directly skips whatever rebind logic
   	 * the subclass setters add.
   	 */
   	@Bindable
	public com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2 mVo;
	@Bindable
	public com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2ItemInteract mItemInteract;
	@Bindable
	public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

	@NonNull
	public static AppVhMotorCertify2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Takes the default binding component from DataBindingUtil and delegates to the
		// four-argument overload.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static AppVhMotorCertify2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Goes through the two-argument overload, which inflates with a null parent and
		// attachToRoot false.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static AppVhMotorCertify2Binding bind(@NonNull android.view.View view) {
		// Binds a view already inflated from this layout instead of inflating a new one.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static AppVhMotorCertify2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates the row layout and casts the result. The cast holds only when that layout's
		// binding class derives from this one.
		return (AppVhMotorCertify2Binding) ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_motor_certify2, root, attachToRoot, bindingComponent);
	}
	@NonNull
	@Deprecated
	public static AppVhMotorCertify2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (AppVhMotorCertify2Binding) ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_motor_certify2, null, false, bindingComponent);
	}
	@Deprecated
	public static AppVhMotorCertify2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// Same cast, applied to existing views of the row layout, with the caller's component.
		return (AppVhMotorCertify2Binding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.app_vh_motor_certify2);
	}
}
