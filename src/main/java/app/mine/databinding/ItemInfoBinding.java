/*
 * Base binding for a row of three text views filled from a SubscribeMode; the subclass's setItem
 * stores the value in item and schedules a rebind.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.SubscribeMode;

public abstract class ItemInfoBinding extends ViewDataBinding {
  public abstract void setItem(SubscribeMode item);

  public SubscribeMode item;

  public final TextView detailText;

  public final TextView subtitleText;

  public final TextView titleText;

  public ItemInfoBinding(Object _bindingComponent, View _root,
      TextView detailText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
