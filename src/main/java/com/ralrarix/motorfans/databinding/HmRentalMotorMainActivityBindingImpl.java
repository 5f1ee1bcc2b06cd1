/*
 * Binds the rental motor main screen, showing eight text values from RentalMotorMainData and
 * routing taps on ten views to a RentalMotorMainClickAction. setData and setAction store their
 * value, set a dirty bit and schedule a rebind. Each ObservableField read from data is registered
 * in its own slot, so a later set() on it reaches onFieldChange, which sets that field's bit.
 * executeBindings takes the accumulated bits, re-reads only the fields whose own bit, the data bit
 * or the initial bit is set, and writes their strings into TextViews. Taps go through ten listener
 * objects carrying ids 1 to 10 into _internalCallbackOnClick, which reads mAction at tap time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener interface lets the ten OnClickListener objects call back into
 * _internalCallbackOnClick with their id.
 */
public class HmRentalMotorMainActivityBindingImpl extends HmRentalMotorMainActivityBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvDiscountValue is found by id, and it lands in index 1; the other tracked views
        // are found by their binding tags and fill indices 0 and 2 to 18.
        sViewsWithIds.put(R.id.tvDiscountValue, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The private views are stored by binding index; index 1 is absent here because that view is
     * the public tvDiscountValue field.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 is the only LinearLayout among the tapped views; it shows no bound text and
     * only receives callback 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All ten listeners are built once in the constructor from this binding and a fixed id, and
     * are never replaced, so they need to be attached to views only once.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers

    public HmRentalMotorMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 19 matches indices 0 to 18, which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HmRentalMotorMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one for each ObservableField of data handled in
        // onFieldChange (slots 0 to 7); tvDiscountValue is passed up because the superclass
        // exposes it.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) removes the tag that mapBindings used to find that view once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        // setRootTag records this binding on the root; the listeners created next must exist
        // before invalidateAll, because the first pass attaches them to views.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 10);
        // Sets bit 10 and schedules the first pass; click handlers are attached only under bit 10,
        // and only invalidateAll sets it, so without this call no view would ever get its
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, the constant-expression bit. Every mask in executeBindings
                // includes it, so this one bit selects all eight text reads and all ten listener
                // attachments. Assigning the value drops other pending bits, because bit 10
                // already covers them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including field-change bits that have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id: data and action are accepted and return true, and any other id
        // returns false with nothing changed.
        boolean variableSet = true;
        if (BR.data == variableId) {
            // The cast throws ClassCastException if a value that is not a RentalMotorMainData is
            // passed for BR.data.
            setData((com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainData) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainData Data) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new object.
        // Bit 0x100 is in every text mask, so all eight fields are re-read and their registrations
        // move to the new object's observables.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs observers of this binding that data changed;
        // super.requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setAction(@Nullable java.lang.Object Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x200 is in no mask in executeBindings, so setting the action schedules a pass
            // that updates no view. Example: replacing the action after the first pass still
            // routes the next tap to the new object, because _internalCallbackOnClick reads
            // mAction directly.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
        // address to 7 for totalDay; any other value falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataGetMotorDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataGetMotorWeekDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataGetMotorDateHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataBackMotorDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataBackMotorWeekDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataBackMotorDateHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataTotalDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAddress(androidx.databinding.ObservableField<java.lang.String> DataAddress, int fieldId) {
        // Only BR._all, the id that ObservableField.set() notifies with, marks the field dirty;
        // returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGetMotorDate(androidx.databinding.ObservableField<java.lang.String> DataGetMotorDate, int fieldId) {
        // Same rule for getMotorDate: its bit 0x2 is what the 0x502 mask in executeBindings tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGetMotorWeekDay(androidx.databinding.ObservableField<java.lang.String> DataGetMotorWeekDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGetMotorDateHour(androidx.databinding.ObservableField<java.lang.String> DataGetMotorDateHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBackMotorDate(androidx.databinding.ObservableField<java.lang.String> DataBackMotorDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBackMotorWeekDay(androidx.databinding.ObservableField<java.lang.String> DataBackMotorWeekDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBackMotorDateHour(androidx.databinding.ObservableField<java.lang.String> DataBackMotorDateHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalDay(androidx.databinding.ObservableField<java.lang.String> DataTotalDay, int fieldId) {
        // totalDay uses the last of the eight field bits, 0x80, which the 0x580 mask tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a field change that arrives
            // during this pass sets them again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the whole pass works on one object even if setData
        // runs during it.
        com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainData data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataAddress = null;
        java.lang.String dataAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGetMotorDate = null;
        java.lang.String dataGetMotorDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGetMotorWeekDay = null;
        java.lang.String dataGetMotorWeekDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGetMotorDateHour = null;
        java.lang.String dataGetMotorDateHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataBackMotorDate = null;
        java.lang.String dataBackMotorDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataBackMotorWeekDay = null;
        java.lang.String dataBackMotorWeekDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataBackMotorDateHour = null;
        java.lang.String dataBackMotorDateHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTotalDay = null;
        java.lang.String dataTotalDayGet = null;

        // 0x5ff is bits 0 to 8 plus bit 10, the union of the eight text masks; when only the
        // action bit 0x200 is set, the whole read block is skipped.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // 0x501 is the address bit, the data bit and the initial bit. Example:
            // address.set("x") sets 0x1, so dirtyFlags is 0x1 and only this read and the
            // mboundView3 text update run.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (data != null) {
                        // read data.address
                        dataAddress = data.getAddress();
                    }
                    // updateRegistration runs even when dataAddress is null, so a missing or
                    // replaced field drops the old listener; a non-null field is then observed in
                    // slot 0.
                    updateRegistration(0, dataAddress);


                    // If data or its address field is null, dataAddressGet stays null and
                    // mboundView3 receives null text.
                    if (dataAddress != null) {
                        // read data.address.get()
                        dataAddressGet = dataAddress.get();
                    }
            }

            // Each following block repeats this pattern for one field: its own bit plus 0x500, its
            // own slot for updateRegistration, and a local that stays null when data or the field
            // is null.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (data != null) {
                        // read data.getMotorDate
                        dataGetMotorDate = data.getGetMotorDate();
                    }
                    updateRegistration(1, dataGetMotorDate);


                    if (dataGetMotorDate != null) {
                        // read data.getMotorDate.get()
                        dataGetMotorDateGet = dataGetMotorDate.get();
                    }
            }

            if ((dirtyFlags & 0x504L) != 0) {

                    if (data != null) {
                        // read data.getMotorWeekDay
                        dataGetMotorWeekDay = data.getGetMotorWeekDay();
                    }
                    updateRegistration(2, dataGetMotorWeekDay);


                    if (dataGetMotorWeekDay != null) {
                        // read data.getMotorWeekDay.get()
                        dataGetMotorWeekDayGet = dataGetMotorWeekDay.get();
                    }
            }

            if ((dirtyFlags & 0x508L) != 0) {

                    if (data != null) {
                        // read data.getMotorDateHour
                        dataGetMotorDateHour = data.getGetMotorDateHour();
                    }
                    updateRegistration(3, dataGetMotorDateHour);


                    if (dataGetMotorDateHour != null) {
                        // read data.getMotorDateHour.get()
                        dataGetMotorDateHourGet = dataGetMotorDateHour.get();
                    }
            }

            if ((dirtyFlags & 0x510L) != 0) {

                    if (data != null) {
                        // read data.backMotorDate
                        dataBackMotorDate = data.getBackMotorDate();
                    }
                    updateRegistration(4, dataBackMotorDate);


                    if (dataBackMotorDate != null) {
                        // read data.backMotorDate.get()
                        dataBackMotorDateGet = dataBackMotorDate.get();
                    }
            }

            if ((dirtyFlags & 0x520L) != 0) {

                    if (data != null) {
                        // read data.backMotorWeekDay
                        dataBackMotorWeekDay = data.getBackMotorWeekDay();
                    }
                    updateRegistration(5, dataBackMotorWeekDay);


                    if (dataBackMotorWeekDay != null) {
                        // read data.backMotorWeekDay.get()
                        dataBackMotorWeekDayGet = dataBackMotorWeekDay.get();
                    }
            }

            // backMotorDateHour uses bit 0x40 and slot 6, and it feeds mboundView9.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (data != null) {
                        // read data.backMotorDateHour
                        dataBackMotorDateHour = data.getBackMotorDateHour();
                    }
                    updateRegistration(6, dataBackMotorDateHour);


                    if (dataBackMotorDateHour != null) {
                        // read data.backMotorDateHour.get()
                        dataBackMotorDateHourGet = dataBackMotorDateHour.get();
                    }
            }

            if ((dirtyFlags & 0x580L) != 0) {

                    if (data != null) {
                        // read data.totalDay
                        dataTotalDay = data.getTotalDay();
                    }
                    updateRegistration(7, dataTotalDay);


                    if (dataTotalDay != null) {
                        // read data.totalDay.get()
                        dataTotalDayGet = dataTotalDay.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, this.mCallback1, null, (java.lang.String) null, (java.lang.Integer) null);
            // Listeners are attached only under bit 10, because the callbacks are final and never
            // change; the three tracking arguments are all null. mboundView3 both shows the
            // address text and, through callback 2, calls onLocationClick.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, this.mCallback2, null, (java.lang.String) null, (java.lang.Integer) null);
            // mboundView11 gets callback 3, which calls onDateClick; mboundView12 to mboundView18
            // get callbacks 4 to 10 in order.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView11, this.mCallback3, null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView12, this.mCallback4, null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView13, this.mCallback5, null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView14, this.mCallback6, null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView15, this.mCallback7, null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView16, this.mCallback8, null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView17, this.mCallback9, null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView18, this.mCallback10, null, (java.lang.String) null, (java.lang.Integer) null);
        }
        // Text updates use the same masks as the reads, so a view is written only when its value
        // could have changed; TextViewBindingAdapter.setText also skips the write when the text is
        // unchanged.
        if ((dirtyFlags & 0x501L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAddressGet);
        }
        // mboundView4 to mboundView10 show, in order, getMotorDate, getMotorWeekDay,
        // getMotorDateHour, backMotorDate, backMotorWeekDay, backMotorDateHour and totalDay.
        if ((dirtyFlags & 0x502L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGetMotorDateGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetMotorWeekDayGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetMotorDateHourGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataBackMotorDateGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataBackMotorWeekDayGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataBackMotorDateHourGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataTotalDayGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // action
        java.lang.Object actionObject = mAction;
        // action != null, as the layout's click action
        if (!(actionObject instanceof com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainClickAction)) {
            // When mAction is null or of any other type the tap is dropped, so taps made before
            // setAction have no effect.
            return;
        }
        com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainClickAction action = (com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainClickAction) actionObject;
        // sourceId is the id the listener was built with: 1 is mboundView2, 2 is mboundView3, 3 is
        // mboundView11, and 4 to 10 are mboundView12 to mboundView18. An id outside 1 to 10
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // A tap on mboundView2, the ImageView, arrives here.
                action.onBackClick();
                break;
            }
            case 2: {
                action.onLocationClick();
                break;
            }
            case 3: {
                action.onDateClick();
                break;
            }
            case 4: {
                // A tap on mboundView12 arrives here.
                action.onFindMotor();
                break;
            }
            case 5: {
                action.onCollectClick();
                break;
            }
            case 6: {
                action.onMallClick();
                break;
            }
            case 7: {
                action.onSecondMotorClick();
                break;
            }
            case 8: {
                action.onNewMotorClick();
                break;
            }
            case 9: {
                action.onShopInClick();
                break;
            }
            case 10: {
                // A tap on mboundView18, the last tapped view, arrives here.
                action.onOrderClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.address
        flag 1 (0x2L): data.getMotorDate
        flag 2 (0x4L): data.getMotorWeekDay
        flag 3 (0x8L): data.getMotorDateHour
        flag 4 (0x10L): data.backMotorDate
        flag 5 (0x20L): data.backMotorWeekDay
        flag 6 (0x40L): data.backMotorDateHour
        flag 7 (0x80L): data.totalDay
        flag 8 (0x100L): data
        flag 9 (0x200L): action
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
