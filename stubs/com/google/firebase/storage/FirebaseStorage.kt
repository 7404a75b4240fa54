// Stand-in for Firebase Storage (not served): objects are written as files under a local bucket folder (the temp dir) and their download URL is the file's address.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.concurrent.Executors

class FirebaseStorage private constructor(private val bucket: File) {

    val reference: StorageReference
        get() = StorageReference(bucket, "")

    companion object {
        private val shared by lazy { FirebaseStorage(File(System.getProperty("java.io.tmpdir"), "firebase-storage")) }
        internal val io = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}

class StorageReference internal constructor(private val bucket: File, val path: String) {

    private val file: File get() = File(bucket, path)

    fun child(pathString: String): StorageReference =
        StorageReference(bucket, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    fun putBytes(bytes: ByteArray): Task<UploadTask.TaskSnapshot> = Tasks.call(FirebaseStorage.io) {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        UploadTask.TaskSnapshot(this, bytes.size.toLong())
    }

    val downloadUrl: Task<Uri>
        get() = Tasks.call(FirebaseStorage.io) {
            if (!file.isFile) throw StorageException("Object does not exist at location: $path")
            Uri.fromFile(file)
        }
}

class UploadTask {
    class TaskSnapshot internal constructor(val storage: StorageReference, val bytesTransferred: Long)
}

/**
 * This exception carries only a message, whereas Firebase's StorageException also reports an error
 * code and an HTTP result code.
 */
class StorageException(message: String) : Exception(message)
