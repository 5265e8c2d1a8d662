/*
 * Abstract AppCompatActivity with no members of its own, for subclasses to extend.
 */
package com.dalrotor.detail.ui

import androidx.appcompat.app.AppCompatActivity

abstract class TrailDetailBaseActivity : AppCompatActivity()
