package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yanzhenjie.permission.patch.MediaPermissionUtil;
import com.yanzhenjie.permission.patch.PermissionCheckCallback;
import com.yanzhenjie.permission.patch.RequestConfig;
import com.yanzhenjie.permission.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks and requests runtime permissions:
 * {@code AndPermission.with(context).runtime().permission(...).onGranted(...).onDenied(...).start()}.
 * The request is asked through the system dialog of the page's activity; without a page the
 * current state is told at once. {@code runtime().setting().start(code)} opens the app's settings.
 */
public final class AndPermission {

    private AndPermission() {
    }

    @NonNull
    public static Options with(@NonNull Context context) {
        return new Options(() -> context);
    }

    @NonNull
    public static Options with(@NonNull Fragment fragment) {
        return new Options(fragment::requireContext);
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull String[]... groups) {
        return hasPermissions(context, flatten(groups));
    }

    /** Whether some of the permissions were denied with "don't ask again". */
    public static boolean hasAlwaysDeniedPermission(@NonNull Context context, @NonNull String... permissions) {
        return hasAlwaysDeniedPermission(context, Arrays.asList(permissions));
    }

    public static boolean hasAlwaysDeniedPermission(@NonNull Context context, @NonNull List<String> permissions) {
        Activity activity = findActivity(context);
        if (activity == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void hasPermissions4Media(@NonNull Context context, @NonNull String[] permissions,
                                            @NonNull PermissionCheckCallback callback) {
        MediaPermissionUtil.INSTANCE.hasPermissions(context, permissions, callback);
    }

    static String[] flatten(String[]... groups) {
        Set<String> all = new LinkedHashSet<>();
        for (String[] group : groups) Collections.addAll(all, group);
        return all.toArray(new String[0]);
    }

    @Nullable
    static Activity findActivity(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static final class Options {
        private final Source source;

        Options(Source source) {
            this.source = source;
        }

        @NonNull
        public RuntimeOption runtime() {
            return new RuntimeOption(source);
        }
    }

    public static final class RuntimeOption {
        private final Source source;

        RuntimeOption(Source source) {
            this.source = source;
        }

        @NonNull
        public PermissionRequest permission(@NonNull String... permissions) {
            return new PermissionRequest(source, permissions);
        }

        @NonNull
        public PermissionRequest permission(@NonNull String[]... groups) {
            return new PermissionRequest(source, flatten(groups));
        }

        @NonNull
        public SettingService setting() {
            return new SettingService(source);
        }
    }

    /** Opens the system page of the app's permissions. */
    public static final class SettingService {
        private final Source source;

        SettingService(Source source) {
            this.source = source;
        }

        /** @param requestCode the result code for the page, or -1 for none */
        public void start(int requestCode) {
            Context context = source.getContext();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            Activity activity = findActivity(context);
            if (activity != null && requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    public static final class PermissionRequest {
        private final Source source;
        private final String[] permissions;
        @Nullable
        private Action<List<String>> granted;
        @Nullable
        private Action<List<String>> denied;
        @Nullable
        private Rationale<List<String>> rationale;
        @Nullable
        private RequestConfig requestConfig;

        PermissionRequest(Source source, String[] permissions) {
            this.source = source;
            this.permissions = permissions;
        }

        @NonNull
        public PermissionRequest rationale(@Nullable Rationale<List<String>> rationale) {
            this.rationale = rationale;
            return this;
        }

        @NonNull
        public PermissionRequest onGranted(@Nullable Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        @NonNull
        public PermissionRequest onDenied(@Nullable Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        /** Shows why the permissions are asked while the system asks for them. */
        @NonNull
        public PermissionRequest requestConfig(@Nullable RequestConfig requestConfig) {
            this.requestConfig = requestConfig;
            return this;
        }

        public void start() {
            Context context = source.getContext();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                dispatch(context);
                return;
            }
            Activity activity = findActivity(context);
            if (!(activity instanceof FragmentActivity) || ((FragmentActivity) activity).isFinishing()) {
                dispatch(context);
                return;
            }
            FragmentActivity host = (FragmentActivity) activity;
            Runnable request = () -> {
                AlertDialog explain = null;
                if (requestConfig != null) {
                    explain = new AlertDialog.Builder(host)
                            .setTitle(requestConfig.getTitle())
                            .setMessage(requestConfig.getContent())
                            .show();
                }
                final AlertDialog shown = explain;
                RequestFragment.request(host.getSupportFragmentManager(), missing.toArray(new String[0]), () -> {
                    if (shown != null && shown.isShowing()) shown.dismiss();
                    dispatch(host);
                });
            };
            List<String> rationaleList = new ArrayList<>();
            for (String permission : missing) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) rationaleList.add(permission);
            }
            if (rationale != null && !rationaleList.isEmpty()) {
                rationale.showRationale(host, rationaleList, new RequestExecutor() {
                    @Override
                    public void execute() {
                        request.run();
                    }

                    @Override
                    public void cancel() {
                        dispatch(host);
                    }
                });
            } else {
                request.run();
            }
        }

        private void dispatch(Context context) {
            List<String> deniedList = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission);
                }
            }
            if (deniedList.isEmpty()) {
                if (granted != null) granted.onAction(Arrays.asList(permissions));
            } else if (denied != null) {
                denied.onAction(deniedList);
            }
        }
    }

    /**
     * A fragment without a view that asks the system for the permissions and is removed once the
     * answer is back.
     */
    public static final class RequestFragment extends Fragment {
        private static final String TAG = "and_permission_request";
        private static final int REQUEST_CODE = 0x7A11;
        @Nullable
        private String[] pending;
        @Nullable
        private Runnable onResult;

        static void request(FragmentManager fm, String[] permissions, Runnable onResult) {
            RequestFragment fragment = new RequestFragment();
            fragment.pending = permissions;
            fragment.onResult = onResult;
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pending == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(pending, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) return;
            Runnable callback = onResult;
            onResult = null;
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) callback.run();
        }
    }
}
