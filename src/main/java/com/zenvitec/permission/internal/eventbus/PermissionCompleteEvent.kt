/*
 * Bus event carrying one request's results, one entry per permission.
 */
package com.zenvitec.permission.internal.eventbus

import com.zenvitec.lib.rxbus.RxEvent
import com.zenvitec.permission.PermissionResult

internal class PermissionCompleteEvent(val permissionResultList: List<PermissionResult>) : RxEvent()
