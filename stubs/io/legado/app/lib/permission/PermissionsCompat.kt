// Stand-in for the reader's PermissionsCompat: asks Android for the permissions through the activity's
// result registry and calls back onGranted when all are given, else shows the rationale and calls onDenied.
package io.legado.app.lib.permission

import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class PermissionsCompat private constructor(private val builder: Builder) {

    private fun request() {
        val activity = builder.fragment.requireActivity()
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "legado_permissions_" + seq.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = builder.permissions.filter { result[it] != true }.toTypedArray()
            if (denied.isEmpty()) {
                builder.granted?.invoke()
            } else {
                builder.rationale?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
                builder.denied?.invoke(denied)
            }
        }
        launcher.launch(builder.permissions.toTypedArray())
    }

    class Builder(internal val fragment: Fragment) {
        internal val permissions = LinkedHashSet<String>()
        internal var rationale: CharSequence? = null
        internal var granted: (() -> Unit)? = null
        internal var denied: ((Array<String>) -> Unit)? = null

        fun addPermissions(vararg permissions: String): Builder = apply { this.permissions.addAll(permissions) }

        fun rationale(rationale: CharSequence): Builder = apply { this.rationale = rationale }

        fun onGranted(callback: () -> Unit): Builder = apply { granted = callback }

        fun onDenied(callback: (deniedPermissions: Array<String>) -> Unit): Builder = apply { denied = callback }

        fun request(): PermissionsCompat = PermissionsCompat(this).also { it.request() }
    }

    private companion object {
        val seq = AtomicInteger()
    }
}
