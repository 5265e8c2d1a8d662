/*
 * Subscribes on the trampoline scheduler, which queues work on the calling thread, then delivers
 * results on the main thread.
 */
package com.dalrotor.core.utils.schedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TrampolineMainScheduler<T> private constructor() : BaseScheduler<T>(
    subscribeOnScheduler = Schedulers.trampoline(),
    observeOnScheduler = AndroidSchedulers.mainThread())
