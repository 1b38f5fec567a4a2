/*
 * Shows an editable dialog prefilled with the current server address. On OK the trimmed text is
 * saved to AppPrefs and the application's network setup is run again; Cancel closes the dialog and
 * changes nothing.
 */
package com.solnevik.switchenvirment;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.solnevik.health.HealthApplication;
import com.solnevik.health.R;
import com.solnevik.health.utils.AppPrefs;

/**
 * Debug dialog that chooses the environment: the server address the app's API and web pages are read from.
 */
public class EnvironmentSwitchDialog {
    private final Activity activity;

    public EnvironmentSwitchDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        final EditText input = new EditText(activity);
        input.setText(HealthApplication.serverUrl());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.environment_switch_title)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Trimmed so that spaces typed or pasted around the address are not stored.
                    AppPrefs.getInstance().setServerUrl(input.getText().toString().trim());
                    HealthApplication.initNetwork(activity.getApplication());
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
