/*
 * Keeps one process-wide Typeface, which must be loaded from assets with loadTypeface before any
 * caller reads it with getTypeface.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class TypefaceHolder
{
    public static Typeface typeface;
    
    public static Typeface getTypeface() {
        final Typeface mTypeface = TypefaceHolder.typeface;
        if (mTypeface != null) {
            return mTypeface;
        }
        // Reading the typeface before loadTypeface has run throws IllegalStateException instead of
        // returning null.
        throw new IllegalStateException();
    }
    
    public static void loadTypeface(final AssetManager assetManager, final String s) {
        // Each call replaces the held typeface for all later readers.
        TypefaceHolder.typeface = Typeface.createFromAsset(assetManager, s);
    }
}
