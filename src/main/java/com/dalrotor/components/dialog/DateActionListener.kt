package com.dalrotor.components.dialog

import java.util.Date

/** Told of the dates picked; either may be null. */
interface DateActionListener {
    fun onActionClicked(from: Date?, to: Date?)
}
