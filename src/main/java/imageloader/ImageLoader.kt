/*
 * Loads a URL into an ImageFilterView with Glide, setting the corner rounding first and showing a
 * placeholder drawable while loading.
 */
package imageloader

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.jalnovio.base_imageloader.R

object ImageLoader {

    /**
     * 加载网络图片；roundPercent 为圆角占短边的比例，0 为直角
     */
    fun loadImage(view: ImageFilterView, url: String?, roundPercent: Float) {
        view.roundPercent = roundPercent
        Glide.with(view).load(url).placeholder(R.drawable.pla_ic_image_place).into(view)
    }
}
