/*
 * A coroutine dispatcher that hands blocks to a CoroutineScheduler, created once at construction
 * from the pool sizes, keep-alive time and name. Both dispatch paths catch
 * RejectedExecutionException from the scheduler and pass the work to FallbackExecutor instead of
 * letting the exception propagate.
 */
package unnamed

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler

internal open class SchedulerDispatcher(

    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : ExecutorCoroutineDispatcher() {

    lateinit var scheduler: CoroutineScheduler

    /**
     * Supplies default pool sizes and a default name, and always uses IDLE_WORKER_KEEP_ALIVE_NS
     * for the keep-alive time.
     */
    constructor(
        corePoolSize: Int = CORE_POOL_SIZE,
        maxPoolSize: Int = MAX_POOL_SIZE,
        schedulerName: String = "DefaultDispatcher"
    ) : this(corePoolSize, maxPoolSize, IDLE_WORKER_KEEP_ALIVE_NS, schedulerName)

    init {
        scheduler = createScheduler()
    }

    private fun createScheduler() =
        CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatch(block)
        } catch (e: RejectedExecutionException) {
            // The scheduler refused the block; run it on the fallback executor instead.
            FallbackExecutor.dispatch(context, block)
        }
    }

    fun dispatchTask(block: Runnable, task: Task, tailDispatch: Boolean) {
        try {
            scheduler.dispatch(block, task, tailDispatch)
        } catch (e: RejectedExecutionException) {
            // Unlike dispatch, this path wraps the block and task through scheduler.createTask and
            // enqueues the result rather than dispatching the raw block.
            FallbackExecutor.enqueue(scheduler.createTask(block, task))
        }
    }
}
