package unnamed

import android.content.res.TypedArray
import android.graphics.drawable.Drawable

/** The drawable at [index], or null when the attribute is not set. */
fun TypedArray.getDrawableAttr(index: Int): Drawable? =
    if (hasValue(index)) getDrawable(index) else null

/** The text at [index], or null when the attribute is not set. */
fun TypedArray.getStringAttr(index: Int): String? =
    if (hasValue(index)) getString(index) else null
