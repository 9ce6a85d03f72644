/*
 * Shows a toast through the owner's context only when every requested permission was denied.
 */
package app.permission

import androidx.lifecycle.LifecycleOwner

import util.ToastHelper

import com.garvevia.common.util.LifecycleContextUtils

import kotlin.jvm.functions.Function2

class PermissionDeniedCallback(
    @JvmField val permissions: Array<String>,
    @JvmField val owner: LifecycleOwner,
) : Function2<List<String>, Boolean, Unit> {
    override fun invoke(deniedPermissions: List<String>, all: Boolean) {
        // Order and extra entries don't matter: denied [A, B, C] against permissions [A, B] still
        // shows the toast.
        if (deniedPermissions.containsAll(permissions.asList())) {
            ToastHelper.showToast(LifecycleContextUtils.toContext(owner), "您拒绝了授予权限，相关功能不可用")
        }
    }
}
