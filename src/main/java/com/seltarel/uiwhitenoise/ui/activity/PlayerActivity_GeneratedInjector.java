/*
 * Injection entry point for PlayerActivity, whose code declares no injected fields.
 */
package com.seltarel.uiwhitenoise.ui.activity;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity();
}
