/*
 * Shows a bottom dialog with three tappable views and reports a gender choice to the callback.
 * view1 maps to male, view2 to female, and view3 only closes the dialog. The callback fires only
 * when the chosen gender's label differs from the gender string passed to showDialog.
 */
package com.solnevik.health.widgets.dialog;

import android.app.Activity;
import android.view.View;

import com.solnevik.health.R;
import com.solnevik.health.utils.constants.Gender;
import com.selmerix.dialog.BottomDialog;
import com.selmerix.util.Callback;

import java.lang.ref.WeakReference;

public class GenderPicker {
  
  WeakReference<Activity> activityRef;
  private Callback<Gender> callback;
  
  public GenderPicker(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }
  
  public void showDialog(final String gender, Callback<Gender> callback) {
    this.callback = callback;
    
    BottomDialog dialog = new BottomDialog(activityRef.get(),
                                           R.style.BottomViewWhiteMask);
    dialog.setContentLayout(R.layout.dialog_choose_gender);
    
    
    View.OnClickListener l = v -> {
      dialog.dismiss();
      int id = v.getId();
      // Each click dismisses first, so view3 ends with the dialog closed and no result; any id
      // other than view1 falls through to female.
      if (id == R.id.view3) {
        return;
      }
      Gender tag;
      if (id == R.id.view1) {
        tag = Gender.male;
      } else {
        tag = Gender.female;
      }
      // Re-picking the current gender produces no callback.
      if (!tag.getLabel().equals(gender))
        callback.onResult(tag);
    };
    View dialogView = dialog.getContentView();
    dialogView.findViewById(R.id.view1).setOnClickListener(l);
    dialogView.findViewById(R.id.view2).setOnClickListener(l);
    dialogView.findViewById(R.id.view3).setOnClickListener(l);
    dialog.show();
  }

}
