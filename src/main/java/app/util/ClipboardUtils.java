/*
 * Puts plain text on the system clipboard through the application, replacing the current clip and
 * giving it the label "text".
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.seltarel.utils.AppUtils;

public final class ClipboardUtils {
    public static void copyText(CharSequence text) {
        ClipboardManager clipboard
                = (ClipboardManager) AppUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("text", text);

        clipboard.setPrimaryClip(clip);
    }
}
