/*
 * Holds typed references to the views of the settings screen layout. There are no bindable
 * variables, so callers read and write the views directly. A concrete subclass passes the inflated
 * views to the protected constructor, which fixes them in final fields. The static inflate and
 * bind overloads produce that subclass through DataBindingUtil or ViewDataBinding for
 * R.layout.activity_setting, using the library's default DataBindingComponent unless one is given.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solnevik.health.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * 退出按钮
   */
  @NonNull
  public final Button logoutBtn;

  /**
   * 清理缓存
   */
  @NonNull
  public final ConstraintLayout clearCacheLayout;

  /**
   * 中间的间隔线
   */
  @NonNull
  public final View lineSettingDivider;

  /**
   * 缓存大小
   */
  @NonNull
  public final TextView profileCacheSizeTv;

  /**
   * 系统设置
   */
  @NonNull
  public final TextView profileSystemSettingTv;

  /**
   * 版本更新
   */
  @NonNull
  public final TextView profileVersionTv;

  /**
   * 更新
   */
  @NonNull
  public final ConstraintLayout updateLayout;

  /**
   * 版本号
   */
  @NonNull
  public final TextView versionNameTv;

  /**
   * The views arrive in a fixed parameter order that the subclass's casts must follow. For
   * example, the subclass's slot 8 view goes to the first parameter, logoutBtn.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button logoutBtn, ConstraintLayout clearCacheLayout,
      View lineSettingDivider, TextView profileCacheSizeTv, TextView profileSystemSettingTv,
      TextView profileVersionTv, ConstraintLayout updateLayout, TextView versionNameTv) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because this
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutBtn = logoutBtn;
    this.clearCacheLayout = clearCacheLayout;
    this.lineSettingDivider = lineSettingDivider;
    this.profileCacheSizeTv = profileCacheSizeTv;
    this.profileSystemSettingTv = profileSystemSettingTv;
    this.profileVersionTv = profileVersionTv;
    this.updateLayout = updateLayout;
    this.versionNameTv = versionNameTv;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The result has no parent, so the caller must attach binding.getRoot() itself.
    return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_setting; the binding found for it is cast to this type.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
