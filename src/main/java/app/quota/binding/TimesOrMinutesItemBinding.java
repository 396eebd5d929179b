/*
 * Abstract binding for a list item whose single DrawableTextView shows a
 * TimesOrMinutesPerDayEntity. It keeps the entity in mTimesOrMinutes and leaves applying it to the
 * subclass through setTimesOrMinutes.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltarel.coreui.view.DrawableTextView;
import com.seltarel.quota.model.vo.TimesOrMinutesPerDayEntity;

public abstract class TimesOrMinutesItemBinding extends ViewDataBinding {

  public final DrawableTextView itemTv;

  public TimesOrMinutesPerDayEntity mTimesOrMinutes;

  public TimesOrMinutesItemBinding(Object _bindingComponent, View _root,
      DrawableTextView itemTv) {
    super(_bindingComponent, _root, 0);
    this.itemTv = itemTv;
  }

  public abstract void setTimesOrMinutes(TimesOrMinutesPerDayEntity timesOrMinutes);
}
