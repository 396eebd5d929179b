/*
 * Abstract holder for the web screen's toolbar, progress bar and WebView, each assigned once by
 * the generated subclass's constructor. inflate builds the layout and returns the binding the data
 * binding library maps to it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.coreui.R;

/**
 * Binding of pla_activity_webview: toolbar, page progress and the web view.
 */
public abstract class PlaActivityWebviewBinding extends ViewDataBinding {
    public final MaterialToolbar toolBar;
    public final ProgressBar progressBar;
    public final WebView webView;

    protected PlaActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialToolbar toolBar, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller places getRoot() itself, for
     * example with setContentView.
     */
    public static PlaActivityWebviewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pla_activity_webview, null, false, null);
    }
}
