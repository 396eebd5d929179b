/*
 * Base binding for a tip row made of an icon view and a label; tipText holds the text and the
 * subclass's setTipText updates it.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipBinding extends ViewDataBinding {
  public final View tipIcon;

  public final TextView tipLabel;

  public abstract void setTipText(String tipText);

  public String tipText;

  public TipBinding(Object _bindingComponent, View _root, View tipIcon,
      TextView tipLabel) {
    super(_bindingComponent, _root, 0);
    this.tipIcon = tipIcon;
    this.tipLabel = tipLabel;
  }
}
