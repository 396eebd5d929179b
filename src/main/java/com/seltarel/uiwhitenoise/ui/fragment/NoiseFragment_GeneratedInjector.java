/*
 * Hilt_NoiseFragment casts its component to this interface and calls it on the first attach.
 */
package com.seltarel.uiwhitenoise.ui.fragment;

public interface NoiseFragment_GeneratedInjector {
  void injectNoiseFragment();
}
