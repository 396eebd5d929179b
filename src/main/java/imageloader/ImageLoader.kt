package imageloader

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide

/**
 * Loads images from the network into image views.
 */
object ImageLoader {

    /**
     * [roundPercent] rounds the view's corners: 0 square, 1 fully round.
     */
    fun loadImage(view: ImageFilterView, url: String?, roundPercent: Float) {
        view.roundPercent = roundPercent
        Glide.with(view).load(url).into(view)
    }
}
