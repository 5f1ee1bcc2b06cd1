package com.yanzhenjie.permission.setting.write;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;

/**
 * A request for the right to write system settings.
 */
public interface WriteRequest {
    WriteRequest rationale(Rationale<Void> rationale);

    WriteRequest onGranted(Action<Void> granted);

    WriteRequest onDenied(Action<Void> denied);
}
