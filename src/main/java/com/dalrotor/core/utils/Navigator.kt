/*
 * Starts activities and swaps fragments for callers that may hold only a Context. Each activity
 * start returns silently on a null context and sets FLAG_ACTIVITY_NEW_TASK, which a non-Activity
 * context needs to start an activity.
 */
package com.dalrotor.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

object Navigator {
    fun <T: AppCompatActivity> activity(context: Context?, toActivity : Class<T>) {
        if (context == null) return
        val intent = Intent(context, toActivity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun <T: AppCompatActivity> activityBundle(context: Context?, toActivity : Class<T>, bundle : Bundle) {
        if (context == null) return
        val intent = Intent(context, toActivity)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun fromIntent(context: Context?, intent : Intent) {
        if (context == null) return
        // Assigning flags replaces any flags the caller already set on the intent, leaving only
        // NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun fragment(context: Activity, container: Int, toFragment : Fragment) {
        // The cast requires an AppCompatActivity, and any other Activity throws ClassCastException
        // here.
        val fragmentTransaction: FragmentTransaction = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.replace(container, toFragment)
        // Because of the back-stack entry above, Back restores the previous fragment. Allowing
        // state loss means the commit does not throw after the activity has saved its state.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun <T: AppCompatActivity> activityBundleClass(context: Context?, toActivity: Class<T>, bundle: Bundle) {
        if (context == null) return
        val intent = Intent(context, toActivity)
        intent.putExtras(bundle)
        // Unlike activityBundle, CLEAR_TOP also finishes any activities above an existing instance
        // of the target in its task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }
}
