/*
 * Decodes a bitmap from the delegate's source while holding one semaphore permit, so loaders
 * sharing that semaphore limit concurrent decodes.
 */
package cache

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

import reader.BitmapReader

class GuardedLoader(
    val delegate: SourceProvider,
    val bitmapReader: BitmapReader,
    val semaphore: Semaphore,
    val owner: EventDispatchTask
) {
    suspend fun load(): FeedNavigatorFactoryHolder {
        // Acquired outside try, so a caller cancelled while waiting never releases a permit it did
        // not take.
        semaphore.acquire()
        return try {
            runInterruptible {
                bitmapReader.decodeBitmap(delegate.openSource())
            }
        } finally {
            semaphore.release()
        }
    }


}
