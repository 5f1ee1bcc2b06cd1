/*
 * Stores the granted, denied and rationale callbacks of a write-settings request through setters
 * that return the same object for chaining, and gives subclasses final methods that fire those
 * callbacks, with the rationale shown in the context from source.
 */
package permission.write;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.setting.write.WriteRequest;
import com.yanzhenjie.permission.source.Source;

public abstract class AbstractWriteRequest implements WriteRequest {

    public Source source;

    public Action<Void> granted;
    public Action<Void> denied;
    // By default the request proceeds without showing anything.
    public Rationale<Void> rationale = new Rationale<Void>() {
        @Override
        public void showRationale(Context context, Void data, RequestExecutor executor) {executor.execute();}
    };

    public AbstractWriteRequest(Source source) {
        this.source = source;
    }


    /**
     * Does nothing when no denied action is set; the action receives null because its type is
     * Void.
     */
    public final void notifyDenied() {
        if (denied != null) {
            denied.onAction(null);
        }
    }

    public final void notifyGranted() {
        if (granted != null) {
            granted.onAction(null);
        }
    }

    /**
     * Reads the context from source at call time, so source must be set and able to supply one.
     */
    public final void showRationale2(RequestExecutor executor) {
        rationale.showRationale(source.getContext(), null, executor);
    }

    @Override
    public final WriteRequest onGranted(Action<Void> granted) {
        this.granted = granted;
        return this;
    }

    @Override
    public final WriteRequest onDenied(Action<Void> denied) {
        this.denied = denied;
        return this;
    }

    @Override
    public final WriteRequest rationale(Rationale<Void> rationale) {
        this.rationale = rationale;
        return this;
    }
}
