/*
 * Static helpers that reach into Activity internals by reflection, bind data-binding views, and
 * create presenters from a view's generic type. Each reflective call catches its own failures,
 * prints the stack trace and returns a fallback value (false or null) instead of throwing.
 */
package com.selmerix.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.selmerix.core.arch.BasePresenter;
import com.selmerix.core.reflect.GenericTypeResolver;
import com.selmerix.util.DebugLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UiUtils {


    /**
     * 通过反射清除屏幕的方向
     */
    public static boolean clearScreenOrientation(@NonNull Activity activity) {
        // Stays true unless some step throws. A missing field, a denied access or a null
        // ActivityInfo all end in false.
        boolean result = true;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            // This changes the Activity's private ActivityInfo directly, so no public orientation
            // setter runs.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    @SuppressLint("PrivateApi")
    public static boolean isTranslucent(@NonNull Activity activity) {
        boolean isTranslucent = false;
        TypedArray typedArray = null;
        try {
            // Gets the Window attribute array from the internal styleable class and reads those
            // attributes from the activity's theme. That TypedArray is what the hidden check below
            // expects.
            typedArray = activity.obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            // The method is static, so it is invoked with a null receiver. Any failure leaves the
            // result false.
            isTranslucent = (boolean) isTranslucentOrFloating.invoke(null, typedArray);
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return isTranslucent;
    }


    public static <T extends ViewDataBinding> T bindView(View view) {
        if (view != null) {
            Object tag = view.getTag();
            // Binding is tried only when the view carries a String tag. Views without a tag, views
            // with a tag of another type, and a null view all return null.
            if (tag != null && tag instanceof String) {
                return DataBindingUtil.bind(view);
            }
        }
        return null;
    }


    /**
     * A non-null presenter is returned unchanged. Otherwise the presenter class is resolved from
     * the generic parameters of clsView and built through its public no-argument constructor. If
     * there is no class or construction fails, the null presenter is returned.
     */
    public static <P extends BasePresenter> P createPresenter(P presenter, Class clsView) {
        if (presenter == null) {
            Class<P> cls = GenericTypeResolver.getPresenterClass(clsView);
            DebugLog.log("createPresenter", "cls:" + cls);
            if (cls != null) {
                try {
                    Constructor<P> constructor = cls.getConstructor();
                    return constructor.newInstance();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Fragment.InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
        return presenter;
    }
}
