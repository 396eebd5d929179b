/*
 * Abstract base that holds four views of a duration screen as public final fields that calling
 * code reads directly. The constructor passes 0 to ViewDataBinding as the count of observable
 * fields, so no field listeners are created. A subclass such as DurationBinding picks the views
 * out of its bindings array before calling it.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DurationBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView dateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView todayDurationText;
    @androidx.annotation.NonNull
    public final android.widget.TextView yesterdayDurationText;

    public DurationBaseBinding(Object bindingComponent, View view, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textview.MaterialTextView dateText
        , android.widget.TextView todayDurationText
        , android.widget.TextView yesterdayDurationText
        ) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.dateText = dateText;
        this.todayDurationText = todayDurationText;
        this.yesterdayDurationText = yesterdayDurationText;
    }
}
