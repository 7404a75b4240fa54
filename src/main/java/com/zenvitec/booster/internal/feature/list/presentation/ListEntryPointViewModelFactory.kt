/*
 * Builds ListEntryPointViewModel instances for a ViewModelProvider, handing each one the injected
 * fetch use case and the user ID bound in the current user scope.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class ListEntryPointViewModelFactory @Inject constructor(
    private val fetchListEntryPoints: FetchListEntryPoints,
    @UserId private val userId: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only a class that ListEntryPointViewModel can be assigned to passes, which keeps the
        // unchecked cast to T sound; any other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(ListEntryPointViewModel::class.java)) {
            ListEntryPointViewModel(fetchListEntryPoints, userId) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
