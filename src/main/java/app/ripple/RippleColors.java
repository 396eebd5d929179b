/*
 * Helpers for deriving ripple ColorStateLists from a background ColorStateList. createRippleColor
 * samples the background's pressed and selected-pressed colors through getStateColor, which
 * doubles their alpha. It maps those colors to the selected state and to every other state.
 * checkDefaultColor turns null into a transparent list and logs a warning on older releases when
 * the default color is transparent but the enabled-pressed color is not. isEnabledAndActive tests
 * a state set for enabled plus pressed, focused or hovered.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public final class RippleColors {
    public static final String TAG = RippleColors.class.getSimpleName();

    public static final int[] STATE_PRESSED = new int[] { android.R.attr.state_pressed };
    public static final int[] STATE_ENABLED_PRESSED
            = new int[] {
            android.R.attr.state_enabled,
            android.R.attr.state_pressed };
    public static final int[] STATE_SELECTED
            = new int[] { android.R.attr.state_selected };
    public static final int[] STATE_SELECTED_PRESSED
            = new int[] {
            android.R.attr.state_selected,
            android.R.attr.state_pressed };

    public static ColorStateList
    createRippleColor(ColorStateList backgroundColor)
    {
        // ColorStateList uses the first spec that matches, so STATE_SELECTED must come before
        // StateSet.NOTHING, which matches any state set.
        return new ColorStateList(
                new int[][] {
                        STATE_SELECTED, StateSet.NOTHING
                },
                new int[] {
                        getStateColor(backgroundColor, STATE_SELECTED_PRESSED),
                        getStateColor(backgroundColor, STATE_PRESSED)
                });
    }

    public static int getStateColor(ColorStateList colorStateList, int[] state)
    {
        // A null list leaves color 0, which is fully transparent, and doubling keeps its alpha at
        // 0.
        int color = 0;
        if(colorStateList != null) {
            int defaultColor = colorStateList.getDefaultColor();
            // Falls back to the list's default color when no spec matches the state. For example,
            // alpha 64 becomes 128, while alpha 160 would become 320 and is capped to 255.
            color = colorStateList.getColorForState(state, defaultColor);
        }
        // double the alpha, capped at fully opaque
        return ColorUtils.setAlphaComponent(color,
                Math.min(Color.alpha(color)*2, 255));
    }

    public static ColorStateList
    checkDefaultColor(ColorStateList colorStateList) {
        if(colorStateList != null) {
            // O_MR1 is API 27, so the warning is logged only on that level and below.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(colorStateList.getDefaultColor()) == 0
                    && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED,0)) != 0){
                Log.w(TAG, "Use a non-transparent color for the default color as it will be "
                        + "used to finish ripple animations.");
            }
            return colorStateList;
        }else{
            return ColorStateList.valueOf(0);
        }
    }

    public static boolean
    isEnabledAndActive(int[] state)
    {
        boolean isEnalbed = false;
        boolean isPressed = false;
        // Order in the array does not matter. Any one of focused, pressed or hovered counts as
        // active, but enabled must also be present.
        for(int resId : state) {
            if(resId == android.R.attr.state_enabled)
                isEnalbed = true;
            else if(resId == android.R.attr.state_focused  ||
                    resId == android.R.attr.state_pressed  ||
                    resId == android.R.attr.state_hovered )
                isPressed = true;
        }
        return isEnalbed && isPressed;
    }
}
