/*
 * Binds rows of the keeper group list, whose items are Strings, with KeeperGroupDiffCallback as
 * the diff rule. Every row is filled the same way. The four image slots get one fixed URL with
 * zero radius through ImageLoader. The edit and mode icons get a placeholder drawable, and the
 * name and usage fields get fixed texts. Nothing shown depends on the item's value.
 */
package quota.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.seltarel.coreui.R$drawable;
import com.seltarel.quota.R$layout;

import app.quota.binding.AppItemBaseBinding2;
import base.BaseBindingAdapter;
import imageloader.ImageLoader;

public final class KeeperGroupAdapter extends BaseBindingAdapter {
    public KeeperGroupAdapter() {
        super(R$layout.quota_item_keeper_group_list, KeeperGroupDiffCallback.INSTANCE);
    }

    @Override
    public final void onBindItemLayout(Object item, ViewDataBinding binding, int layoutPosition) {
        // Fails with ClassCastException if the list holds anything other than Strings.
        String t = (String) item;
        AppItemBaseBinding2 viewbinding = (AppItemBaseBinding2) binding;
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ImageFilterView oneImg = viewbinding.oneImg;
        String url = "http://t15.baidu.com/it/u=3762923258,1653243366&fm=224&app=112&f=JPEG?w=500&h=500";
        Float radius = 0.0F;
        imageLoader.loadImage(oneImg,url,radius);
        ImageFilterView twoImg = viewbinding.twoImg;
        imageLoader.loadImage(twoImg,url,radius);
        ImageFilterView threeImg = viewbinding.threeImg;
        imageLoader.loadImage(threeImg,url,radius);
        ImageFilterView fourImg = viewbinding.fourImg;
        imageLoader.loadImage(fourImg,url,radius);

        ImageView imageView = viewbinding.editImg;
        int placeholder = R$drawable.pla_ic_image_place;
        // loadPlaceholder takes a drawable resource id rather than a URL.
        imageLoader.loadPlaceholder(imageView, placeholder);
        ImageView modeImg = viewbinding.keeperModeImg;
        imageLoader.loadPlaceholder(modeImg, placeholder);

        viewbinding.nameTv.setText("网易云音乐");
        viewbinding.usedTimeTv.setText("已使用69分钟");
    }
}
