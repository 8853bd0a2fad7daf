package com.ixnevan.teamviewerlib.preference

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.SwitchPreference

/**
 * A [SwitchPreference] that provides a [ViewModelStoreOwner].
 * Its [ViewModelStore] is cleared via the [onClick] method.
 */
class ViewModelStoreOwnerSwitchPreference(context: Context, attributeSet: AttributeSet) :
    SwitchPreference(context, attributeSet), ViewModelStoreOwner {
    /**
     * A fresh wrapper's baseContext is context itself, which must be a FragmentActivity.
     */
    override val viewModelStore: ViewModelStore =
        (ContextWrapper(context).baseContext as FragmentActivity).viewModelStore

    override fun onClick() {
        super.onClick()
        // Clears every ViewModel of the activity, after super has toggled the switch.
        viewModelStore.clear()
    }
}
