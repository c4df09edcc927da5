/*
 * Keeps which onboarding steps the player has already seen.
 */
package gg.brivodor.data

class OnboardingData {
    var hasShownWikiToast = false
        private set

    fun setHasShownWikiToast() {
        hasShownWikiToast = true
    }
}
