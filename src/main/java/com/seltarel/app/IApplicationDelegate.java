/*
 * Callbacks named after Application lifecycle events; @Keep stops code shrinkers from removing or
 * renaming them.
 */
package com.seltarel.app;

import androidx.annotation.Keep;

@Keep
public interface IApplicationDelegate {
    void onCreate();

    void onLowMemory();

    void onTerminate();

    void onTrimMemory(int level);
}
