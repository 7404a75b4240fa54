/*
 * An ad unit that a mediation adapter loads (AdapterFactory.createAdapterOrNull): interstitial,
 * rewarded, and the view units of AdUnit3.
 */
package app.cynetia

interface AdUnit2 : AdUnit
