package com.dalrotor.helpers

class LiveDataEvent<out T: Any>(private val content: T) {

    private val consumedScopes: HashSet<String> by lazy { HashSet() }

    private fun isConsumed(scope: String = "") = consumedScopes.contains(scope)

    /**
     * Returns the content once per scope; repeat calls for that scope get null.
     */
    fun consume(scope: String = ""): T? = content.takeUnless { isConsumed(scope) }?.also { consumedScopes.add(scope) }

    fun peek(): T = content
}
