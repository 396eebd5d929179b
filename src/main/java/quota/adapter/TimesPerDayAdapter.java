/*
 * Binds TimesOrMinutesPerDayEntity items to day cells through data binding. The lifecycle owner is
 * attached so the binding can observe LiveData. When type is anything but 1, each cell is shaded
 * by its minutes value. Fewer minutes get a stronger alpha of the primary color in three bands up
 * to 3600. Values above 3600 get the full primary color, and all shaded bands switch to shape type
 * 2.
 */
package quota.adapter;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.seltarel.coreui.R;
import com.seltarel.coreui.view.DrawableTextView;
import com.seltarel.quota.model.vo.TimesOrMinutesPerDayEntity;

import app.quota.binding.TimesOrMinutesItemBinding;
import base.BaseBindingAdapter;
import util.ColorUtils;

public final class TimesPerDayAdapter extends BaseBindingAdapter {

    public final int type;

    public final LifecycleOwner lifecycleOwner;

    public TimesPerDayAdapter(int type, LifecycleOwner lifecycleOwner) {
        // Both checks always return false, so DiffUtil treats every old row as removed and every
        // new row as inserted on each list update.
        super(R.layout.quota_item_times_per_day, new DiffUtil.ItemCallback<TimesOrMinutesPerDayEntity>() {
            @Override
            public boolean areContentsTheSame(TimesOrMinutesPerDayEntity oldItem, TimesOrMinutesPerDayEntity newItem) {
                return false;
            }

            @Override
            public boolean areItemsTheSame(TimesOrMinutesPerDayEntity oldItem, TimesOrMinutesPerDayEntity newItem) {
                return false;
            }
        });
        this.type = type;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onBindItemLayout(Object data, ViewDataBinding dataBinding, int position) {
            TimesOrMinutesPerDayEntity item = (TimesOrMinutesPerDayEntity)data;
            TimesOrMinutesItemBinding binding = (TimesOrMinutesItemBinding)dataBinding;
            binding.setTimesOrMinutes(item);
            binding.setLifecycleOwner(this.lifecycleOwner);
            DrawableTextView itemTv = binding.itemTv;
            if (this.type != 1) {
                // A recycled cell starts from the layout's plain look, so a day without minutes
                // shows no shading.
                itemTv.setSolidColor(Color.TRANSPARENT);
                itemTv.setShapeType(DrawableTextView.RECTANGLE);
                // A null minutes value leaves the cell as the transparent rectangle set just
                // above.
                Number minutes = item.getMinutes();
                if (minutes != null) {
                    int it = minutes.intValue();
                    // Minutes of 0 or below match no band and stay unshaded. As an example, 1500
                    // falls in 1201 to 2400 and gets alpha 0.4.
                    if (1 <= it && it < 1201) {
                        itemTv.setSolidColor(ColorUtils.applyAlpha(this.getContext().getColor(R.color.primary), 0.7f));
                        itemTv.setShapeType(2);
                    } else if (1201 <= it && it < 2401) {
                        itemTv.setSolidColor(ColorUtils.applyAlpha(this.getContext().getColor(R.color.primary), 0.4f));
                        itemTv.setShapeType(2);
                    } else if (2401 <= it && it < 3601) {
                        itemTv.setSolidColor(ColorUtils.applyAlpha(this.getContext().getColor(R.color.primary), 0.1f));
                        itemTv.setShapeType(2);
                    } else if (it > 3600) {
                        itemTv.setSolidColor(this.getContext().getColor(R.color.primary));
                        itemTv.setShapeType(2);
                    }
                }
            }
        }


}
