// Stand-in for androidx data binding's runtime class ObservableLong (the runtime AAR is not served
// by Maven Central).
package androidx.databinding;

/** A long that tells its callbacks when it is set to another value. */
public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong() {
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
