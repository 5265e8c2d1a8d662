package com.dalrotor.core.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen: its layout comes from layoutId(); then initializeData(), initializeView() and start() run
 * in that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun initializeData()

    abstract fun initializeView()

    open fun start() {}

    fun hasPermission(permission: String): Boolean = hasPermission(this, permission)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        initializeData()
        initializeView()
        start()
    }
}
