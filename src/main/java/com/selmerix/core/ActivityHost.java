/*
 * Declares the Activity services a host exposes: the inflater, platform and support fragment
 * managers, the launch intent, resources, window, the Activity itself, starting activities with or
 * without a request code, and a destroyed check.
 */
package com.selmerix.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.Window;

public interface ActivityHost {
    LayoutInflater getLayoutInflater();
    FragmentManager getFragmentManager();
    Intent getIntent();
    Resources getResources();
    Activity getActivity();
    Window getWindow();
    void startActivity(Intent intent);
    void startActivityForResult(Intent intent,int requestCode);
    android.support.v4.app.FragmentManager getSupportFragmentManager();
    boolean isDestroyed();
}
