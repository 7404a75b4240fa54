/*
 * Empty abstract class with no members or bindings.
 */
package com.zenvitec.buzzad.benefit.feed.di

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class FeedModule
