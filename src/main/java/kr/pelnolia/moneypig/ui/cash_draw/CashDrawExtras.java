/*
 * Static helpers that read typed values from Intents and Bundles and build PackageManager flag
 * wrappers. Each reader passes the expected class along with the key and returns the value widened
 * to Serializable or Object, so callers still have to cast. A missing key yields null. The class
 * is abstract and has only static members, so it is used without an instance.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.zenvitec.booster.external.campaign.CampaignType;
import com.kakao.sdk.common.model.KakaoSdkError;

import java.io.Serializable;

import kr.pelnolia.domain.model.api.HiddenMissionStatusData;
import kr.pelnolia.domain.model.api.RouletteWinnerResponse;
import kr.pelnolia.domain.model.api.StoreItem;

// Typed flag and extra accessors of the newer platform API.
public abstract class CashDrawExtras {
    /**
     * Wraps GET_SIGNING_CERTIFICATES in the long-based flags type that the newer getPackageInfo
     * overloads accept.
     */
    public static PackageManager.PackageInfoFlags signingPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }

    public static PackageManager.ResolveInfoFlags resolveDefaultOnlyFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Reads the CampaignType stored under this key. The intent argument is dereferenced directly,
     * so it must not be null.
     */
    public static Serializable getBuzzBoosterCampaignType(Intent intent) {
        return intent.getSerializableExtra("BuzzBoosterCampaignType", CampaignType.class);
    }

    /**
     * Reads from a Bundle rather than an Intent, under the key "key.exception", and expects a
     * KakaoSdkError.
     */
    public static Serializable getKakaoSdkErrorFromBundle(Bundle bundle) {
        return bundle.getSerializable("key.exception", KakaoSdkError.class);
    }

    public static Object getStoreItemExtra(Intent intent) {
        return intent.getParcelableExtra("storeItem", StoreItem.class);
    }

    /**
     * Expects a Uri under the key "uri". getUrlFromBundle reads the same type under "key.url", so
     * the two helpers see separate entries.
     */
    public static Object getUriFromBundle(Bundle bundle) {
        return bundle.getParcelable("uri", Uri.class);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlagsWithMetaData() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    /**
     * of(0L) sets no flag bits. Unlike resolveDefaultOnlyFlags, it therefore does not restrict
     * resolution to MATCH_DEFAULT_ONLY.
     */
    public static PackageManager.ResolveInfoFlags allResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * Reads a HiddenMissionStatusData stored under the generic key "data". Any other parcelable
     * put under "data" collides with it.
     */
    public static Object getHiddenMissionStatusExtra(Intent intent) {
        return intent.getParcelableExtra("data", HiddenMissionStatusData.class);
    }

    public static Object getUrlFromBundle(Bundle bundle) {
        return bundle.getParcelable("key.url", Uri.class);
    }

    public static Object getRouletteWinnerExtra(Intent intent) {
        return intent.getParcelableExtra("winnerInfo", RouletteWinnerResponse.class);
    }

}
