/*
 * Data binding lookup for this module's one bound layout. layoutCodes maps that layout ID to
 * internal code 1, and getDataBinder checks the root view's tag before creating the binding.
 * LayoutTagLookup maps the tag string back to the layout ID for getLayoutId. collectDependencies
 * lists the other modules' mappers so their layouts resolve as well.
 */
package com.seltarel.appwidget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.WidgetActivityAppUseRankListConfigBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout IDs and values are internal codes. SparseIntArray.get returns 0 for a
     * missing key, which the <= 0 checks treat as a layout not handled here.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(1);

    public static final class LayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(1);
            tagToLayoutId = hashMap;
            hashMap.put("layout/widget_activity_app_use_rank_list_config_0", Integer.valueOf(R.layout.widget_activity_app_use_rank_list_config));
        }
    }

    static {
        layoutCodes.put(R.layout.widget_activity_app_use_rank_list_config, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.drake.brv.DataBinderMapperImpl());
        arrayList.add(new com.seltarel.coreui.DataBinderMapperImpl());
        arrayList.add(new com.seltarel.exportmain.DataBinderMapperImpl());
        arrayList.add(new com.seltarel.exportquota.DataBinderMapperImpl());
        arrayList.add(new com.seltarel.widgetexport.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int code = layoutCodes.get(layoutId);
        if (code <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a layout known here, a missing tag throws rather than returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (code != 1) {
            return null;
        }
        // Only this exact tag string creates the binding; any other tag for this layout throws.
        if ("layout/widget_activity_app_use_rank_list_config_0".equals(tag)) {
            return new WidgetActivityAppUseRankListConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_activity_app_use_rank_list_config is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This returns null for an empty array, an unknown layout, or a tagged first view; it
        // throws only when a known layout's first view lacks a tag. It never creates a binding
        // from multiple root views.
        if (views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer found;
        // Returns 0 for a null or unknown tag.
        Integer layoutId = 0;
        if (tag != null && (found = LayoutTagLookup.tagToLayoutId.get(tag)) != null) {
            layoutId = found;
        }
        return layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ID names are provided here; every ID maps to null.
        return null;
    }
}
