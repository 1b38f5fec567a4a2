/*
 * Concrete binding for frame_fragment_base_title. The constructor maps the tree into three slots
 * (root, title bar and content stub), wraps the stub in a ViewStubProxy linked back to this
 * binding, clears the root's layout tag and marks itself dirty. There are no variables. Each
 * rebind clears the dirty flag and, once the stub has been inflated with a binding, runs that
 * child binding's pending work.
 */
package com.selmerix.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.selmerix.core.R;

/**
 * 有标题栏的页面基类 binding impl
 */
public class FrameFragmentBaseTitleBindingImpl extends FrameFragmentBaseTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    INCLUDES = null;
    // Maps view ids to slots in the bindings array; slot 0 is the root.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.titleBar, 1);
    VIEWS_WITH_IDS.put(R.id.lay_content, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FrameFragmentBaseTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 3 sizes the array for the root, titleBar and lay_content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }
  private FrameFragmentBaseTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[2])
        , (android.view.View) bindings[1]
        );
    // Links the stub to this binding, so a binding created when the stub inflates is tied to this
    // parent.
    this.layContent.setContainingBinding(this);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts every id and reports true, though no variable is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Null until the stub is inflated with a data-bound layout, so the child binding runs only
    // after that.
    if (layContent.getBinding() != null) {
      executeBindingsOn(layContent.getBinding());
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
