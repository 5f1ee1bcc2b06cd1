// Stand-in for androidx data binding's runtime class ObservableField (the runtime AAR is not
// served by Maven Central).
package androidx.databinding;

/** A value that tells its callbacks when it is set to another object. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
