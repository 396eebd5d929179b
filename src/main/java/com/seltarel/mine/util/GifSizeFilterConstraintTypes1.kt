/*
 * A set of Matisse MIME types holding only GIF.
 */
package com.seltarel.mine.util

import com.zhihu.matisse.MimeType

class GifSizeFilterConstraintTypes1 : HashSet<MimeType>() {
    init {
        add(MimeType.GIF)
    }
}
