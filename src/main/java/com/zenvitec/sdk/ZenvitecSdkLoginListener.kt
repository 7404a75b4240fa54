package com.zenvitec.sdk

/**
 * A listener interface for receiving login-related events from the Zenvitec SDK.
 */
interface ZenvitecSdkLoginListener {
    /**
     * Invoked when a login operation completes successfully.
     *
     * This callback is triggered when the user session is established.
     */
    fun onSuccess()

    /**
     * Invoked when a login operation fails.
     *
     * @param errorType The type of error that occurred during the login process.
     */
    fun onFailure(errorType: ErrorType)

    /**
     * Represents the possible error types that can occur during login.
     */
    enum class ErrorType {
        /**
         * The SDK has not been initialized.
         *
         * This error typically occurs if the `ZenvitecSdk` is not initialized.
         */
        NOT_INITIALIZED,

        /**
         * The provided user ID is invalid.
         *
         * The ID is empty.
         */
        INVALID_USER_ID,

        /**
         * An unknown error occurred during the login process.
         */
        UNKNOWN
    }
}
