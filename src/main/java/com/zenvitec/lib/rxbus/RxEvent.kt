/*
 * Base of every event sent over RxBus; subclasses carry the payload.
 */
package com.zenvitec.lib.rxbus

abstract class RxEvent
