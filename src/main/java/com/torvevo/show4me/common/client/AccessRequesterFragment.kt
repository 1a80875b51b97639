/*
 * A dialog that asks for runtime permissions within a navigation flow and then removes itself.
 * Callers build its arguments with createArguments, and onCreate reads them. onStart requests only
 * the permissions that are still denied, and onRequestPermissionsResult pops either to the
 * previous screen or past the given destination. The checked flag is saved and restored with
 * instance state, so onStart does not ask again after the fragment is recreated or the system
 * dialog returns.
 */
package com.torvevo.show4me.common.client

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.model.orFalse
import app.ui.NoStatusBarDialog
import com.torvevo.show4me.R

class AccessRequesterFragment : NoStatusBarDialog() {

    private var checked = false
    private lateinit var requestedPermissions: List<String>
    private var requestCode: Int = 0
    private var destination = 0
    private val deniedPermissions = arrayListOf<String>()

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no saved state, as on first creation, this resolves to false.
        checked = savedInstanceState?.getBoolean(AccessRequesterFragment::class.java.simpleName).orFalse()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing array becomes an empty list, which onStart treats as all granted, so it
            // pops at once.
            requestedPermissions = (it.getStringArray(ARG_PERMISSIONS))?.toList().orEmpty()
            requestCode = it.getInt(ARG_REQUEST_CODE)
            destination = it.getInt(ARG_DESTINATION)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_access_requester, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (checked) return
        deniedPermissions.clear()
        requestedPermissions.forEach {
            if (ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(it)
            }
        }
        if (deniedPermissions.isNotEmpty()) {
            checked = true
            // The result comes back only if requestCode matches the stored code, which
            // onRequestPermissionsResult checks.
            requestPermissions(deniedPermissions.toTypedArray(), requestCode)
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AccessRequesterFragment::class.java.simpleName, checked)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            // If grantResults is empty, as when the request is interrupted, all returns true and
            // the screen pops normally.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                findNavController().popBackStack()
            } else {
                // Because inclusive is true, any denial removes the destination screen as well, so
                // the flow goes back past it.
                findNavController().popBackStack(destination, true)
            }
        }
    }

    companion object {

        private const val ARG_PERMISSIONS = "arg_permissions"
        private const val ARG_REQUEST_CODE = "arg_code"
        private const val ARG_DESTINATION = "arg_destination"

        fun createArguments(
            permissions: List<String>,
            code: Int,
            @IdRes destination: Int
        ): Bundle = Bundle().apply {
            putStringArray(ARG_PERMISSIONS, permissions.toTypedArray())
            putInt(ARG_REQUEST_CODE, code)
            putInt(ARG_DESTINATION, destination)
        }
    }

}
