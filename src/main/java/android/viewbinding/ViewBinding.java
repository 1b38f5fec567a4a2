package android.viewbinding;

import android.view.View;

/** The interface ViewDataBinding implements (databinding's viewbinding artifact is not served). */
public interface ViewBinding {
    View getRoot();
}
