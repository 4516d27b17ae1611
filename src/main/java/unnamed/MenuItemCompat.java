/*
 * Static helpers that set menu item properties across API levels. Items that implement
 * SupportMenuItem get the support setter, and plain MenuItems get the framework setter only on API
 * 26 or later. On older levels the call does nothing for plain items. setActionProvider works only
 * for SupportMenuItem and logs a warning otherwise. setShowAsAction calls the framework method
 * directly.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

public final class MenuItemCompat {
    public static MenuItem setActionProvider(MenuItem item, ActionProvider actionProvider) {
        // Returns whatever the support setter returns. For any other item, the provider is dropped
        // and the same item is returned unchanged.
        if (item instanceof SupportMenuItem) {
            return ((SupportMenuItem) item).setSupportActionProvider(actionProvider);
        }
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return item;
    }

    public static void setAlphabeticShortcut(MenuItem item, char alphaShortcut, int alphaModifiers) {
        // The SupportMenuItem check comes first, so support items get the modifier-aware setter
        // even below API 26, where the framework two-argument overload does not exist.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(alphaShortcut, alphaModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setAlphabeticShortcut(alphaShortcut, alphaModifiers);
        }
    }

    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        // Below API 26, a plain MenuItem keeps no content description from this call.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setContentDescription(contentDescription);
        }
    }

    public static void setIconTintList(MenuItem item, ColorStateList iconTintList) {
        // Below API 26, a plain MenuItem keeps its current tint, and no substitute tinting is
        // applied.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintList(iconTintList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setIconTintList(iconTintList);
        }
    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode iconTintMode) {
        // Follows the same order as setIconTintList: the support setter, then the framework setter
        // from API 26, and otherwise nothing.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintMode(iconTintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setIconTintMode(iconTintMode);
        }
    }

    public static void setNumericShortcut(MenuItem item, char numericShortcut, int numericModifiers) {
        // Below API 26, plain items ignore both the shortcut character and the modifiers.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(numericShortcut, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setNumericShortcut(numericShortcut, numericModifiers);
        }
    }

    @Deprecated
    public static void setShowAsAction(MenuItem item, int actionEnum) {
        // Unlike the other setters, this one makes no type or API-level check.
        item.setShowAsAction(actionEnum);
    }

    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        // Tooltip text given to a plain item below API 26 is lost without a warning.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setTooltipText(tooltipText);
        }
    }
}
