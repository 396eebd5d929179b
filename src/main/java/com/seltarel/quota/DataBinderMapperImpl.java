/*
 * Resolves data binding for this module's layouts by moving between three things: layout resource
 * ids, the tag strings that data binding writes on inflated root views, and binding classes.
 * getDataBinder turns a layout id into a small index through layoutIndexById, then uses the view's
 * tag to choose the binding class, so portrait and landscape variants of one layout can get
 * different bindings. getLayoutId goes the other way, from tag string to id, through the nested
 * LayoutTagLookup table. collectDependencies hands back the mappers of other modules and
 * libraries, and convertBrIdToString knows only BR id 0. The id table, the switch cases and the
 * tag table must stay in step, because an id without a matching case or tag quietly produces null
 * or an exception.
 */
package com.seltarel.quota;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.quota.binding.QuotaHomeBinding;
import app.quota.binding.RemindEditBinding;
import app.quota.binding.QuotaTipBinding;
import app.quota.binding.CreateKeepTaskBinding;
import app.quota.binding.RemindDialogBinding;
import app.quota.binding.RemindListBinding;
import app.quota.binding.UpdateTaskBinding;
import app.quota.binding.RemindDialogBinding2;
import app.quota.binding.QuotaTimePickerBinding;
import app.quota.binding.InstalledAppsBinding;
import app.quota.binding.PeriodItemBinding;
import app.quota.binding.QuotaDialogBinding;
import app.quota.binding.ToolbarTitleBinding;
import app.quota.binding.AppItemBinding;
import app.quota.binding.AppWatcherItemBinding;
import app.quota.binding.AppItemBinding2;
import app.quota.binding.DurationBinding;
import app.quota.binding.PermissionItemBinding;
import app.quota.binding.TitleRowBinding;
import app.quota.binding.RecyclerBinding;
import app.quota.binding.TextBinding;
import app.quota.binding.RemindBinding;
import app.quota.binding.ContentBinding;
import app.quota.binding.IconBinding;
import app.quota.binding.ListBinding;
import app.quota.binding.AddTopicBinding;
import app.quota.binding.DrawableTextBinding;
import app.quota.binding.TimesMinutesBinding;
import app.quota.binding.KeeperGroupBinding;
import app.quota.binding.TimesOrMinutesItemBindingImpl;
import app.quota.binding.MainTabsBindingImpl;
import app.quota.binding.QuotaUsageBinding;
import app.quota.binding.FragmentHostBinding;
import app.quota.binding.ToolbarPanelBinding;
import databinding.ActivityVideoTutorialBindingImpl;
import databinding.QuotaItemVideoGroupBindingImpl;

