/*
 * Small typed key-value store of the SDK: get answers null for a key never set (or set to null).
 */
package com.zenvitec.buzzad.benefit.core.io

interface DataStore {
    fun <T> get(key: String, type: Class<T>): T?
    fun set(key: String, value: Any?)
}
