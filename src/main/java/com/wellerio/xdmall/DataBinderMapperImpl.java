/*
 * Maps inflated layouts of this module to their generated binding classes and chains to the
 * mappers of other modules. A layout resource id is first turned into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP; the view's tag must then equal the expected layout tag
 * string, or an exception is thrown. getLayoutId goes the reverse way, from tag string to resource
 * id, and convertBrIdToString turns a BR id back into its variable name. collectDependencies lists
 * the other mappers so lookups this class cannot answer can fall through to them.
 */
package com.wellerio.xdmall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.xdmall.databinding.ActivityMainBindingImpl;
import com.wellerio.xdmall.databinding.ActivitySplashBindingImpl;
import com.wellerio.xdmall.databinding.ActivityWelcomeBindingImpl;
import com.wellerio.xdmall.databinding.FragmentHomeMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYWELCOME = 3;

  private static final int LAYOUT_FRAGMENTHOMEMINE = 4;

  /**
   * Resource ids are arbitrary ints, so this table compresses them to 1..4 for the switch;
   * SparseIntArray.get returns 0 for an absent key, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellerio.xdmall.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellerio.xdmall.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellerio.xdmall.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellerio.xdmall.R.layout.fragment_home_mine, LAYOUT_FRAGMENTHOMEMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that does not belong to this module gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Example: activity_main maps to 1, and its tag must be exactly "layout/activity_main_0";
      // any other tag throws IllegalArgumentException naming the tag received, and a missing tag
      // throws RuntimeException before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMINE: {
          if ("layout/fragment_home_mine_0".equals(tag)) {
            return new FragmentHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // Unknown tags map to 0, the same value this class uses for no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id with no entry; ids 0, 1 and 2 match the constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellerio.active.DataBinderMapperImpl());
    result.add(new com.wellerio.core.DataBinderMapperImpl());
    result.add(new com.wellerio.lib.DataBinderMapperImpl());
    result.add(new com.wellerio.shopping.DataBinderMapperImpl());
    result.add(new com.wellerio.ui.DataBinderMapperImpl());
    result.add(new com.wellerio.user.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: tag string to resource id, read by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_main_0", com.wellerio.xdmall.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.wellerio.xdmall.R.layout.activity_splash);
      sKeys.put("layout/activity_welcome_0", com.wellerio.xdmall.R.layout.activity_welcome);
      sKeys.put("layout/fragment_home_mine_0", com.wellerio.xdmall.R.layout.fragment_home_mine);
    }
  }
}
