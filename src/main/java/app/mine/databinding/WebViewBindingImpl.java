/*
 * Maps a layout of a toolbar, progress indicator and web view under a LinearLayout root, extending
 * BaseQuotaBinding and passing it only the component and the root. The child views are cast but
 * held in no field, the root's tag is cleared and the root is tagged with this binding.
 * invalidateAll then schedules a pass whose executeBindings only resets the single dirty bit.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.quota.binding.BaseQuotaBinding;

public final class WebViewBindingImpl extends BaseQuotaBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.seltarel.mine.R.id.toolBar, 1);
        sViewsWithIds.put(com.seltarel.mine.R.id.progress, 2);
        sViewsWithIds.put(com.seltarel.mine.R.id.webView, 3);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the child views are only type-checked, no field holds them
        LinearProgressIndicator progress = (LinearProgressIndicator) bindings[2];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
        WebView webView = (WebView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
                mDirtyFlags = 0x0L;
        }
    }

    // all bits set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
