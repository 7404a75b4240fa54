/*
 * Body of the tutorial-complete call: only the verifier made from the "tutorial-complete" key.
 */
package kr.pelnolia.domain.model.api

data class CompleteTutorialRequest(
    val verifier: String
)
