/*
 * Lists the ad sources, each carrying the string key used to select it.
 */
package com.pellatra.core.common.ad

/**
 * 广告类型
 */
enum class AdProviderType(val type: String) {
    GDT("gdt"),
    JLCL("jlcl"),
}
