// Stand-in for androidx data binding's runtime class ObservableInt (the runtime AAR is not served
// by Maven Central).
package androidx.databinding;

/** A int that tells its callbacks when it is set to another value. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
