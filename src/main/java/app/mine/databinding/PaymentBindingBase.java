/*
 * Holds the RecyclerView of the payment layout and inflates the binding for
 * mine_activity_subscribe.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentBindingBase extends ViewDataBinding {
    public static final int includeCount;

    public final RecyclerView paymentList;

    static {
        includeCount = 0;
    }

    public PaymentBindingBase(@NonNull Object bindingComponent, @NonNull View intent2Binding, RecyclerView paymentList) {
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, intent2Binding, 0);
        this.paymentList = paymentList;
    }

    public static PaymentBindingBase inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root; the binding created
        // must be of this type.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_subscribe, null, false, null);
    }
}