/**
 * Has no instance state. Both lookup tables are static, and each method reads them without
 * changing them, so one instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /* Maps a layout resource id to its index in the binding switch. */
    public static final SparseIntArray layoutIndexById = new SparseIntArray(32);

    /**
     * Builds the binding for one inflated root view. The layout id passed in chooses a case, and
     * the view's tag must then match one of that case's expected strings exactly, or the call
     * throws.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for a key that was never put, so index 0 means "not this
        // module's layout" and the real indices start at 1.
        int i2 = layoutIndexById.get(i);
        // Only registered layouts reach the tag check, so a view from an unrelated layout with no
        // tag returns null and does not throw.
        if (i2 > 0) {
            // The tag is compared with String.equals against literals such as
            // "layout/quota_dialog_message_0", which is the same string form stored as keys in
            // LayoutTagLookup.
            Object tag = view.getTag();
            if (tag != null) {
                // No default branch is needed here. Every index put in the static block has a
                // case, and each case either returns a binding or throws, so a registered layout
                // with a non-null tag never falls through to return null.
                switch (i2) {
                    // For example, inflating R.layout.quota_activity_app_useinfo gives index 1,
                    // the tag "layout/quota_activity_app_useinfo_0" matches, and a
                    // QuotaUsageBinding is returned. A wrong tag on the same layout throws
                    // IllegalArgumentException with the received tag in the message.
                    case 1:
                        if ("layout/quota_activity_app_useinfo_0".equals(tag)) {
                            return new QuotaUsageBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_activity_app_useinfo is invalid. Received: " + tag);
                    case 2:
                        if ("layout/quota_activity_create_keep_task_0".equals(tag)) {
                            return new RemindListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_activity_create_keep_task is invalid. Received: " + tag);
                    case 3:
                        if ("layout/quota_activity_installed_apps_0".equals(tag)) {
                            return new InstalledAppsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_activity_installed_apps is invalid. Received: " + tag);
                    case 4:
                        if ("layout/quota_activity_permission_indicator_0".equals(tag)) {
                            return new ToolbarTitleBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_activity_permission_indicator is invalid. Received: " + tag);
                    case 5:
                        if ("layout/quota_activity_quota_0".equals(tag)) {
                            return new FragmentHostBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_activity_quota is invalid. Received: " + tag);
                    case 6:
                        if ("layout/quota_activity_saver_mode_0".equals(tag)) {
                            return new ToolbarPanelBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_activity_saver_mode is invalid. Received: " + tag);
                    case 7:
                        if ("layout/quota_dialog_app_use_history_0".equals(tag)) {
                            return new DurationBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_dialog_app_use_history is invalid. Received: " + tag);
                    case 8:
                        if ("layout/quota_dialog_edittask_0".equals(tag)) {
                            return new RecyclerBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_dialog_edittask is invalid. Received: " + tag);
                    case 9:
                        if ("layout/quota_dialog_message_0".equals(tag)) {
                            return new TextBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_dialog_message is invalid. Received: " + tag);
                    case 10:
                        if ("layout/quota_dialog_needs_permissions_0".equals(tag)) {
                            return new ContentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_dialog_needs_permissions is invalid. Received: " + tag);
                    case 11:
                        if ("layout/quota_dialog_update_keep_mode_0".equals(tag)) {
                            return new ListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_dialog_update_keep_mode is invalid. Received: " + tag);
                    case 12:
                        if ("layout/quota_fragment_keeper_app_list_0".equals(tag)) {
                            return new AddTopicBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_fragment_keeper_app_list is invalid. Received: " + tag);
                    case 13:
                        if ("layout/quota_fragment_keeper_group_list_0".equals(tag)) {
                            return new KeeperGroupBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_fragment_keeper_group_list is invalid. Received: " + tag);
                    case 14:
                        if ("layout/quota_fragment_quota_0".equals(tag)) {
                            return new MainTabsBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_fragment_quota is invalid. Received: " + tag);
                    case 15:
                        if ("layout/quota_fragment_quota_nogroup_0".equals(tag)) {
                            return new QuotaHomeBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_fragment_quota_nogroup is invalid. Received: " + tag);
                    case 16:
                        if ("layout/quota_header_create_quota_0".equals(tag)) {
                            return new CreateKeepTaskBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_header_create_quota is invalid. Received: " + tag);
                    case 17:
                        if ("layout/quota_header_dialog_edittask_0".equals(tag)) {
                            return new UpdateTaskBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_header_dialog_edittask is invalid. Received: " + tag);
                    case 18:
                        if ("layout/quota_item_app_use_history_0".equals(tag)) {
                            return new PeriodItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_app_use_history is invalid. Received: " + tag);
                    case 19:
                        if ("layout/quota_item_installed_apps_list_0".equals(tag)) {
                            return new AppItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_installed_apps_list is invalid. Received: " + tag);
                    case 20:
                        if ("layout/quota_item_keeper_app_list_0".equals(tag)) {
                            return new AppWatcherItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_keeper_app_list is invalid. Received: " + tag);
                    case 21:
                        if ("layout/quota_item_keeper_group_list_0".equals(tag)) {
                            return new AppItemBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_keeper_group_list is invalid. Received: " + tag);
                    case 22:
                        if ("layout/quota_item_permission_indicator_list_0".equals(tag)) {
                            return new PermissionItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_permission_indicator_list is invalid. Received: " + tag);
                    case 23:
                        if ("layout/quota_item_permission_indicator_list_type1_0".equals(tag)) {
                            return new TitleRowBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_permission_indicator_list_type1 is invalid. Received: " + tag);
                    case 24:
                        if ("layout/quota_item_remind_list_0".equals(tag)) {
                            return new RemindBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_remind_list is invalid. Received: " + tag);
                    case 25:
                        if ("layout/quota_item_select_apps_list_0".equals(tag)) {
                            return new IconBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_select_apps_list is invalid. Received: " + tag);
                    case 26:
                        if ("layout/quota_item_statistic_of_year_list_0".equals(tag)) {
                            return new DrawableTextBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_statistic_of_year_list is invalid. Received: " + tag);
                    case 27:
                        if ("layout/quota_item_statistic_of_year_list_child_0".equals(tag)) {
                            return new TimesMinutesBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_statistic_of_year_list_child is invalid. Received: " + tag);
                    case 28:
                        if ("layout/quota_item_times_per_day_0".equals(tag)) {
                            return new TimesOrMinutesItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_times_per_day is invalid. Received: " + tag);
                    case 29:
                        if ("layout/quota_item_update_remind_list_0".equals(tag)) {
                            return new RemindEditBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_update_remind_list is invalid. Received: " + tag);
                    case 30:
                        if ("layout/quota_paging_footer_view_0".equals(tag)) {
                            return new QuotaTipBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_paging_footer_view is invalid. Received: " + tag);
                    // The portrait and landscape files of quota_view_fullscreen_floating share one
                    // layout id and so one index. Only the tag's directory prefix tells them
                    // apart, and each variant gets its own binding class.
                    case 31:
                        if ("layout/quota_view_fullscreen_floating_0".equals(tag)) {
                            return new RemindDialogBinding(dataBindingComponent, view);
                        }
                        // This is tried only after the portrait tag fails. The two strings cannot
                        // both match, so the order of the checks does not change the result.
                        if ("layout-land/quota_view_fullscreen_floating_0".equals(tag)) {
                            return new RemindDialogBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_view_fullscreen_floating is invalid. Received: " + tag);
                    // This case checks the landscape tag before the portrait tag, the reverse of
                    // case 31. Because the tags are distinct, either order gives the same result.
                    case 32:
                        if ("layout-land/quota_view_time_lock_floating_0".equals(tag)) {
                            return new QuotaDialogBinding(dataBindingComponent, view);
                        }
                        if ("layout/quota_view_time_lock_floating_0".equals(tag)) {
                            return new QuotaTimePickerBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_view_time_lock_floating is invalid. Received: " + tag);
                    case 33:
                        if ("layout/quota_activity_video_tutorial_0".equals(tag)) {
                            return new ActivityVideoTutorialBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_activity_video_tutorial is invalid. Received: " + tag);
                    // Cases 34 and 35 are different layouts but construct the same binding class,
                    // QuotaItemVideoGroupBindingImpl, so that class receives root views from
                    // either layout.
                    case 34:
                        if ("layout/quota_item_video_group_title_0".equals(tag)) {
                            return new QuotaItemVideoGroupBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_video_group_title is invalid. Received: " + tag);
                    // This case checks only the content layout's tag. A view inflated from the
                    // title layout but reported with this id would throw here.
                    case 35:
                        if ("layout/quota_item_video_group_content_0".equals(tag)) {
                            return new QuotaItemVideoGroupBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quota_item_video_group_content is invalid. Received: " + tag);
                }
            } else {
                // A registered layout whose root view has no tag fails at once with a
                // RuntimeException, before any binding is built.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached only when the layout id is not in layoutIndexById, so callers get null for
        // layouts this module does not own.
        return null;
    }

    /**
     * This overload takes an array of root views and never builds a binding. For a registered
     * layout it only checks that the first view carries a tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The length check comes first so that an empty array returns null and viewArr[0] is never
        // read. Views after the first are not examined.
        if (viewArr.length != 0 && layoutIndexById.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Reached for an empty array, for an unregistered layout, or for a registered layout whose
        // first view is tagged. In all three cases no binding is produced.
        return null;
    }

    /**
     * Turns a tag string back into a layout id, with 0 meaning unknown. For example,
     * "layout-land/quota_view_time_lock_floating_0" and "layout/quota_view_time_lock_floating_0"
     * both resolve to R.layout.quota_view_time_lock_floating.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null tag returns 0 without touching the table. Otherwise the first reference to
        // LayoutTagLookup here triggers its static initializer, so the tag table is built on the
        // first lookup rather than when this class loads.
        if (str == null || (num = LayoutTagLookup.layoutIdByTag.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Returns a new list on every call, holding eight mapper instances in a fixed order: the data
     * binding base adapters, two list libraries, and the app's own sibling modules. Callers get a
     * fresh set of objects each time rather than shared ones.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The raw ArrayList with capacity 8 matches the eight add calls below, so the list is
        // never resized.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.drake.brv.DataBinderMapperImpl());
        arrayList.add(new com.seltarel.coreui.DataBinderMapperImpl());
        arrayList.add(new com.seltarel.exportmain.DataBinderMapperImpl());
        arrayList.add(new com.seltarel.exportmine.DataBinderMapperImpl());
        arrayList.add(new com.seltarel.exportquota.DataBinderMapperImpl());
        arrayList.add(new com.seltarel.widgetexport.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Turns a BR field id into its name. Only id 0 is known here.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id other than 0 gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder whose static table is built the first time convertBrIdToString reads it, not
     * when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 maps to "_all", the name data binding uses for the whole-object BR entry. It is
            // the only entry in the table.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse table for getLayoutId, keyed by the exact tag strings that getDataBinder matches
     * against. It is public, so other code can read it directly.
     */
    public static final class LayoutTagLookup {

        /**
         * Each layout has one key, except quota_view_fullscreen_floating and
         * quota_view_time_lock_floating, which have a portrait key and a landscape key pointing to
         * the same id. A tag added to a switch case needs a matching entry here, or getLayoutId
         * returns 0 for it.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(34);

        static {
            layoutIdByTag.put("layout/quota_activity_app_useinfo_0", Integer.valueOf(R.layout.quota_activity_app_useinfo));
            layoutIdByTag.put("layout/quota_activity_create_keep_task_0", Integer.valueOf(R.layout.quota_activity_create_keep_task));
            layoutIdByTag.put("layout/quota_activity_installed_apps_0", Integer.valueOf(R.layout.quota_activity_installed_apps));
            layoutIdByTag.put("layout/quota_activity_permission_indicator_0", Integer.valueOf(R.layout.quota_activity_permission_indicator));
            layoutIdByTag.put("layout/quota_activity_quota_0", Integer.valueOf(R.layout.quota_activity_quota));
            layoutIdByTag.put("layout/quota_activity_saver_mode_0", Integer.valueOf(R.layout.quota_activity_saver_mode));
            layoutIdByTag.put("layout/quota_dialog_app_use_history_0", Integer.valueOf(R.layout.quota_dialog_app_use_history));
            layoutIdByTag.put("layout/quota_dialog_edittask_0", Integer.valueOf(R.layout.quota_dialog_edittask));
            layoutIdByTag.put("layout/quota_dialog_message_0", Integer.valueOf(R.layout.quota_dialog_message));
            layoutIdByTag.put("layout/quota_dialog_needs_permissions_0", Integer.valueOf(R.layout.quota_dialog_needs_permissions));
            layoutIdByTag.put("layout/quota_dialog_update_keep_mode_0", Integer.valueOf(R.layout.quota_dialog_update_keep_mode));
            layoutIdByTag.put("layout/quota_fragment_keeper_app_list_0", Integer.valueOf(R.layout.quota_fragment_keeper_app_list));
            layoutIdByTag.put("layout/quota_fragment_keeper_group_list_0", Integer.valueOf(R.layout.quota_fragment_keeper_group_list));
            layoutIdByTag.put("layout/quota_fragment_quota_0", Integer.valueOf(R.layout.quota_fragment_quota));
            layoutIdByTag.put("layout/quota_fragment_quota_nogroup_0", Integer.valueOf(R.layout.quota_fragment_quota_nogroup));
            layoutIdByTag.put("layout/quota_header_create_quota_0", Integer.valueOf(R.layout.quota_header_create_quota));
            layoutIdByTag.put("layout/quota_header_dialog_edittask_0", Integer.valueOf(R.layout.quota_header_dialog_edittask));
            layoutIdByTag.put("layout/quota_item_app_use_history_0", Integer.valueOf(R.layout.quota_item_app_use_history));
            layoutIdByTag.put("layout/quota_item_installed_apps_list_0", Integer.valueOf(R.layout.quota_item_installed_apps_list));
            layoutIdByTag.put("layout/quota_item_keeper_app_list_0", Integer.valueOf(R.layout.quota_item_keeper_app_list));
            layoutIdByTag.put("layout/quota_item_keeper_group_list_0", Integer.valueOf(R.layout.quota_item_keeper_group_list));
            layoutIdByTag.put("layout/quota_item_permission_indicator_list_0", Integer.valueOf(R.layout.quota_item_permission_indicator_list));
            layoutIdByTag.put("layout/quota_item_permission_indicator_list_type1_0", Integer.valueOf(R.layout.quota_item_permission_indicator_list_type1));
            layoutIdByTag.put("layout/quota_item_remind_list_0", Integer.valueOf(R.layout.quota_item_remind_list));
            layoutIdByTag.put("layout/quota_item_select_apps_list_0", Integer.valueOf(R.layout.quota_item_select_apps_list));
            layoutIdByTag.put("layout/quota_item_statistic_of_year_list_0", Integer.valueOf(R.layout.quota_item_statistic_of_year_list));
            layoutIdByTag.put("layout/quota_item_statistic_of_year_list_child_0", Integer.valueOf(R.layout.quota_item_statistic_of_year_list_child));
            layoutIdByTag.put("layout/quota_item_times_per_day_0", Integer.valueOf(R.layout.quota_item_times_per_day));
            layoutIdByTag.put("layout/quota_item_update_remind_list_0", Integer.valueOf(R.layout.quota_item_update_remind_list));
            layoutIdByTag.put("layout/quota_paging_footer_view_0", Integer.valueOf(R.layout.quota_paging_footer_view));
            // The id is read once into a local so that both orientation tags below store the same
            // Integer value.
            int i = R.layout.quota_view_fullscreen_floating;
            layoutIdByTag.put("layout/quota_view_fullscreen_floating_0", Integer.valueOf(i));
            layoutIdByTag.put("layout-land/quota_view_fullscreen_floating_0", Integer.valueOf(i));
            // This follows the same pattern for the time-lock layout: two tags share one id, and
            // the landscape key is put first.
            int i2 = R.layout.quota_view_time_lock_floating;
            layoutIdByTag.put("layout-land/quota_view_time_lock_floating_0", Integer.valueOf(i2));
            layoutIdByTag.put("layout/quota_view_time_lock_floating_0", Integer.valueOf(i2));
            // The three video tutorial layouts come last here, matching indices 33 to 35 in
            // layoutIndexById.
            layoutIdByTag.put("layout/quota_activity_video_tutorial_0", Integer.valueOf(R.layout.quota_activity_video_tutorial));
            layoutIdByTag.put("layout/quota_item_video_group_title_0", Integer.valueOf(R.layout.quota_item_video_group_title));
            layoutIdByTag.put("layout/quota_item_video_group_content_0", Integer.valueOf(R.layout.quota_item_video_group_content));
        }
    }

    static {
        // Runs during class initialization, after layoutIndexById is created by its field
        // initializer above, because static initializers run in textual order. Each index here
        // must equal a case label in getDataBinder; an index with no case would make that layout
        // silently return null.
        layoutIndexById.put(R.layout.quota_activity_app_useinfo, 1);
        layoutIndexById.put(R.layout.quota_activity_create_keep_task, 2);
        layoutIndexById.put(R.layout.quota_activity_installed_apps, 3);
        layoutIndexById.put(R.layout.quota_activity_permission_indicator, 4);
        layoutIndexById.put(R.layout.quota_activity_quota, 5);
        layoutIndexById.put(R.layout.quota_activity_saver_mode, 6);
        layoutIndexById.put(R.layout.quota_dialog_app_use_history, 7);
        layoutIndexById.put(R.layout.quota_dialog_edittask, 8);
        layoutIndexById.put(R.layout.quota_dialog_message, 9);
        layoutIndexById.put(R.layout.quota_dialog_needs_permissions, 10);
        layoutIndexById.put(R.layout.quota_dialog_update_keep_mode, 11);
        layoutIndexById.put(R.layout.quota_fragment_keeper_app_list, 12);
        layoutIndexById.put(R.layout.quota_fragment_keeper_group_list, 13);
        layoutIndexById.put(R.layout.quota_fragment_quota, 14);
        layoutIndexById.put(R.layout.quota_fragment_quota_nogroup, 15);
        layoutIndexById.put(R.layout.quota_header_create_quota, 16);
        layoutIndexById.put(R.layout.quota_header_dialog_edittask, 17);
        layoutIndexById.put(R.layout.quota_item_app_use_history, 18);
        layoutIndexById.put(R.layout.quota_item_installed_apps_list, 19);
        layoutIndexById.put(R.layout.quota_item_keeper_app_list, 20);
        layoutIndexById.put(R.layout.quota_item_keeper_group_list, 21);
        layoutIndexById.put(R.layout.quota_item_permission_indicator_list, 22);
        layoutIndexById.put(R.layout.quota_item_permission_indicator_list_type1, 23);
        layoutIndexById.put(R.layout.quota_item_remind_list, 24);
        layoutIndexById.put(R.layout.quota_item_select_apps_list, 25);
        layoutIndexById.put(R.layout.quota_item_statistic_of_year_list, 26);
        layoutIndexById.put(R.layout.quota_item_statistic_of_year_list_child, 27);
        layoutIndexById.put(R.layout.quota_item_times_per_day, 28);
        layoutIndexById.put(R.layout.quota_item_update_remind_list, 29);
        layoutIndexById.put(R.layout.quota_paging_footer_view, 30);
        // One layout id covers both orientation files, so index 31 alone has to carry both tag
        // checks, and those checks pick between the two binding classes.
        layoutIndexById.put(R.layout.quota_view_fullscreen_floating, 31);
        // This is index 32 for the time-lock floating layout, which is likewise split by tag into
        // its landscape and portrait binding classes.
        layoutIndexById.put(R.layout.quota_view_time_lock_floating, 32);
        // Indices 33 to 35 are placed after the orientation-split entries. Index 34 and index 35
        // lead to the same binding class through different tags.
        layoutIndexById.put(R.layout.quota_activity_video_tutorial, 33);
        layoutIndexById.put(R.layout.quota_item_video_group_title, 34);
        layoutIndexById.put(R.layout.quota_item_video_group_content, 35);
    }
}
