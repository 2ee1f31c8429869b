// Stand-in for XXPermissions (not served): checks permissions with ContextCompat (the overlay
// permission with Settings.canDrawOverlays), requests missing runtime permissions through the
// activity's ActivityResultRegistry, sends the overlay permission to its settings page, and
// reports grants and denials to the callback (denials through the interceptor, if one is set).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    @Nullable
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        Activity activity = findActivity(context);
        // With no ComponentActivity behind the context, this stub requests nothing and only
        // reports the current state, while XXPermissions itself can request from any Activity.
        if (deniedOf(context, all).isEmpty() || !(activity instanceof ComponentActivity)) {
            report(activity, all, callback);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        List<String> runtime = new ArrayList<>();
        for (String permission : deniedOf(context, all)) {
            if (!Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                runtime.add(permission);
            }
        }
        Runnable afterRuntime = () -> {
            if (!isGranted(host, Manifest.permission.SYSTEM_ALERT_WINDOW) && all.contains(
                    Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                try {
                    launchOnce(host, new ActivityResultContracts.StartActivityForResult(),
                            settingsIntent(host, all), result -> report(host, all, callback));
                } catch (ActivityNotFoundException e) {
                    report(host, all, callback);
                }
            } else {
                report(host, all, callback);
            }
        };
        if (runtime.isEmpty()) {
            afterRuntime.run();
        } else {
            launchOnce(host, new ActivityResultContracts.RequestMultiplePermissions(),
                    runtime.toArray(new String[0]), result -> afterRuntime.run());
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, String[]... permissions) {
        List<String> flat = new ArrayList<>();
        for (String[] group : permissions) {
            flat.addAll(Arrays.asList(group));
        }
        return isGranted(context, flat);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return deniedOf(context, permissions).isEmpty();
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions,
            OnPermissionPageCallback callback) {
        Intent intent = settingsIntent(activity, permissions);
        // For an activity that is not a ComponentActivity, the settings page opens but this stub
        // never calls the callback, while XXPermissions reports back after the page from any
        // Activity.
        if (!(activity instanceof ComponentActivity)) {
            activity.startActivity(intent);
            return;
        }
        List<String> asked = new ArrayList<>(permissions);
        try {
            launchOnce((ComponentActivity) activity,
                    new ActivityResultContracts.StartActivityForResult(), intent, result -> {
                        if (isGranted(activity, asked)) {
                            callback.onGranted();
                        } else {
                            callback.onDenied();
                        }
                    });
        } catch (ActivityNotFoundException e) {
            callback.onDenied();
        }
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions,
            OnPermissionPageCallback callback) {
        startPermissionActivity(fragment.requireActivity(), permissions, callback);
    }

    private void report(@Nullable Activity activity, List<String> all,
            OnPermissionCallback callback) {
        List<String> denied = deniedOf(context, all);
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (denied.isEmpty()) {
            return;
        }
        // After a refused request, "no rationale to show" means the user chose "don't ask again".
        boolean doNotAskAgain = false;
        for (String permission : denied) {
            if (activity != null && !Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission)) {
                doNotAskAgain = true;
            }
        }
        if (interceptor != null && activity != null) {
            interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        } else {
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    private static List<String> deniedOf(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        // Below API 33 this stub counts POST_NOTIFICATIONS as granted, while XXPermissions there
        // checks whether notifications are enabled for the app.
        if (Manifest.permission.POST_NOTIFICATIONS.equals(permission) && sdk < 33) {
            return true;
        }
        if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission) && sdk < 33) {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static Intent settingsIntent(Context context, List<String> permissions) {
        Uri app = Uri.parse("package:" + context.getPackageName());
        String action = permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)
                ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        return new Intent(action, app);
    }

    /** Registers a one-shot launcher on the activity's registry, launches it, then unregisters. */
    private static <I, O> void launchOnce(ComponentActivity activity,
            ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> then) {
        String key = "xxpermissions-stand-in#" + REQUEST_KEYS.getAndIncrement();
        List<ActivityResultLauncher<I>> holder = new ArrayList<>(1);
        holder.add(activity.getActivityResultRegistry().register(key, contract, result -> {
            holder.get(0).unregister();
            then.onActivityResult(result);
        }));
        try {
            holder.get(0).launch(input);
        } catch (RuntimeException e) {
            holder.get(0).unregister();
            throw e;
        }
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
