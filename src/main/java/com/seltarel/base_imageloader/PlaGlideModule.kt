/*
 * Extends AppGlideModule without overriding anything, so Glide's default options apply.
 */
package com.seltarel.base_imageloader

import com.bumptech.glide.module.AppGlideModule

class PlaGlideModule : AppGlideModule() {

}
