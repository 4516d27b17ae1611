package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.obvobex.network.exceptions.NoConnectivityException
import com.obvobex.network.exceptions.ServerException
import com.obvobex.network.mapper.ErrorMapper

/**
 * Shows a failure in the error block of a screen (linearLayoutError with textViewErrorMessage and
 * buttonRetry): no connection, the server's own message, or a generic text.
 */
class ErrorHandler private constructor(
    private val root: () -> View,
    private val errorMapper: ErrorMapper
) {
    constructor(binding: FragmentHomeBinding, errorMapper: ErrorMapper) : this({ binding.root }, errorMapper)

    constructor(fragment: Fragment, errorMapper: ErrorMapper) : this({ fragment.requireView() }, errorMapper)

    fun message(throwable: Throwable): String {
        val context = root().context
        return when (val mapped = errorMapper.map(throwable)) {
            is NoConnectivityException -> context.getString(R.string.catalogue_no_connection)
            is ServerException -> mapped.serverError.message
                ?: context.getString(R.string.catalogue_generic_error)
            else -> context.getString(R.string.catalogue_generic_error)
        }
    }

    /** Shows the message; the retry button hides the block and runs [retry]. */
    fun handle(throwable: Throwable, retry: () -> Unit) {
        val view = root()
        val layout = ViewCompat.requireViewById<View>(view, R.id.linearLayoutError)
        ViewCompat.requireViewById<TextView>(view, R.id.textViewErrorMessage).text = message(throwable)
        layout.visibility = View.VISIBLE
        ViewCompat.requireViewById<Button>(view, R.id.buttonRetry).setOnClickListener {
            layout.visibility = View.GONE
            retry()
        }
    }
}
