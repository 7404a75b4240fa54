/*
 * Qualifies the String binding that holds the publisher's app id.
 */
package com.zenvitec.dagger.base.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppId
