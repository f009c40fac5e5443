/*
 * Holds one protocol link's title, URL and optional text to mark.
 */
package com.pellatra.core.common.utils

class ProtocolInfo @JvmOverloads constructor(
    var title: String,
    var protocolUrl: String,
    var protocolKey: String? = null
)
