/*
 * Exposes the views of the profile-edit screen and holds the ProfileEditActivity that row clicks
 * are routed to. A concrete subclass fills the final view fields through the protected constructor
 * and implements setProfile. getProfile returns whatever setProfile last stored, or null before
 * that. The static inflate and bind overloads create or attach the binding for
 * R.layout.activity_profile_edit, and they use the library's default DataBindingComponent when
 * none is passed.
 */
package com.solnevik.health.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnevik.health.R;
import com.solnevik.health.ui.setting.info.ProfileEditActivity;
import com.solnevik.widget.FinalCircleImageView;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  /**
   * 右侧箭头
   */
  @NonNull
  public final ImageView arrowIv;

  /**
   * 昵称的右侧箭头
   */
  @NonNull
  public final ImageView nickNameArrowIv;

  /**
   * 生日箭头
   */
  @NonNull
  public final ImageView birthArrowIv;

  /**
   * 生日区域
   */
  @NonNull
  public final ConstraintLayout birthLayout;

  /**
   * 生日
   */
  @NonNull
  public final TextView birthTv;

  /**
   * 性别右箭头
   */
  @NonNull
  public final ImageView genderArrowIv;

  /**
   * 选择性别
   */
  @NonNull
  public final ConstraintLayout genderLayout;

  /**
   * 性别
   */
  @NonNull
  public final TextView genderTv;

  /**
   * 头像
   */
  @NonNull
  public final FinalCircleImageView headImage;

  /**
   * 头像区域
   */
  @NonNull
  public final ConstraintLayout headLayout;

  /**
   * 地区右侧箭头
   */
  @NonNull
  public final ImageView locationArrowIv;

  /**
   * 区域布局
   */
  @NonNull
  public final ConstraintLayout locationLayout;

  /**
   * 地区
   */
  @NonNull
  public final TextView locationTv;

  /**
   * 昵称区域
   */
  @NonNull
  public final ConstraintLayout nickNameLayout;

  /**
   * 昵称
   */
  @NonNull
  public final TextView nickNameTv;

  /**
   * Marked bindable so the subclass can report changes with notifyPropertyChanged. The subclass's
   * click handlers read this field at click time and do nothing while it is null.
   */
  @Bindable
  protected ProfileEditActivity mProfile;

  /**
   * The fifteen view parameters are assigned to fields of the same name. The subclass decides
   * which inflated view fills each parameter, so the order of its casts must follow this parameter
   * order exactly.
   */
  protected ActivityProfileEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, ImageView nickNameArrowIv, ImageView birthArrowIv,
      ConstraintLayout birthLayout, TextView birthTv, ImageView genderArrowIv,
      ConstraintLayout genderLayout, TextView genderTv, FinalCircleImageView headImage,
      ConstraintLayout headLayout, ImageView locationArrowIv, ConstraintLayout locationLayout,
      TextView locationTv, ConstraintLayout nickNameLayout, TextView nickNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.nickNameArrowIv = nickNameArrowIv;
    this.birthArrowIv = birthArrowIv;
    this.birthLayout = birthLayout;
    this.birthTv = birthTv;
    this.genderArrowIv = genderArrowIv;
    this.genderLayout = genderLayout;
    this.genderTv = genderTv;
    this.headImage = headImage;
    this.headLayout = headLayout;
    this.locationArrowIv = locationArrowIv;
    this.locationLayout = locationLayout;
    this.locationTv = locationTv;
    this.nickNameLayout = nickNameLayout;
    this.nickNameTv = nickNameTv;
  }

  /**
   * The implementation stores the activity in mProfile, marks itself dirty and requests a rebind.
   * Passing null makes every clickable row ignore taps.
   */
  public abstract void setProfile(@Nullable ProfileEditActivity profile);

  @Nullable
  public ProfileEditActivity getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot behave as in LayoutInflater.inflate. When attachToRoot is true the
    // layout is added to root; otherwise root only supplies layout parameters.
    return (ActivityProfileEditBinding)DataBindingUtil.<ActivityProfileEditBinding>inflate(inflater, R.layout.activity_profile_edit, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view stays detached until the caller adds it.
    return (ActivityProfileEditBinding)DataBindingUtil.<ActivityProfileEditBinding>inflate(inflater, R.layout.activity_profile_edit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for a view already inflated from activity_profile_edit and casts it to
    // this type.
    return (ActivityProfileEditBinding)bind(bindingComponent, view, R.layout.activity_profile_edit);
  }
}
