/*
 * Creates PointViewModel for the view model provider from the injected point fetch use case and
 * user id, within the user scope.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
class PointViewModelFactory @Inject constructor(
    private val fetchPoint: FetchPoint,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for the view model's class or a supertype gets a new instance; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PointViewModel::class.java)) {
            return PointViewModel(fetchPoint, userId) as T
        }
        throw IllegalArgumentException()
    }
}
