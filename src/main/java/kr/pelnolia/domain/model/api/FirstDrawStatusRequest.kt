/*
 * Wraps the verifier string sent when requesting first draw status.
 */
package kr.pelnolia.domain.model.api

data class FirstDrawStatusRequest(
    val verifier: String
)
