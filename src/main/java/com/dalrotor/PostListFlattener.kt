/*
 * Returns the given post list unchanged as an Iterable, so an RxJava stream can flatten lists into
 * single posts.
 */
package com.dalrotor

import com.dalrotor.core.data.entities.PostModel
import io.reactivex.functions.Function

internal object PostListFlattener : Function<List<PostModel>, Iterable<PostModel>> {

    override fun apply(t: List<PostModel>): Iterable<PostModel> {
        return t
    }
}
