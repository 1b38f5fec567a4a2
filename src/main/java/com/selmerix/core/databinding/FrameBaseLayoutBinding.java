/*
 * Base binding for frame_base_layout_binding, holding two bindable String variables, self and
 * item, that the subclass setters write. The static inflate methods inflate that layout through
 * DataBindingUtil and fill in the default DataBindingComponent when none is given. The bind
 * methods wrap an already inflated view. Each result is cast to this type, which holds because the
 * mapper builds FrameBaseLayoutBindingImpl for this layout id.
 */
package com.selmerix.core.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmerix.core.R;

/**
 * FrameBaseLayoutBinding 基类的layout
 */
public abstract class FrameBaseLayoutBinding extends ViewDataBinding {
  /**
   * Marked Bindable, so a BR.self id exists that setVariable and the mapper's name table use;
   * BR.item comes from the field below in the same way.
   */
  @Bindable
  protected String self;

  @Bindable
  protected String item;

  protected FrameBaseLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * Implemented by the subclass; getSelf only returns whatever that setter stored.
   */
  public abstract void setSelf(@Nullable String self);

  @Nullable
  public String getSelf() {
    return self;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return item;
  }

  @NonNull
  public static FrameBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FrameBaseLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.frame_base_layout_binding, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FrameBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root to
    // a view hierarchy itself.
    return (FrameBaseLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.frame_base_layout_binding, null, false, bindingComponent);
  }

  @NonNull
  public static FrameBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameBaseLayoutBinding bind(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves through the mapper, so the root must carry this layout's tag, or getDataBinder
    // throws.
    return (FrameBaseLayoutBinding)bind(bindingComponent, root, R.layout.frame_base_layout_binding);
  }
}
