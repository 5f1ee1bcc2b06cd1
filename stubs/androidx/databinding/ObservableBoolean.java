// Stand-in for androidx data binding's runtime class ObservableBoolean (the runtime AAR is not served
// by Maven Central).
package androidx.databinding;

/** A boolean that tells its callbacks when it is set to another value. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
