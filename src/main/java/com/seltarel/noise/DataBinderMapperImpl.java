/*
 * Maps the noise module's four data-binding layouts to their binding classes. A layout resource id
 * is first translated through layoutIds into a small local constant. The view's tag must then
 * equal the expected "layout/<name>_0" string before the matching binding is constructed.
 * getLayoutId works the other way, from tag to resource id, and collectDependencies lists the
 * mappers of nine other modules.
 */
package com.seltarel.noise;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import noisebinding.FragmentNoiseBinding;
import noisebinding.ItemNoiseListBinding;
import noisebinding.PlayerActivityBinding;
import noisebinding.PlayerControllerUiBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final class NoiseLayoutTagMap {
    /**
     * The keys are the exact tag strings checked in getDataBinder, so a key and its tag check must
     * change together.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/noise_fragment_noise_0", R.layout.noise_fragment_noise);
      tagToLayoutId.put("layout/noise_item_noise_list_0", R.layout.noise_item_noise_list);
      tagToLayoutId.put("layout/noise_player_acitivity_0", R.layout.noise_player_acitivity);
      tagToLayoutId.put("layout/noise_player_controller_ui_0", R.layout.noise_player_controller_ui);
    }
  }

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown layout, and the > 0
   * test treats 0 as a layout outside this module.
   */
  static final int LAYOUT_NOISEFRAGMENTNOISE = 1;

  static final int LAYOUT_NOISEITEMNOISELIST = 2;

  static final int LAYOUT_NOISEPLAYERACITIVITY = 3;

  static final int LAYOUT_NOISEPLAYERCONTROLLERUI = 4;

  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.noise_fragment_noise, LAYOUT_NOISEFRAGMENTNOISE);
    layoutIds.put(R.layout.noise_item_noise_list, LAYOUT_NOISEITEMNOISELIST);
    layoutIds.put(R.layout.noise_player_acitivity, LAYOUT_NOISEPLAYERACITIVITY);
    layoutIds.put(R.layout.noise_player_controller_ui, LAYOUT_NOISEPLAYERCONTROLLERUI);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, R.layout.noise_item_noise_list maps to 2, so a view tagged
    // "layout/noise_item_noise_list_0" yields an ItemNoiseListBinding; a layout not in the table
    // gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to a binding, so it is
        // reported instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOISEFRAGMENTNOISE: {
          if ("layout/noise_fragment_noise_0".equals(tag)) {
            return new FragmentNoiseBinding(component, view);
          }
          // A tag that differs from the expected string, such as the tag of another layout, throws
          // rather than building the wrong binding.
          throw new IllegalArgumentException("The tag for noise_fragment_noise is invalid. Received: " + tag);
        }
        case  LAYOUT_NOISEITEMNOISELIST: {
          if ("layout/noise_item_noise_list_0".equals(tag)) {
            return new ItemNoiseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for noise_item_noise_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOISEPLAYERACITIVITY: {
          if ("layout/noise_player_acitivity_0".equals(tag)) {
            return new PlayerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for noise_player_acitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOISEPLAYERCONTROLLERUI: {
          if ("layout/noise_player_controller_ui_0".equals(tag)) {
            return new PlayerControllerUiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for noise_player_controller_ui is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and none of the four layouts has a binding built here,
    // so every call ends in null after that check.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = NoiseLayoutTagMap.tagToLayoutId.get(tag);
    // Unboxes the stored resource id; a missing or null tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR id 0 is the "_all" id; this module has no other.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.seltarel.coreui.DataBinderMapperImpl());
    result.add(new com.seltarel.exportmain.DataBinderMapperImpl());
    result.add(new com.seltarel.exportmine.DataBinderMapperImpl());
    result.add(new com.seltarel.exportnoise.DataBinderMapperImpl());
    result.add(new com.seltarel.exportquota.DataBinderMapperImpl());
    result.add(new com.seltarel.widgetexport.DataBinderMapperImpl());
    return result;
  }
}
