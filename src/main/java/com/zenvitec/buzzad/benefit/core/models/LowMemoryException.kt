/*
 * Thrown instead of sending a request when too little heap is left for its answer.
 */
package com.zenvitec.buzzad.benefit.core.models

import java.io.IOException

class LowMemoryException(message: String) : IOException(message)
