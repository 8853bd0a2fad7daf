package com.ixnevan.teamviewerlib.preference

import android.content.Context
import android.util.AttributeSet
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
     * A store owned by this preference alone.
     */
    override val viewModelStore: ViewModelStore =
        ViewModelStore()

    override fun onClick() {
        super.onClick()
        // Clears every ViewModel of this preference, after super has toggled the switch.
        viewModelStore.clear()
    }
}
