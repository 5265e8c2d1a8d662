/*
 * Subscribes on RxJava's single-threaded scheduler, so queued work runs in order, then delivers on
 * the main thread.
 */
package com.dalrotor.core.utils.schedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SingleScheduler<T> private constructor() : BaseScheduler<T>(
    subscribeOnScheduler = Schedulers.single(),
    observeOnScheduler = AndroidSchedulers.mainThread())
