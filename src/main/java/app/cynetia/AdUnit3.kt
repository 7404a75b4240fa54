/*
 * An ad unit shown inside a view (DaroAdView): banner, MREC and native.
 */
package app.cynetia

interface AdUnit3 : AdUnit2
