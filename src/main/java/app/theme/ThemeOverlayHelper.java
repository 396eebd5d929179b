/*
 * Wraps a Context in an OverlayThemeContext that carries the view's materialThemeOverlay. It then
 * reapplies the view's own theme attribute on top of that overlay. The overlay id is read through
 * defStyleAttr and defStyleRes. When there is no overlay, or the same overlay is already applied,
 * the given context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import g.OverlayThemeContext;

/** Wraps a context with the theme overlay given by materialThemeOverlay. */
public final class ThemeOverlayHelper {

    /**
     * The order is relied on: index 0 is read as the platform theme and index 1 as the Material
     * theme.
     */
    public static final int[] themeAttrs = new int[] {
            android.R.attr.theme,
            com.google.android.material.R.attr.theme
    };
    public static final int[] overlayAttrs = new int[] {
            com.google.android.material.R.attr.materialThemeOverlay
    };

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int materialThemeOverlayId;
        int themeId;

        {
            // The overlay id is resolved through the XML attrs, the default style attribute and
            // the default style resource; 0 means that none of them sets it.
            TypedArray overlayTypedArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
            materialThemeOverlayId = overlayTypedArray.getResourceId(0, 0);
            overlayTypedArray.recycle();
        }

        // Set if the context is already wrapped with this overlay.
        boolean alreadyAppliedOverlay =
                context instanceof OverlayThemeContext
                        && ((OverlayThemeContext) context).themeResource == materialThemeOverlayId;

        // This skips wrapping when there is no overlay, and also when the context already carries
        // this exact overlay, so repeated calls on a wrapped context do not nest another wrapper
        // with the same theme.
        if (materialThemeOverlayId != 0 && !alreadyAppliedOverlay) {
            OverlayThemeContext wrappedContext = new OverlayThemeContext(context, materialThemeOverlayId);
            {
                // The theme attributes are read from the unwrapped context and without default
                // styles, so only a theme set directly on the view counts.
                TypedArray themeTypedArray = context.obtainStyledAttributes(attrs, themeAttrs);
                // android.R.attr.theme takes precedence over Material Components' own R.attr.theme.
                int alternateThemeId = themeTypedArray.getResourceId(0, 0);
                int materialThemeId = themeTypedArray.getResourceId(1, 0);
                themeTypedArray.recycle();

                // For example, if the platform theme is unset (0) and the Material theme holds an
                // id, that id is chosen; if both are 0, themeId stays 0 and nothing is applied.
                themeId = alternateThemeId != 0 ? alternateThemeId : materialThemeId;
            }
            if (themeId != 0) {
                // The true force flag lets the view's own theme override any values the overlay
                // already set.
                wrappedContext.getTheme().applyStyle(themeId, true);
            }
            return wrappedContext;
        } else {
            return context;
        }
    }
}
