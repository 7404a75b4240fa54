// Stand-in for ktor's HTTP client engine config under an R8 name (not served under this name): the dispatcher the engine's calls run on.
package app.engine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class EngineConfig(val dispatcher: CoroutineDispatcher = Dispatchers.IO)
