/*
 * Maps five layout resources to their data binding classes. A static table turns a layout id into
 * a local index from 1 to 5. getDataBinder checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId does the reverse lookup,
 * from tag to layout id. Layouts this mapper does not know give null, and collectDependencies
 * returns three further mappers.
 */
package com.seltarel.coreui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.PlaActivityWebviewBindingImpl;
import databinding.PlaDialogBindingImpl;
import databinding.PlaLoadingDialogBindingImpl;
import databinding.PlaMenuItemBindingImpl;
import databinding.PlaTextDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    public static final class LayoutTagMap {
        /**
         * Keyed by the tag string a bound layout's root view carries, and read by getLayoutId. It
         * is sized 5 for the five entries.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(5);
            tagToLayoutId = hashMap;
            hashMap.put("layout/pla_activity_webview_0", Integer.valueOf(R.layout.pla_activity_webview));
            hashMap.put("layout/pla_dialog_0", Integer.valueOf(R.layout.pla_dialog));
            hashMap.put("layout/pla_loading_dialog_0", Integer.valueOf(R.layout.pla_loading_dialog));
            hashMap.put("layout/pla_menu_item_0", Integer.valueOf(R.layout.pla_menu_item));
            hashMap.put("layout/pla_text_dialog_0", Integer.valueOf(R.layout.pla_text_dialog));
        }
    }

    static {
        // Indexes start at 1 because SparseIntArray.get yields 0 for an absent key, and
        // getDataBinder treats any value of 0 or less as a layout this mapper does not handle.
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.pla_activity_webview, 1);
        sparseIntArray.put(R.layout.pla_dialog, 2);
        sparseIntArray.put(R.layout.pla_loading_dialog, 3);
        sparseIntArray.put(R.layout.pla_menu_item, 4);
        sparseIntArray.put(R.layout.pla_text_dialog, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list and new mapper instances on every call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.drake.brv.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: layoutId R.layout.pla_dialog gives 2. A view tagged "layout/pla_dialog_0" then
        // yields PlaDialogBindingImpl, while any other tag, such as "layout/pla_dialog_1", throws
        // IllegalArgumentException. An unknown layout id gives 0 and returns null before the tag
        // is read.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For one of the five known layouts, a root view with no tag is an error rather than a
        // null result.
        if (tag != null) {
            if (localizedLayoutId != 1) {
                if (localizedLayoutId != 2) {
                    if (localizedLayoutId != 3) {
                        if (localizedLayoutId != 4) {
                            // layoutIds stores only 1 to 5, so no stored value reaches this
                            // return.
                            if (localizedLayoutId != 5) {
                                return null;
                            }
                            if ("layout/pla_text_dialog_0".equals(tag)) {
                                return new PlaTextDialogBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for pla_text_dialog is invalid. Received: " + tag);
                        } else if ("layout/pla_menu_item_0".equals(tag)) {
                            return new PlaMenuItemBindingImpl(dataBindingComponent, view);
                        } else {
                            throw new IllegalArgumentException("The tag for pla_menu_item is invalid. Received: " + tag);
                        }
                    } else if ("layout/pla_loading_dialog_0".equals(tag)) {
                        return new PlaLoadingDialogBindingImpl(dataBindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for pla_loading_dialog is invalid. Received: " + tag);
                    }
                } else if ("layout/pla_dialog_0".equals(tag)) {
                    return new PlaDialogBindingImpl(dataBindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for pla_dialog is invalid. Received: " + tag);
                }
            } else if ("layout/pla_activity_webview_0".equals(tag)) {
                return new PlaActivityWebviewBindingImpl(dataBindingComponent, view);
            } else {
                throw new IllegalArgumentException("The tag for pla_activity_webview is invalid. Received: " + tag);
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // None of the five layouts is bound from a set of views, so this always returns null. It
        // throws only when the layout is one of the five and the first view lacks a tag. An empty
        // array returns null without reading any view.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null or unrecognised tag gives 0, the value that stands for no layout.
        if (tag != null && (num = LayoutTagMap.tagToLayoutId.get(tag)) != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, "_all", is registered, and SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
