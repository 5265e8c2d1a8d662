/*
 * Told of a tap on an action; no value is passed.
 */
package com.dalrotor.components.dialog

interface DialogActionListener {
    fun onActionClicked()
}
