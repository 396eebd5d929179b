/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. getDataBinder turns a layout resource id into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string and constructs
 * the binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. Layouts this mapper does not know yield null or 0, and collectDependencies
 * names the other mappers the runtime consults as well. Both tables are filled once in static
 * initializers and only read afterwards.
 */
package com.seltarel.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.databinding.AboutBindingImpl;
import app.mine.databinding.BackupBindingImpl;
import app.mine.databinding.CheckedTextBindingImpl;
import app.mine.databinding.ColorSettingBinding;
import app.mine.databinding.DurationBinding;
import app.mine.databinding.InformBinding;
import app.mine.databinding.ItemInfoBindingImpl;
import app.mine.databinding.ListBinding;
import app.mine.databinding.MineBinding;
import app.mine.databinding.ModeBinding;
import app.mine.databinding.PaymentBinding;
import app.mine.databinding.ReminderBinding;
import app.mine.databinding.SettingBinding;
import app.mine.databinding.SettingsBindingImpl;
import app.mine.databinding.SingleItemBindingImpl;
import app.mine.databinding.TipBindingImpl;
import app.mine.databinding.WebViewBindingImpl;

import databinding.MineItemProFeatureBindingImpl;
import databinding.MineVipDescDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("all")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 19; 0 is reserved for an unknown layout, which is why the lookups
   * test for a value > 0.
   */
  private static final int LAYOUT_MINEACTIVITYABOUT = 1;

  private static final int LAYOUT_MINEACTIVITYAPPSETTING = 2;

  private static final int LAYOUT_MINEACTIVITYDATABACKUP = 3;

  private static final int LAYOUT_MINEACTIVITYMANUAL = 4;

  private static final int LAYOUT_MINEACTIVITYRESIDENTINFORMSETTING = 5;

  private static final int LAYOUT_MINEACTIVITYSETTING = 6;

  private static final int LAYOUT_MINEACTIVITYSETTINGNOTIFICATION = 7;

  private static final int LAYOUT_MINEACTIVITYSUBSCRIBE = 8;

  private static final int LAYOUT_MINEACTIVITYTIMECOUNTWINDOWALERTSETTING = 9;

  private static final int LAYOUT_MINEACTIVITYTIMELOCKSETTING = 10;

  private static final int LAYOUT_MINEACTIVITYWINDOWALERTSETTING = 11;

  private static final int LAYOUT_MINEFLOATINGSETTINGACTIVITY = 12;

  private static final int LAYOUT_MINEFRAGMENTMINE = 13;

  /**
   * The dialog and the pro-feature item are the only two layouts whose binding classes come from
   * the databinding package rather than app.mine.databinding.
   */
  private static final int LAYOUT_MINEVIPDESCDIALOG = 14;

  private static final int LAYOUT_MINEITEMFLOATINGMODE = 15;

  private static final int LAYOUT_MINEITEMPRICESUBMODELIST = 16;

  private static final int LAYOUT_MINEITEMPROFUNCTIONLIST = 17;

  private static final int LAYOUT_MINEITEMSECONDARYMENULIST = 18;

  private static final int LAYOUT_MINEITEMPROFEATURE = 19;

  /**
   * Has the same 19 entries as the switch and InnerLayoutIdLookup; a layout added to one must be
   * added to all three.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are resource ids from R, not local ids; a resource id absent from this table reads back
    // as 0, the default of SparseIntArray.get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_app_setting, LAYOUT_MINEACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_data_backup, LAYOUT_MINEACTIVITYDATABACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_manual, LAYOUT_MINEACTIVITYMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_resident_inform_setting, LAYOUT_MINEACTIVITYRESIDENTINFORMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_notification, LAYOUT_MINEACTIVITYSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_subscribe, LAYOUT_MINEACTIVITYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_time_count_window_alert_setting, LAYOUT_MINEACTIVITYTIMECOUNTWINDOWALERTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_time_lock_setting, LAYOUT_MINEACTIVITYTIMELOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_window_alert_setting, LAYOUT_MINEACTIVITYWINDOWALERTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_floating_setting_activity, LAYOUT_MINEFLOATINGSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_vip_desc_dialog, LAYOUT_MINEVIPDESCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_floating_mode, LAYOUT_MINEITEMFLOATINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_price_sub_mode_list, LAYOUT_MINEITEMPRICESUBMODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_pro_function_list, LAYOUT_MINEITEMPROFUNCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_secondary_menu_list, LAYOUT_MINEITEMSECONDARYMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_pro_feature, LAYOUT_MINEITEMPROFEATURE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added; the runtime merges them with this one so layouts
    // from those modules and libraries resolve too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.seltarel.coreui.DataBinderMapperImpl());
    result.add(new com.seltarel.exportmain.DataBinderMapperImpl());
    result.add(new com.seltarel.exportmine.DataBinderMapperImpl());
    result.add(new com.seltarel.exportquota.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mine_fragment_mine maps to 13 and reaches the LAYOUT_MINEFRAGMENTMINE
    // case; a layout of another module maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares this tag, so an untagged root is rejected once here rather than in
      // each case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids only select a case; their values need only be distinct and match the constants,
      // so renumbering must update the lookup table with them.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYABOUT: {
          // Only the exact tag string also stored in InnerLayoutIdLookup is accepted; any other
          // tag throws with the received value in the message.
          if ("layout/mine_activity_about_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
          }
          // Throwing rather than returning null keeps the runtime from trying other mappers for a
          // layout this module owns but whose root tag does not fit.
          throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYAPPSETTING: {
          if ("layout/mine_activity_app_setting_0".equals(tag)) {
            // Binding class names do not follow layout names: this app-setting layout gets
            // SettingsBindingImpl while mine_activity_setting below gets SettingBinding, so check
            // both when renaming either.
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDATABACKUP: {
          if ("layout/mine_activity_data_backup_0".equals(tag)) {
            return new BackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_data_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMANUAL: {
          if ("layout/mine_activity_manual_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYRESIDENTINFORMSETTING: {
          if ("layout/mine_activity_resident_inform_setting_0".equals(tag)) {
            // InformBinding, like several classes below, lacks the Impl suffix but is built the
            // same way from component and view.
            return new InformBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_resident_inform_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGNOTIFICATION: {
          if ("layout/mine_activity_setting_notification_0".equals(tag)) {
            return new DurationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSUBSCRIBE: {
          if ("layout/mine_activity_subscribe_0".equals(tag)) {
            return new PaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYTIMECOUNTWINDOWALERTSETTING: {
          if ("layout/mine_activity_time_count_window_alert_setting_0".equals(tag)) {
            // The time-count window alert layout is bound by ColorSettingBinding and the time-lock
            // layout by ReminderBinding; the names give no hint of the pairing, so the tags are
            // the reliable link.
            return new ColorSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_time_count_window_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYTIMELOCKSETTING: {
          if ("layout/mine_activity_time_lock_setting_0".equals(tag)) {
            return new ReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_time_lock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYWINDOWALERTSETTING: {
          if ("layout/mine_activity_window_alert_setting_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_window_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFLOATINGSETTINGACTIVITY: {
          if ("layout/mine_floating_setting_activity_0".equals(tag)) {
            // The floating-setting activity layout uses ModeBinding, while the floating-mode item
            // layout uses CheckedTextBindingImpl; the two are easy to swap by mistake.
            return new ModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_floating_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMINE: {
          if ("layout/mine_fragment_mine_0".equals(tag)) {
            return new MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEVIPDESCDIALOG: {
          if ("layout/mine_vip_desc_dialog_0".equals(tag)) {
            return new MineVipDescDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_vip_desc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMFLOATINGMODE: {
          if ("layout/mine_item_floating_mode_0".equals(tag)) {
            return new CheckedTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_floating_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMPRICESUBMODELIST: {
          if ("layout/mine_item_price_sub_mode_list_0".equals(tag)) {
            return new ItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_price_sub_mode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMPROFUNCTIONLIST: {
          if ("layout/mine_item_pro_function_list_0".equals(tag)) {
            return new TipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_pro_function_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMSECONDARYMENULIST: {
          if ("layout/mine_item_secondary_menu_list_0".equals(tag)) {
            return new SingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_secondary_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMPROFEATURE: {
          if ("layout/mine_item_pro_feature_0".equals(tag)) {
            return new MineItemProFeatureBindingImpl(component, view);
          }
          // Each case either returns or throws, so control leaves the switch only for a local id
          // without a case, which the lookup table never produces.
          throw new IllegalArgumentException("The tag for mine_item_pro_feature is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the runtime this mapper does not own the layout, letting a dependency mapper
    // handle it.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check any known id still returns null; only an
      // untagged first view changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for any tag that names no layout here.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/mine_fragment_mine_0" gives R.layout.mine_fragment_mine; any other string
    // is missing from the map and returns 0, with the null check guarding the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 are absent from InnerBrLookup and come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Names of binding variable ids for convertBrIdToString; as a nested class it is initialised
     * on first use of that method.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the only entry, named "_all", so the sparse array is sized 1.
      sKeys.put(0, "_all");
    }
  }

  /**
   * As a nested class its map is built only on first access, not when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Each key is a root tag that getDataBinder compares, so a changed tag string must be updated
     * here and in its switch case together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // com.seltarel.mine.R is the same class as the unqualified R used in the static block above,
      // since this file is in package com.seltarel.mine and imports no other R.
      sKeys.put("layout/mine_activity_about_0", com.seltarel.mine.R.layout.mine_activity_about);
      sKeys.put("layout/mine_activity_app_setting_0", com.seltarel.mine.R.layout.mine_activity_app_setting);
      sKeys.put("layout/mine_activity_data_backup_0", com.seltarel.mine.R.layout.mine_activity_data_backup);
      sKeys.put("layout/mine_activity_manual_0", com.seltarel.mine.R.layout.mine_activity_manual);
      sKeys.put("layout/mine_activity_resident_inform_setting_0", com.seltarel.mine.R.layout.mine_activity_resident_inform_setting);
      sKeys.put("layout/mine_activity_setting_0", com.seltarel.mine.R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_setting_notification_0", com.seltarel.mine.R.layout.mine_activity_setting_notification);
      sKeys.put("layout/mine_activity_subscribe_0", com.seltarel.mine.R.layout.mine_activity_subscribe);
      sKeys.put("layout/mine_activity_time_count_window_alert_setting_0", com.seltarel.mine.R.layout.mine_activity_time_count_window_alert_setting);
      sKeys.put("layout/mine_activity_time_lock_setting_0", com.seltarel.mine.R.layout.mine_activity_time_lock_setting);
      sKeys.put("layout/mine_activity_window_alert_setting_0", com.seltarel.mine.R.layout.mine_activity_window_alert_setting);
      sKeys.put("layout/mine_floating_setting_activity_0", com.seltarel.mine.R.layout.mine_floating_setting_activity);
      sKeys.put("layout/mine_fragment_mine_0", com.seltarel.mine.R.layout.mine_fragment_mine);
      sKeys.put("layout/mine_vip_desc_dialog_0", com.seltarel.mine.R.layout.mine_vip_desc_dialog);
      sKeys.put("layout/mine_item_floating_mode_0", com.seltarel.mine.R.layout.mine_item_floating_mode);
      sKeys.put("layout/mine_item_price_sub_mode_list_0", com.seltarel.mine.R.layout.mine_item_price_sub_mode_list);
      sKeys.put("layout/mine_item_pro_function_list_0", com.seltarel.mine.R.layout.mine_item_pro_function_list);
      sKeys.put("layout/mine_item_secondary_menu_list_0", com.seltarel.mine.R.layout.mine_item_secondary_menu_list);
      sKeys.put("layout/mine_item_pro_feature_0", com.seltarel.mine.R.layout.mine_item_pro_feature);
    }
  }
}
