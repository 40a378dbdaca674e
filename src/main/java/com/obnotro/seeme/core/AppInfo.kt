package com.obnotro.seeme.core

import unnamed.PreferenceDelegate
import unnamed.PreferenceModel

/**
 * Values kept for the installation rather than for the signed-in user, in the preferences file
 * "app_info".
 */
object AppInfo : PreferenceModel(null, null, 3, null) {
    override fun getPreferencesName(): String = "app_info"

    /** The encrypted device id DeviceInfo made for this installation. */
    var deviceId: String by PreferenceDelegate("", null, false)

    /** Local clock minus the server clock, in milliseconds, from the server's configuration. */
    var timeDiff: Long by PreferenceDelegate(0L, null, false)

    /** The same difference, read where a time is turned into server time. */
    fun getTimeOffset(): Long = timeDiff
}
