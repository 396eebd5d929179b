/*
 * Holds one integer resource identifier, image_fade_in, for an animation.
 */
package com.jalnovio.base_imageloader;

public final class R$anim {
  public static final int image_fade_in=2130771999;

  private R$anim() {
  }
}
