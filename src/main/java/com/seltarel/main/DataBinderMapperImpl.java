/*
 * Turns an inflated root view into the generated binding class for one of nine layouts in this
 * module, checking the root's tag first. layoutIds maps each layout resource id to a local index
 * from 1 to 9, and that index picks a switch case. TagMap.tagToLayoutId maps a root tag string
 * back to its layout resource id. collectDependencies hands the framework nine more mappers,
 * including the four export modules' mappers shown here. Only the single-view getDataBinder builds
 * bindings; the array overload and convertBrIdToString return null.
 */
package com.seltarel.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.MainActivityMainBinding;
import databinding.MainActivitySplashBinding;
import databinding.MainActivityThirdLoginBinding;
import databinding.MainActivityWebviewBinding;
import databinding.MainActivityWxentryBinding;
import databinding.MainDialogNeedsPermissionsBinding;
import databinding.MainDialogUserAgreementBinding;
import databinding.MainItemPermissionIndicatorListBinding;
import databinding.MainItemPermissionIndicatorListType1Binding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means
   * not this module's layout. Each value must stay unique and match its switch case.
   */
  private static final int LAYOUT_MAINACTIVITYMAIN = 1;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 2;

  private static final int LAYOUT_MAINACTIVITYTHIRDLOGIN = 3;

  private static final int LAYOUT_MAINACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_MAINACTIVITYWXENTRY = 5;

  private static final int LAYOUT_MAINDIALOGFRAGMENTNEEDSPERMISSIONS = 6;

  private static final int LAYOUT_MAINDIALOGUSERAGREEMENT = 7;

  private static final int LAYOUT_MAINITEMPERMISSIONINDICATORLIST = 8;

  private static final int LAYOUT_MAINITEMPERMISSIONINDICATORLISTTYPE1 = 9;

  // Maps layout resource ids to the local indices used in getDataBinding.
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    // A layout that has a case in getDataBinder but no entry here is never reached, because its
    // resource id would read back as 0.
    layoutIds.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    layoutIds.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    layoutIds.put(R.layout.main_activity_third_login, LAYOUT_MAINACTIVITYTHIRDLOGIN);
    layoutIds.put(R.layout.main_activity_webview, LAYOUT_MAINACTIVITYWEBVIEW);
    layoutIds.put(R.layout.main_activity_wxentry, LAYOUT_MAINACTIVITYWXENTRY);
    layoutIds.put(R.layout.main_dialog_fragment_needs_permissions, LAYOUT_MAINDIALOGFRAGMENTNEEDSPERMISSIONS);
    layoutIds.put(R.layout.main_dialog_user_agreement, LAYOUT_MAINDIALOGUSERAGREEMENT);
    layoutIds.put(R.layout.main_item_permission_indicator_list, LAYOUT_MAINITEMPERMISSIONINDICATORLIST);
    layoutIds.put(R.layout.main_item_permission_indicator_list_type1, LAYOUT_MAINITEMPERMISSIONINDICATORLISTTYPE1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added. The four export mappers in this list each report
    // only the base adapters mapper themselves.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.seltarel.coreui.DataBinderMapperImpl());
    result.add(new com.seltarel.exportmain.DataBinderMapperImpl());
    result.add(new com.seltarel.exportmine.DataBinderMapperImpl());
    result.add(new com.seltarel.exportquota.DataBinderMapperImpl());
    result.add(new com.seltarel.exportstatistical.DataBinderMapperImpl());
    result.add(new com.seltarel.widgetexport.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.main_activity_splash gives 2, which selects LAYOUT_MAINACTIVITYSPLASH. A
    // layout id from another module gives 0, skips the block, and ends at the null below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout's path followed by _0, and throws otherwise.
      // For example, the splash layout id with tag "layout/main_activity_main_0" throws
      // IllegalArgumentException instead of building a binding.
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYMAIN: {
          // Calling equals on the literal means a tag of any non-String type simply fails to match
          // and reaches the throw.
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYTHIRDLOGIN: {
          if ("layout/main_activity_third_login_0".equals(tag)) {
            return new MainActivityThirdLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_third_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWEBVIEW: {
          if ("layout/main_activity_webview_0".equals(tag)) {
            return new MainActivityWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWXENTRY: {
          if ("layout/main_activity_wxentry_0".equals(tag)) {
            return new MainActivityWxentryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_wxentry is invalid. Received: " + tag);
        }
        // The constant and the tag say main_dialog_fragment_needs_permissions, while the binding
        // class is MainDialogNeedsPermissionsBinding. A rename must keep all three in step.
        case  LAYOUT_MAINDIALOGFRAGMENTNEEDSPERMISSIONS: {
          if ("layout/main_dialog_fragment_needs_permissions_0".equals(tag)) {
            return new MainDialogNeedsPermissionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_fragment_needs_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGUSERAGREEMENT: {
          if ("layout/main_dialog_user_agreement_0".equals(tag)) {
            return new MainDialogUserAgreementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMPERMISSIONINDICATORLIST: {
          if ("layout/main_item_permission_indicator_list_0".equals(tag)) {
            return new MainItemPermissionIndicatorListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_item_permission_indicator_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMPERMISSIONINDICATORLISTTYPE1: {
          if ("layout/main_item_permission_indicator_list_type1_0".equals(tag)) {
            return new MainItemPermissionIndicatorListType1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_item_permission_indicator_list_type1 is invalid. Received: " + tag);
        }
      }
    }
    // Given the nine entries put above, each positive index has a case that returns or throws.
    // This line is therefore reached only for layout ids that layoutIds lacks.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // An empty array has no root to take a tag from, so it returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    // For multi-root layouts only the first view's tag is checked. None of the nine layouts is
    // handled here, so even a tagged view gives null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same as a tag missing from TagMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagMap.tagToLayoutId.get(tag);
    // Example: "layout/main_dialog_user_agreement_0" gives R.layout.main_dialog_user_agreement. A
    // string without the _0 suffix misses and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for every id, including 0.
    return null;
  }

  public static final class TagMap {
    /**
     * Kept in a nested class so the map is built on first use of TagMap. Its keys must match the
     * tag strings compared in getDataBinder.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(9);

    static {
      // Each tag maps to the same layout that layoutIds registers. A tag added here without a
      // layoutIds entry would give an id for which getDataBinder returns null.
      tagToLayoutId.put("layout/main_activity_main_0", R.layout.main_activity_main);
      tagToLayoutId.put("layout/main_activity_splash_0", R.layout.main_activity_splash);
      tagToLayoutId.put("layout/main_activity_third_login_0", R.layout.main_activity_third_login);
      tagToLayoutId.put("layout/main_activity_webview_0", R.layout.main_activity_webview);
      tagToLayoutId.put("layout/main_activity_wxentry_0", R.layout.main_activity_wxentry);
      tagToLayoutId.put("layout/main_dialog_fragment_needs_permissions_0", R.layout.main_dialog_fragment_needs_permissions);
      tagToLayoutId.put("layout/main_dialog_user_agreement_0", R.layout.main_dialog_user_agreement);
      tagToLayoutId.put("layout/main_item_permission_indicator_list_0", R.layout.main_item_permission_indicator_list);
      tagToLayoutId.put("layout/main_item_permission_indicator_list_type1_0", R.layout.main_item_permission_indicator_list_type1);
    }
  }
}
