/*
 * Abstract base for a reminder row that holds a label text, an edit field and the current
 * RemindEntity. The constructor passes 0 observable fields to ViewDataBinding and stores the two
 * views. The reminder field is public and not final, and setReminder is left to subclasses; in
 * RemindBinding it assigns the field and schedules a rebind.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.model.vo.RemindEntity;

public abstract class RemindBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @androidx.annotation.NonNull
    public final android.widget.EditText remindEdit;
    // variables
    public RemindEntity reminder;

    public RemindBaseBinding(Object bindingComponent, View view, androidx.appcompat.widget.AppCompatTextView labelText
        , android.widget.EditText remindEdit
        ) {
        super(bindingComponent, view, 0);
        this.labelText = labelText;
        this.remindEdit = remindEdit;
    }
    public abstract void setReminder(@androidx.annotation.Nullable RemindEntity reminder);
}
