/*
 * Holds one shared registry with an untyped item list. getInstance creates it on the first call
 * and checks instance again inside a lock on the class, so callers racing on that first call do
 * not build two registries.
 */
package app.util;

import java.util.ArrayList;

public final class SingletonRegistry {
    public final ArrayList items;

    public SingletonRegistry() {
        items = new ArrayList();
    }

    public static SingletonRegistry
            instance;

    public static SingletonRegistry getInstance() {
        //先不进行非空判断，肯定会对应用程序造成阻塞的情况，我们要进行判断优化
        if (instance == null) {
            //lock on the type object
            synchronized (SingletonRegistry.class) {
                //二次判断，防止多线程造成重复
                if (instance == null) {
                    instance = new SingletonRegistry();
                }
            }
        }
        return instance;
    }
}
