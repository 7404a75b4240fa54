// Stand-in for the BuzzBanner ad library (not served): the banner sizes it knows.
package com.zenvitec.buzzbanner;

public enum BannerSize { W320XH50, W320XH100, W300XH250, DYNAMIC }
