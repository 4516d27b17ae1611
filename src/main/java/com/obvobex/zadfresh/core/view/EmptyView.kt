/*
 * A placeholder view that shows an icon, a title and a message taken from styled XML attributes.
 * It inflates its layout, fills it from those attributes, and starts hidden, so callers must make
 * it visible to show it.
 */
package com.obvobex.zadfresh.core.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.ThemeAttrIds
import unnamed.ViewEmptyBinding
import unnamed.getDrawableAttr
import unnamed.getStringAttr

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewEmptyBinding

    init {
        // Inflation must come first because applyAttributes writes into the lateinit binding.
        inflateLayout()

        context.obtainStyledAttributes(
            attrs, ThemeAttrIds.ATTRIBUTE_IDS, defStyleAttr, 0
        ).apply {
            applyAttributes(this)
            // The TypedArray is recycled straight after use and must not be read again.
            recycle()
        }
        visibility = View.GONE
    }

    fun inflateLayout() {
        binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun applyAttributes(typedArray: TypedArray) {
        // The indices map as follows: the first is the icon, the second the message and the third
        // the title.
        val icon = typedArray.getDrawableAttr(ThemeAttrIds.INDEX_FIRST)
        val title = typedArray.getStringAttr(ThemeAttrIds.INDEX_THIRD)
        val message = typedArray.getStringAttr(ThemeAttrIds.INDEX_SECOND)
        binding.imageView.setImageDrawable(icon)
        binding.textViewTitle.setText(title)
        binding.textViewMessage.setText(message)
    }

}
