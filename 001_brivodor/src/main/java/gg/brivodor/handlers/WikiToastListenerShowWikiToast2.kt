/*
 * Zero-argument callback that records on its OnboardingData that the wiki toast has been shown.
 */
package gg.brivodor.handlers

import gg.brivodor.data.OnboardingData

internal class WikiToastListenerShowWikiToast2(
    private val onboardingData: OnboardingData,
) : () -> Unit {

    override fun invoke() {
        onboardingData.setHasShownWikiToast()
    }

}
