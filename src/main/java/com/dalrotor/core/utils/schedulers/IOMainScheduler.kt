/*
 * Subscribes on RxJava's I/O scheduler for blocking work and delivers results on the Android main
 * thread.
 */
package com.dalrotor.core.utils.schedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IOMainScheduler<T> : BaseScheduler<T>(
    subscribeOnScheduler = Schedulers.io(),
    observeOnScheduler = AndroidSchedulers.mainThread())
