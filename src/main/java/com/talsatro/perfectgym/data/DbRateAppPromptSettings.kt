/*
 * Holds the timing, counter and flag values used to decide when to show a rate-the-app prompt.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId
import org.threeten.bp.Instant

/**
 * The id defaults to 1 unless a caller passes another value.
 */
data class DbRateAppPromptSettings(
    override val id: Long = 1,
    val appInstallTime: Instant,
    val nextDialogAppearance: Instant,
    val classesBookingsToRating: Int,
    val shouldShowRatingPrompt: Boolean
) : WithStableId
