package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.paginate.Paginate
import com.paginate.recycler.RecyclerPaginate

/**
 * Loads the next page when a list scrolls near its end (Paginate), with the loading row of
 * LoadingAdapter at the bottom while a page loads.
 */
class Paginator private constructor(private val builder: RecyclerPaginate.Builder) {

    interface Callbacks {
        fun loadMore()
        fun isLoading(): Boolean
        fun isLastPage(): Boolean
    }

    /** How many items before the end the next page is asked for. */
    fun setLoadingThreshold(threshold: Int): Paginator = apply { builder.setLoadingTriggerThreshold(threshold) }

    fun setShowLoadingItem(show: Boolean): Paginator = apply { builder.addLoadingListItem(show) }

    fun build(): Paginate = builder.setLoadingListItemCreator(LoadingAdapter()).build()

    companion object {
        @JvmStatic
        fun attach(recyclerView: RecyclerView, callbacks: Callbacks): Paginator =
            Paginator(Paginate.with(recyclerView, object : Paginate.Callbacks {
                override fun onLoadMore() = callbacks.loadMore()
                override fun isLoading(): Boolean = callbacks.isLoading()
                override fun hasLoadedAllItems(): Boolean = callbacks.isLastPage()
            }))
    }
}
