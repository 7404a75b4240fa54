/*
 * Hands out Pop components, with the Pop config registered on the benefit config or a given one.
 */
package com.zenvitec.buzzad.benefit.pop.di

import android.content.Context
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal

interface PopComponentProvider {
    fun getPopComponent(context: Context): PopComponent
    fun getPopComponent(context: Context, popConfig: PopConfigInternal): PopComponent
}
