/*
 * Settings of one ad unit, registered on the benefit config and looked up there by class.
 */
package com.zenvitec.buzzad.benefit.config

interface UnitConfig {
    val unitId: String
}
