package app.di

/**
 * Application-level entry point of the interstitial ads; it declares no members.
 */
interface AdInterstitialListener
