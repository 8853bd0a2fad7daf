/*
 * Exposes the hosting activity's ViewModel store, so ViewModels obtained through this preference
 * live as long as that activity.
 */
package com.ixnevan.teamviewerlib.preference

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.Preference

public class ViewModelStoreOwnerPreference
@SuppressLint("RestrictedApi")
constructor(context: Context, attributeSet: AttributeSet) : Preference(context, attributeSet),
    ViewModelStoreOwner {
        // The context must itself be a FragmentActivity; any other context, including a wrapper
        // around one, makes this cast throw ClassCastException.
        override val viewModelStore = (context as FragmentActivity).viewModelStore
    }
