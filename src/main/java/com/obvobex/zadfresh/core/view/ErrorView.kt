/*
 * Shows an error title and message with a retry button, with both texts produced by
 * ErrorMessageMapper from a Throwable. The view stays hidden until showError makes it visible, and
 * a tap on retry hides it again.
 */
package com.obvobex.zadfresh.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.ErrorMapper
import unnamed.ErrorMessageMapper
import unnamed.ViewErrorBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewErrorBinding
    private val errorMessageMapper = ErrorMessageMapper(context, ErrorMapper())

    init {
        inflateLayout()
    }

    fun inflateLayout() {
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = View.GONE
    }


    /**
     * Gives callers the mapped message text without showing the view.
     */
    fun getErrorMessage(throwable: Throwable): String {
        return errorMessageMapper.message(throwable)
    }


    fun showError(throwable: Throwable, retry: () -> Unit) {
        visibility = View.VISIBLE
        val errorMessage = errorMessageMapper.message(throwable)
        val errorTitle = errorMessageMapper.title(throwable)
        binding.textViewTitle.setText(errorTitle)
        binding.textViewMessage.setText(errorMessage)
        // Each call replaces the previous listener, so only the latest retry action runs; a tap
        // runs that action and then hides the view.
        binding.retryButton.setOnClickListener {
            retry()
            visibility = View.GONE
        }
    }
}
