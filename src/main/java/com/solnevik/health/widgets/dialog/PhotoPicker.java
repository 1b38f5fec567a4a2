/*
 * Offers a bottom dialog for picking an image and hands the compressed image path to an
 * IDataCallBack. The TakePhoto instance is created lazily and wrapped by
 * TakePhotoInvocationHandler, so its calls pass through invoke, which checks permissions. A WAIT
 * result stores the InvokeParam, which handlePermissionResult later passes to PermissionManager.
 * The host activity has to forward its create, save-state, activity-result and permission-result
 * events to the matching methods here. Because the activity is held weakly, most methods return
 * early once it is gone.
 */
package com.solnevik.health.widgets.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.PermissionManager.TPermissionType;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.solnevik.health.R;
import com.solnevik.health.utils.helper.IDataCallBack;
import com.solnevik.health.utils.helper.PhotoHelper;
import com.selmerix.dialog.BottomDialog;
import com.selmerix.util.ToastUtils;

import java.lang.ref.WeakReference;

public class PhotoPicker implements TakePhoto.TakeResultListener,
  InvokeListener {
  
  private WeakReference<Activity> activityRef;
  private TakePhoto               takePhoto;
  private InvokeParam             invokeParam;
  private IDataCallBack<String>   callback;
  
  public PhotoPicker(Activity activity) {
    this.activityRef = new WeakReference<>(activity);
  }
  
  /**
   * The first call here may create the TakePhoto instance, since getTakePhoto builds it on demand.
   */
  public void dispatchCreate(Bundle state) {
    if (getTakePhoto() == null)
      return;
    getTakePhoto().onCreate(state);
  }
  
  public void dispatchSaveState(Bundle state) {
    if (getTakePhoto() == null)
      return;
    getTakePhoto().onSaveInstanceState(state);
  }
  
  /**
   * 显示选择图片的Dialog
   */
  public void showPicker(IDataCallBack<String> callback) {
    this.callback = callback;
    BottomDialog dialog = new BottomDialog(activityRef.get(),
                                           R.style.BottomViewWhiteMask);
    dialog.setContentLayout(R.layout.dialog_choose_pic);
    
    View.OnClickListener l = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        int id = v.getId();
        if (id == R.id.view1) {
          // view1 passes true and view2 passes false to PhotoHelper.pickImage; view3 only
          // dismisses the dialog.
          PhotoHelper.pickImage(getTakePhoto(), true);
        } else if (id == R.id.view2) {
          PhotoHelper.pickImage(getTakePhoto(), false);
        }
      }
    };
    View dialogView = dialog.getContentView();
    dialogView.findViewById(R.id.view1).setOnClickListener(l);
    dialogView.findViewById(R.id.view2).setOnClickListener(l);
    dialogView.findViewById(R.id.view3).setOnClickListener(l);
    dialog.show();
    
  }
  
  /**
   * Returns null when the activity has been collected. Otherwise the proxied instance is built
   * once, bound to the activity present at that moment, and reused afterwards.
   */
  private TakePhoto getTakePhoto() {
    if (activityRef.get() == null)
      return null;
    if (takePhoto == null) {
      /** 通过代理绑定,以便在调用前进行权限检查 */
      takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
        .bind(new TakePhotoImpl(activityRef.get(), this));
    }
    
    return takePhoto;
  }
  
  public void handlePermissionResult(int requestCode,
                                     String[] permissions,
                                     int[] grantResults) {
    // The request result is parsed before the activity check, so the permission type is computed
    // even when the activity is gone.
    TPermissionType type = PermissionManager.onRequestPermissionsResult(
      requestCode,
      permissions,
      grantResults);
    if (activityRef.get() == null)
      return;
    PermissionManager.handlePermissionsResult(activityRef.get(),
                                              type,
                                              invokeParam,
                                              this);
  }
  
  public void dispatchActivityResult(int requestCode,
                                     int resultCode,
                                     Intent data) {
    if (getTakePhoto() == null)
      return;
    getTakePhoto().onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void takeSuccess(TResult result) {
    if (callback != null) {
      // Only the compressed path reaches the callback; with no callback set, the result is
      // dropped.
      callback.onSuccess(result.getImage().getCompressPath());
    }
  }
  
  @Override
  public void takeFail(TResult result, String msg) {
    // The toast is posted through runOnUiThread, so it shows on the UI thread whichever thread
    // calls takeFail.
    if (activityRef.get() != null) {
      activityRef.get().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          ToastUtils.show(activityRef.get(), msg);
        }
      });
      
    }
    
  }
  
  @Override
  public void takeCancel() {
  
  }
  
  /**
   * Returns null with no check when the activity is gone. Only a WAIT type replaces the stored
   * invokeParam; other types leave any earlier one in place.
   */
  @Override
  public TPermissionType invoke(InvokeParam invokeParam) {
    if (activityRef.get() == null)
      return null;
    TPermissionType type = PermissionManager.checkPermission(
      TContextWrap.of(activityRef.get()),
      invokeParam.getMethod());
    if (TPermissionType.WAIT.equals(type)) {
      this.invokeParam = invokeParam;
    }
    return type;
  }
}
