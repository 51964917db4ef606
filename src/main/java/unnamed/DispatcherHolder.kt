package unnamed

import kotlinx.coroutines.CoroutineDispatcher

object DispatcherHolder {
    /**
     * Chosen once, from CoroutineContextUtils.schedulerEnabled at first access.
     */
    val MAIN_DISPATCHER: CoroutineDispatcher = if (CoroutineContextUtils.schedulerEnabled) SchedulerDispatcher else kotlinx.coroutines.oOooOu119oOooOu1051u119.oOOOOǡoOOOOՔǡ
    val DEFAULT_DISPATCHER: CoroutineDispatcher

    init {
        // Loads the unconfined dispatcher; the value itself is not kept
        val unconfined = kotlinx.coroutines.O00oou165O00oou4c2u165.oOOOOǡoOOOOՔǡ
        // The default dispatcher is SchedulerDispatcher.io whatever the flag.
        DEFAULT_DISPATCHER = SchedulerDispatcher.io
    }
}
