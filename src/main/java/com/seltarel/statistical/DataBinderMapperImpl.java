/*
 * Maps the statistical module's four data-binding layouts to their binding classes and lists the
 * mappers of dependent modules. getDataBinder converts a layout id to a local number from 1 to 4.
 * It then checks that the root view's tag matches that layout before building the binding. Unknown
 * layout ids give null, so lookups fall through to other mappers. getLayoutId does the reverse,
 * turning a tag string into a layout id through LayoutTagMap.
 */
package com.seltarel.statistical;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import statistical.binding.ChartsBindingImpl;
import statistical.binding.ChartsScrollBindingImpl;
import statistical.binding.RankItemBinding;
import statistical.binding.StatisticalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to local case number (1 to 4); SparseIntArray.get returns 0 for any id not in the
     * table.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    public static final class LayoutTagMap {
        /**
         * Tag string to layout id, used only by getLayoutId; each tag ends in _0, the form that
         * getDataBinder checks.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);

        static {
            tagToLayoutId.put("layout/sta_fragment_chart_0", Integer.valueOf(R.layout.sta_fragment_chart));
            tagToLayoutId.put("layout/sta_fragment_times_0", Integer.valueOf(R.layout.sta_fragment_times));
            tagToLayoutId.put("layout/sta_fragment_use_duration_0", Integer.valueOf(R.layout.sta_fragment_use_duration));
            tagToLayoutId.put("layout/sta_view_summary_report_0", Integer.valueOf(R.layout.sta_view_summary_report));
        }
    }

    public DataBinderMapperImpl() {
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sta_fragment_chart, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sta_fragment_times, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sta_fragment_use_duration, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sta_view_summary_report, 4);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not handled here, so the method returns null. For example,
        // R.layout.sta_fragment_times gives 2, and the tag must then equal
        // "layout/sta_fragment_times_0".
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A handled layout whose root has no tag is an error and not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case rejects a tag that belongs to another layout before constructing the
            // binding from the view.
            switch (localizedLayoutId) {
                case 1:
                    if (!"layout/sta_fragment_chart_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for sta_fragment_chart is invalid. Received: " + tag);
                    }
                    return new StatisticalBindingImpl(bindingComponent, view);
                case 2:
                    if (!"layout/sta_fragment_times_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for sta_fragment_times is invalid. Received: " + tag);
                    }
                    return new ChartsBindingImpl(bindingComponent, view);
                case 3:
                    if (!"layout/sta_fragment_use_duration_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for sta_fragment_use_duration is invalid. Received: " + tag);
                    }
                    return new ChartsScrollBindingImpl(bindingComponent, view);
                case 4:
                    if (!"layout/sta_view_summary_report_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for sta_view_summary_report is invalid. Received: " + tag);
                    }
                    return new RankItemBinding(bindingComponent, view);
                default:
                    return null;
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for an empty array, for an unknown layout, or when the first view has a
        // tag; it throws only for a known layout whose first view has no tag.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag or an unregistered tag both give 0; for example,
        // "layout/sta_view_summary_report_0" gives R.layout.sta_view_summary_report.
        if (tag == null || (tmpVal = LayoutTagMap.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.seltarel.coreui.DataBinderMapperImpl());
        result.add(new com.seltarel.exportmain.DataBinderMapperImpl());
        result.add(new com.seltarel.exportmine.DataBinderMapperImpl());
        result.add(new com.seltarel.exportquota.DataBinderMapperImpl());
        result.add(new com.seltarel.exportstatistical.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Always null; this mapper gives no names for binding ids.
        return null;
    }
}
