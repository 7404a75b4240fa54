// Stand-in for the OMID SDK's creative type (com.iab.omid is not served): the kinds of creative a session measures.
package com.iab.omid.library.covi.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
