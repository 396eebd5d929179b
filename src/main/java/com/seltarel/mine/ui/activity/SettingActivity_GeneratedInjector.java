package com.seltarel.mine.ui.activity;

/**
 * Injects SettingActivity (it has no injected fields); the activity component implements it.
 */
public interface SettingActivity_GeneratedInjector {
  /**
   * The activity component implements this method, so keep its name and signature unchanged.
   */
  void injectSettingActivity();
}
