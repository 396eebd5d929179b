/*
 * Declares one method, injectAppUseRankListConfigActivity, which takes no arguments and returns
 * nothing.
 */
package com.seltarel.appwidget.activity;

public interface AppUseRankListConfigActivity_GeneratedInjector {
    void injectAppUseRankListConfigActivity();
}
