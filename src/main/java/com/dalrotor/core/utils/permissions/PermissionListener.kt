/*
 * Permission-result callbacks. Both default to no-ops, so subclasses override only what they need.
 */
package com.dalrotor.core.utils.permissions

abstract class PermissionListener {
    open fun onPermissionsDenied(deniedPermissions: Array<String>) {}
    open fun onPermissionsGranted() {}
}
