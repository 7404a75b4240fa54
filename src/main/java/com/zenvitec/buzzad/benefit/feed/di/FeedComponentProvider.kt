/*
 * Supplies the FeedComponent to code that needs feed injection.
 */
package com.zenvitec.buzzad.benefit.feed.di

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface FeedComponentProvider {
    fun getFeedComponent(): FeedComponent
}
