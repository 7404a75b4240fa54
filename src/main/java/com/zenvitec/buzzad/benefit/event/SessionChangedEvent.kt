package com.zenvitec.buzzad.benefit.event

import androidx.annotation.RestrictTo
import com.zenvitec.lib.rxbus.RxEvent

/**
 * 세션 변경 이벤트
 * 
 * @see SessionReadyEvent
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class SessionChangedEvent : RxEvent()
