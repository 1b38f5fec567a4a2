/*
 * Concrete binding for frame_base_layout_binding whose only tracked view is the root LinearLayout.
 * The constructor maps the view tree into an array, clears the root's layout tag, records the
 * binding on the root and marks it dirty, which queues a rebind through requestRebind. setVariable
 * routes the item and self ids to setters that just store the strings. executeBindings only clears
 * the dirty flags, so neither variable reaches a view.
 */
package com.selmerix.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.selmerix.core.BR;

/**
 * Frame基类 binding impl
 */
public class FrameBaseLayoutBindingImpl extends FrameBaseLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FrameBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no includes and no id table, a count of 1 leaves only the root, in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
  }
  private FrameBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The layout tag is cleared once mapping has used it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // A value that is not a String throws ClassCastException; an id other than item or self
      // returns false.
      setItem((String) variable);
    }
    else if (BR.self == variableId) {
      setSelf((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    // Stores the value only; no dirty flag is set and no rebind is requested.
    this.item = Item;
  }
  @Override
  public void setSelf(@Nullable String Self) {
    this.self = Self;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset under the lock, so a rebind requested meanwhile sees a fresh
      // state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
