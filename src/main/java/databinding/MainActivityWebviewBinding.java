/*
 * Binding for the web view screen layout, holding the toolbar and the WebView found by id. There
 * is no inflate method, so a caller passes an already inflated root to the public constructor.
 * Rebinding only sets and clears one dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.main.R;

/**
 * Binding of main_activity_webview: the toolbar and the web view.
 */
public class MainActivityWebviewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Toolbar in slot 1, web view in slot 2, root LinearLayout in slot 0, so the array has
        // length 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    @NonNull
    public final MaterialToolbar toolBar;
    @NonNull
    public final WebView webView;

    private long mDirtyFlags = -1;

    public MainActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout, or construction fails with
     * ClassCastException.
     */
    private MainActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolBar = (MaterialToolbar) bindings[1];
        this.webView = (WebView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // No variables exist, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply, so only the flag is reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
