package com.garvevia.common.base

/**
 * An application that starts what needs the user's consent only once the privacy agreement is
 * accepted.
 */
interface HaveAgreedPrivacy {
    fun onPrivacyAgreed()
}
