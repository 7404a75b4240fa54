/*
 * Native ad variants whose string form is their tracking key.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

enum class NativeType(val key: String) {
    STANDARD("standard"),
    NATIVE2("native2");

    override fun toString(): String {
        return this.key
    }
}
