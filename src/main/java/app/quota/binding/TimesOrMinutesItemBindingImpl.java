/*
 * Shows the text of a TimesOrMinutesPerDayEntity in the item's DrawableTextView. setTimesOrMinutes
 * stores the entity, sets dirty bit 0 and requests a rebind, while the constructor and
 * invalidateAll set bit 1. executeBindings copies and clears the flags under the lock. If either
 * bit was set, it writes the entity's text, or null when no entity is held.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.coreui.view.DrawableTextView;
import com.seltarel.quota.model.vo.TimesOrMinutesPerDayEntity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TimesOrMinutesItemBindingImpl extends TimesOrMinutesItemBinding {

  // bit 0: timesOrMinutes changed, bit 1: full rebind
  public long dirtyFlags = -1L;

  public TimesOrMinutesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,
        (DrawableTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    itemTv.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 3 is the only variable this binding accepts. Any other id returns false, which tells the
    // caller the value was not applied.
    if (3 == variableId) {
      setTimesOrMinutes((TimesOrMinutesPerDayEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTimesOrMinutes(TimesOrMinutesPerDayEntity TimesOrMinutes) {
    this.mTimesOrMinutes = TimesOrMinutes;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = null;
    TimesOrMinutesPerDayEntity timesOrMinutes = mTimesOrMinutes;

    // For example, after setTimesOrMinutes the flags are 1, and 1 & 3 is nonzero, so the text is
    // read. The first pass after construction has flags 2, also nonzero, and writes null if no
    // entity has been set yet.
    if ((dirtyFlags & 3) == 0) {
    } else {
      if (timesOrMinutes != null) {
        text = timesOrMinutes.text();
      }
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.itemTv, text);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
