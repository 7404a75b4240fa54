/*
 * Holds the integer layout id that BuzzBannerViewWrapperLayoutBinding passes to the inflater.
 */
package com.zenvitec.buzzsdkmediator;

/**
 * Layout resource ids used by this module.
 */
public final class ResourceIds {

    public static final class layout {

        public static int buzz_banner_view_wrapper_layout = 2131558553;
    }

}
