/*
 * Models a cloud login message as JSON: a type, a message id and a nested payload carrying the
 * client id, scopes, state, SDK details, orientation and code challenge settings. The SerialName
 * annotations map each snake_case key onto a Kotlin property.
 */
package com.taptap.sdk.login.internal.handlers.cloud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The message's id property is read from and written to the "message_id" key, not "id".
 */
@Serializable
internal data class CloudLoginMessage(
    @SerialName("type")
    val type: String,
    @SerialName("message_id")
    val id: String,
    @SerialName("data")
    val data: Data
) {
    /**
     * Only codeChallenge has a default, so decoding fails when any other key, including "state",
     * is absent.
     */
    @Serializable
    internal data class Data(
        @SerialName("client_id")
        val clientId: String,
        @SerialName("scopes")
        val scopes: Array<String>,
        @SerialName("state")
        val state: String,
        @SerialName("sdk_version")
        val sdkVersion: String,
        @SerialName("portrait")
        val isPortrait: Boolean,
        @SerialName("sdk_info")
        val sdkInfo: String,
        @SerialName("sdk_track_info")
        val sdkTrackInfo: String,
        @SerialName("response_type")
        val responseType: String,
        @SerialName("code_challenge")
        val codeChallenge: String? = null,
        @SerialName("code_challenge_method")
        val codeChallengeMethod: String,
    )
}
