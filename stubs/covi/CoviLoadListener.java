// Stand-in for the covi video ad SDK's load listener (not served; R8 moved it to package covi).
package covi;

import vast.model.VastAd;
import vast.model.VastAdError;

public interface CoviLoadListener {
    void onLoadFailure(VastAdError adError);

    void onLoadSuccess(VastAd vastAd);
}
