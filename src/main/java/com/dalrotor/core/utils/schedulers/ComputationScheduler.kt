/*
 * Subscribes on RxJava's computation pool for CPU-bound work and delivers results on the Android
 * main thread.
 */
package com.dalrotor.core.utils.schedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComputationScheduler<T> private constructor() : BaseScheduler<T>(
    subscribeOnScheduler = Schedulers.computation(),
    observeOnScheduler = AndroidSchedulers.mainThread())
