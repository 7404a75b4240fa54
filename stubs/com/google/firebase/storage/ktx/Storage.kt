// Stand-in for Firebase Storage's Kotlin entry point (not served): Firebase.storage answers the local stand-in bucket.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
