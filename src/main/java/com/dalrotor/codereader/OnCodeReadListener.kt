/*
 * Receives the value that was read, as text, through onCodeRead.
 */
package com.dalrotor.codereader

interface OnCodeReadListener {
    fun onCodeRead(value: String)
}
