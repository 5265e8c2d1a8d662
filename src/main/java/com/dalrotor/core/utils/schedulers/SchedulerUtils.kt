package com.dalrotor.core.utils.schedulers

/**
 * The schedulers the data layer composes its streams with.
 */
object SchedulerUtils {
    /**
     * Work on the IO pool, results on the main thread.
     */
    fun <T> toMain(): IOMainScheduler<T> = IOMainScheduler()
}
