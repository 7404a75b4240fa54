package com.zenvitec.buzzad.benefit.event

import androidx.annotation.RestrictTo
import com.zenvitec.lib.rxbus.RxEvent

/**
 * 세션 준비 완료 이벤트
 * 
 * @see SessionChangedEvent
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class SessionReadyEvent : RxEvent()
