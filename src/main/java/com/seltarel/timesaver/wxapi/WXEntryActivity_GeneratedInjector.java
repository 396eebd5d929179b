/*
 * Hilt_WXEntryActivity casts its component to this interface to inject the activity.
 */
package com.seltarel.timesaver.wxapi;

public interface WXEntryActivity_GeneratedInjector {
    void injectWxEntryActivity();
}
