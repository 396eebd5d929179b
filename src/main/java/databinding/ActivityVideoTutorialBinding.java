/*
 * Abstract binding that exposes the refresh layout, toolbar and recycler view as final fields.
 * ActivityVideoTutorialBindingImpl finds them in the inflated tree and passes them in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.quota.R;

/**
 * Binding of quota_activity_video_tutorial, the screen of VideoTutorialActivity.
 */
public abstract class ActivityVideoTutorialBinding extends ViewDataBinding {
    public final PageRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;
    public final RecyclerView videoTutorialRv;

    protected ActivityVideoTutorialBinding(Object bindingComponent, View root, PageRefreshLayout refreshLayout,
            MaterialToolbar toolbar, RecyclerView videoTutorialRv) {
        // Zero local fields: the layout observes no data.
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.videoTutorialRv = videoTutorialRv;
    }

    public static ActivityVideoTutorialBinding inflate(LayoutInflater inflater) {
        // No parent, no attaching and no binding component, so the caller adds getRoot() to the
        // screen.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quota_activity_video_tutorial, null, false, null);
    }
}
