package com.seltarel.mine.ui.activity;

/**
 * Injects AboutActivity (it has no injected fields); the activity component implements it.
 */
public interface AboutActivity_GeneratedInjector {
  /**
   * The activity component implements this method, so keep its name and signature unchanged.
   */
  void injectAboutActivity();
}
