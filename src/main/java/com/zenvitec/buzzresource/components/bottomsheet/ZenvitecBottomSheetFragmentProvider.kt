/*
 * Makes the fragment that ZenvitecBottomSheet shows, from the sheet's intent extras. Implemented
 * by a class with a no-argument constructor, which the sheet instantiates by name.
 */
package com.zenvitec.buzzresource.components.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

interface ZenvitecBottomSheetFragmentProvider {
    fun getFragment(context: Context, extras: Bundle?): Fragment?
}
