/*
 * Base binding for frame_fragment_base_title, exposing the title bar view and a ViewStubProxy for
 * the content area. It holds no variables; the subclass maps the layout and passes both views into
 * the constructor. The static inflate and bind methods inflate or bind frame_fragment_base_title
 * through DataBindingUtil, use the default DataBindingComponent when none is passed, and cast the
 * result to this type.
 */
package com.selmerix.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmerix.core.R;

/**
 * 有标题栏的页面基类 binding
 */
public abstract class FrameFragmentBaseTitleBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the content view exists only after the stub is inflated; until then the
   * proxy's getBinding is null.
   */
  @NonNull
  public final ViewStubProxy layContent;
  @NonNull
  public final View titleBar;

  protected FrameFragmentBaseTitleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ViewStubProxy layContent, View titleBar) {
    super(bindingComponent, root_, localFieldCount);
    this.layContent = layContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FrameFragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameFragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the mapper builds FrameFragmentBaseTitleBindingImpl for this layout
    // id.
    return (FrameFragmentBaseTitleBinding)DataBindingUtil.inflate(inflater, R.layout.frame_fragment_base_title, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FrameFragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameFragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Not attached to any parent; the caller adds the root itself.
    return (FrameFragmentBaseTitleBinding)DataBindingUtil.inflate(inflater, R.layout.frame_fragment_base_title, null, false, bindingComponent);
  }

  @NonNull
  public static FrameFragmentBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameFragmentBaseTitleBinding bind(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The root's tag must match this layout, or the mapper throws.
    return (FrameFragmentBaseTitleBinding)bind(bindingComponent, root, R.layout.frame_fragment_base_title);
  }
}
