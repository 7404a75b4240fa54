/*
 * Marker of a JavaScript interface that a launcher may inject into its in-app browser WebView.
 */
package com.zenvitec.buzzad.browser

interface BuzzAdJavascriptInterfaceInternal
