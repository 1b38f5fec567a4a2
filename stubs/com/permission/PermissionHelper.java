// Stand-in for the permission library's helper (com.permission): asks Android for runtime permissions through a headless fragment.
package com.permission;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionHelper {
    private static final String TAG = "com.permission.PermissionHelper";
    private final FragmentActivity activity;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /** permissions maps each permission to the message shown if it is refused. */
    public void request(Map<String, String> permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions.keySet()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.ask(missing, permissions, callback);
    }

    public static class RequestFragment extends Fragment {
        private final SparseArray<Request> pending = new SparseArray<>();
        private int nextCode = 1;

        void ask(List<String> missing, Map<String, String> messages, PermissionCallback callback) {
            int code = nextCode++ & 0xff;
            pending.put(code, new Request(missing, messages, callback));
            requestPermissions(missing.toArray(new String[0]), code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Request request = pending.get(requestCode);
            if (request == null) return;
            pending.remove(requestCode);
            if (permissions.length == 0) {
                // The request was interrupted: count the first permission asked for as refused.
                String first = request.missing.get(0);
                request.callback.onDenied(first, request.messages.get(first));
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    request.callback.onDenied(permissions[i], request.messages.get(permissions[i]));
                    return;
                }
            }
            request.callback.onGranted();
        }
    }

    private static final class Request {
        final List<String> missing;
        final Map<String, String> messages;
        final PermissionCallback callback;

        Request(List<String> missing, Map<String, String> messages, PermissionCallback callback) {
            this.missing = missing;
            this.messages = messages;
            this.callback = callback;
        }
    }
}
