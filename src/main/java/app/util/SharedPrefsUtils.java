/*
 * Reads and writes single values in the app's private "planet_app" SharedPreferences file. The
 * typed getter or putter is chosen from the runtime class of the value. getPreference needs a
 * non-null default because that default's type picks the getter. putPreference saves with apply,
 * so the disk write happens in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import reporting.Reporter;

/**
 * 协助保存数据到SharedPreferences
 */
public final class SharedPrefsUtils {
    /**
     *
     * @param context        依赖于Activity的环境
     * @param key            SharePreferences的key
     * @param defaultObject  默认值
     */
    public static Object
    getPreference(Context context,
                  String key,
                  Object defaultObject) {
        // Dispatch uses the simple class name, so only boxed String, Boolean, Integer, Float and
        // Long are handled. For example, a Double default matches no case and the method returns
        // null.
        String typeName = defaultObject.getClass().getSimpleName();

        SharedPreferences sp =
                context.getSharedPreferences("planet_app", Context.MODE_PRIVATE);

        Object result = null;

        // If the key already holds a value of another type than the default, the typed
        // SharedPreferences getter throws ClassCastException.
        switch (typeName) {
            case "String":
                result = sp.getString(key, (String) defaultObject);
                break;
            case "Boolean":
                result = sp.getBoolean(key, (Boolean) defaultObject);
                break;
            case "Integer":
                result = sp.getInt(key, (Integer) defaultObject);
                break;
            case "Float":
                result = sp.getFloat(key, (Float) defaultObject);
                break;
            case "Long":
                result = sp.getLong(key, (Long) defaultObject);
                break;
        }

        return result;
    }

    /**
     *
     * @param context   依赖于Activity的环境
     * @param key       SharePreferences的key
     * @param value     需要存入SharePreferences的value
     */
    public static void putPreference(Context context,
                                     String key,
                                     Object value) {
        // value must be non-null. For an unsupported type the problem is reported and nothing is
        // stored, but apply still runs on the unchanged editor.
        String typeName = value.getClass().getSimpleName();

        SharedPreferences sp =
                context.getSharedPreferences("planet_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        switch (typeName) {
            case "String":
                editor.putString(key, (String) value);
                break;
            case "Boolean":
                editor.putBoolean(key, (Boolean) value);
                break;
            case "Integer":
                editor.putInt(key, (Integer) value);
                break;
            case "Float":
                editor.putFloat(key, (Float) value);
                break;
            case "Long":
                editor.putLong(key, (Long) value);
                break;
            default:
                Reporter.report("不支持保存此数据格式:" + typeName);

                break;
        }

        // apply updates the in-memory copy at once, so a getPreference call right after sees the
        // new value even before it reaches disk.
        editor.apply();
    }
}
