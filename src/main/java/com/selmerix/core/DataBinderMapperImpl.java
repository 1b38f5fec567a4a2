/*
 * Maps this module's two layouts to their binding classes for the data binding library. A layout
 * resource id is turned into a local constant through LAYOUT_IDS, and the root view's tag is
 * checked before the matching Impl is built. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString names the BR variable ids.
 */
package com.selmerix.core;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

/**
 * DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAME_BASE_LAYOUT = 1;

  private static final int LAYOUT_FRAME_FRAGMENT_BASE_TITLE = 2;

  /**
   * Both local constants are above zero because SparseIntArray.get returns 0 for an absent key,
   * which the lookups read as an unknown layout.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.frame_base_layout_binding, LAYOUT_FRAME_BASE_LAYOUT);
    LAYOUT_IDS.put(R.layout.frame_fragment_base_title, LAYOUT_FRAME_FRAGMENT_BASE_TITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout yields 0 here, skipping the tag check and returning null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAME_BASE_LAYOUT: {
          // A registered layout whose root carries any other tag throws instead of returning null.
          if ("layout/frame_base_layout_binding_0".equals(tag)) {
            return new com.selmerix.core.databinding.FrameBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_base_layout_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAME_FRAGMENT_BASE_TITLE: {
          if ("layout/frame_fragment_base_title_0".equals(tag)) {
            return new com.selmerix.core.databinding.FrameFragmentBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_fragment_base_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and this array form returns null even for both
      // registered layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Each case is the hash of one known tag; the equals check inside confirms it, so a colliding
    // string breaks out and gets 0.
    final int code = tag.hashCode();
    switch(code) {
      case 930270067: {
        if(tag.equals("layout/frame_fragment_base_title_0")) {
          return R.layout.frame_fragment_base_title;
        }
        break;
      }
      case -1474483432: {
        if(tag.equals("layout/frame_base_layout_binding_0")) {
          return R.layout.frame_base_layout_binding;
        }
        break;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null, since SparseArray.get returns null for an absent key.
    return BrNames.NAMES.get(localId);
  }

  /**
   * Kept in a nested class, so the name table is built only when first used.
   */
  private static class BrNames {
    static final SparseArray<String> NAMES = new SparseArray<String>(3);

    static {
      NAMES.put(com.selmerix.core.BR.item, "item");
      NAMES.put(com.selmerix.core.BR.self, "self");
      NAMES.put(com.selmerix.core.BR._all, "_all");
    }
  }
}
