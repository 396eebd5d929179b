/*
 * Binding for the main screen layout. The constructor takes the views that mapBindings found by
 * id, stores them in final fields and schedules a first bind. With no variables or observable
 * fields, that bind only clears the dirty flag, which hasPendingBindings reads.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seltarel.main.R;

/**
 * Binding of main_activity_main: the toolbar, the tab pager and the bottom navigation.
 */
public class MainActivityMainBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // One slot per view id. Slot 0 is the root LinearLayout, so three ids need an array of
        // length 4, the count passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.bottomNv, 3);
    }

    @NonNull
    public final MaterialToolbar toolBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final BottomNavigationView bottomNv;

    private long mDirtyFlags = -1;

    public MainActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the view types in main_activity_main. An id on a different view type would
     * throw ClassCastException here.
     */
    private MainActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolBar = (MaterialToolbar) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.bottomNv = (BottomNavigationView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller attaches getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.main_activity_main, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
