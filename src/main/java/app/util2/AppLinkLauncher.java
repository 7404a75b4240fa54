/*
 * Opens a link string by choosing an Android intent from its URI scheme: web links, listed app
 * schemes, store links, intent URIs, phone, SMS, mail, and anything else as a plain view intent.
 * When no activity handles a launch, it falls back to the Play Store. That is either a details
 * page for a known package or for the id in the link, or a store search by scheme, tried first as
 * a market URI and then as an https store URL. Every launch goes through startActivity with
 * FLAG_ACTIVITY_NEW_TASK set. isAppForeground is also used by the viewability trackers.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.safedk.android.utils.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * app_ad link 실행
 */
public abstract class AppLinkLauncher {
    /**
     * Lowercase schemes that get a direct view intent in openUrl; the scheme is lowercased before
     * lookup, so matching ignores case.
     */
    static public final HashSet<String> knownAppSchemes = new HashSet<>(Arrays.asList(
            "hogangnono", // 호갱노노
            "coupang", // 쿠팡
            "kakaolink", // 카카오톡
            "naversearchapp", // 네이버
            "fb", // 페이스북
            "instagram", // 인스타그램
            "youtube", // 유튜브
            "netflix", // 넷플릭스
            "baemin", // 배달의민족
            "yogiyo", // 요기요
            "daangn", // 당근
            "zigzag", // 지그재그
            "elevenst", // 11번가
            "gmarket", // 지마켓
            "supertoss", // 토스
            "kakaopay", // 카카오페이
            "nmap", // 네이버 지도
            "samsunginternet", // 삼성 브라우저
            "chrome" // 구글 크롬
    ));

    /**
     * Each branch swallows its own launch failures, so the caller never learns whether anything
     * opened; the intent branch can also end with nothing launched.
     */
    public static void openUrl(Context context, String url) {
        // Stays empty unless the fallback switch below maps the scheme to a store package.
        String packageNm = "";
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            try {
                // Web links go to whichever app handles them; any exception is swallowed with no
                // store fallback.
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url));
                // Needed because the context may not be an Activity, and Android requires a new
                // task when starting an activity from such a context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppLinkLauncher.startActivity(context, intent);
            } catch (Exception e) {
                e.getMessage();
            }
            return;
        }
        // 앱스킴 호출
        else if (scheme != null && knownAppSchemes.contains(scheme.toLowerCase())) {
            try {
                // Only ActivityNotFoundException triggers the store fallback; other exceptions
                // from the launch propagate to the caller.
                Intent schemeIntent = new Intent(Intent.ACTION_VIEW);
                schemeIntent.setData(uri);
                schemeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                AppLinkLauncher.startActivity(context, schemeIntent);

            } catch (ActivityNotFoundException e) {

                String originScheme = uri.getScheme();
                // Maps the scheme to the store package id of the app that handles it; a scheme
                // with no case leaves packageNm empty and leads to a store search for the scheme
                // name.
                switch(originScheme.toLowerCase()) {
                    case "baemin":
                        packageNm = "com.sampleapp";
                        break;
                    case "coupang":
                        packageNm = "com.coupang.mobile";
                        break;
                    case "naversearchapp":
                        packageNm = "com.nhn.android.search";
                        break;
                    case "fb":
                        packageNm = "com.facebook.katana";
                        break;
                    case "instagram":
                        packageNm = "com.instagram.android";
                        break;
                    case "youtube":
                        packageNm = "com.google.android.youtube";
                        break;
                    case "netflix":
                        packageNm = "com.netflix.mediaclient";
                        break;
                    case "yogiyo":
                        packageNm = "com.fineapp.yogiyo";
                        break;
                    case "daangn":
                        packageNm = "com.towneers.www";
                        break;
                    case "zigzag":
                        packageNm = "com.croquis.zigzag";
                        break;
                    case "elevenst":
                        packageNm = "com.elevenst";
                        break;
                    case "gmarket":
                        packageNm = "com.ebay.kr.gmarket";
                        break;
                    case "supertoss":
                        packageNm = "viva.republica.toss";
                        break;
                    case "kakaolink":
                        packageNm = "com.kakao.talk";
                        break;
                    case "kakaopay":
                        packageNm = "com.kakaopay.app";
                        break;
                    case "nmap":
                        packageNm = "com.nhn.android.nmap";
                        break;
                    case "samsunginternet":
                        packageNm = "com.sec.android.app.sbrowser";
                        break;
                    case "chrome":
                        packageNm = "com.android.chrome";
                        break;
                    case "hogangnono":
                        packageNm = "com.hogangnono.hogangnono";
                        break;
                    case "kakaomap":
                        packageNm = "net.daum.android.map";
                        break;
                    default:
                        break;
                }

                if ("" == packageNm) {
                    openStoreSearch(context, originScheme);

                } else {
                    // Opens the store details page for the mapped package; if that fails too, the
                    // store is searched by scheme name.
                    if (!openAppOrStore(context, Uri.parse("market://details?id=" + packageNm))) {
                        openStoreSearch(context, originScheme);
                    }
                }
            }

            return;

        } else if ("market".equalsIgnoreCase(scheme)) {
            // Store links open as given, with openAppOrStore retrying as an https details page.
            // This branch falls through to the end of the method instead of returning, with the
            // same effect.
            openAppOrStore(context, uri);

        } else if ("intent".equalsIgnoreCase(scheme)) {
            try {
                // URI_INTENT_SCHEME parses an intent URI's fragment into action, data, package and
                // extras.
                Intent in = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                if (in != null) {
                    // Adding the browsable category and clearing any explicit component and
                    // selector means only activities whose filters accept browsable intents can
                    // receive it.
                    in.addCategory(Intent.CATEGORY_BROWSABLE);
                    in.setComponent(null);
                    in.setSelector(null);
                    // Resolution is checked first, so a missing handler leads to the fallback
                    // rather than to an exception.
                    if (context.getPackageManager().resolveActivity(in, 0) != null) {
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppLinkLauncher.startActivity(context, in);
                        return;

                    } else {
                        // A package named in the intent takes precedence over
                        // browser_fallback_url, which is replaced by that package's store details
                        // link. With neither present, nothing is opened.
                        String fallbackUrl = in.getStringExtra("browser_fallback_url");
                        if (in.getPackage() != null) {
                            fallbackUrl = "market://details?id=" + in.getPackage();
                        }
                        if (fallbackUrl != null) {
                            openAppOrStore(context, Uri.parse(fallbackUrl));
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                // Parse errors and launch failures are swallowed, and the method then returns with
                // nothing opened.
                e.getMessage();
            }
        } else if ("tel".equalsIgnoreCase(scheme)) {
            try {
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                phoneIntent.setData(uri);
                phoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                AppLinkLauncher.startActivity(context, phoneIntent);

            } catch (Exception e) {
                e.getMessage();
                // On failure, the store is searched with the fixed term phone.
                openStoreSearch(context, "phone");
            }

            return;

        } else if ("sms".equalsIgnoreCase(scheme)) {
            try {
                // Everything after the sms: prefix is reused as the smsto: target; for example
                // sms:12345 becomes smsto:12345 for ACTION_SENDTO.
                String tel = uri.getSchemeSpecificPart();

                Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                smsIntent.setData(Uri.parse("smsto:" + tel));
                smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                AppLinkLauncher.startActivity(context, smsIntent);

            } catch (Exception e) {
                e.getMessage();
                openStoreSearch(context, "message");
            }

            return;

        } else if ("mailto".equalsIgnoreCase(scheme)) {
            try {
                // ACTION_SENDTO with the mailto URI lets only mail apps respond; a failure leads
                // to a store search for mail.
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setData(uri);
                mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                AppLinkLauncher.startActivity(context, mailIntent);

            } catch (Exception e) {
                e.getMessage();
                openStoreSearch(context, "mail");
            }

            return;

        } else {
            try {
                // Any other scheme is tried as a view intent; if nothing handles it, the store is
                // searched for the scheme name.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppLinkLauncher.startActivity(context, i);

            } catch (ActivityNotFoundException e) {
                e.getMessage();
                openStoreSearch(context, scheme);
            }

            return;
        }
    }

    /**
     * 링크 uri를 기반으로하여 설치여부에 따라 설치앱 실행 또는 스토어 연결
     * @param context context
     * @param uri 구글 스토어 url 실행하기위한 uri
     * @return 성공시 true
     */
    public static boolean openAppOrStore(Context context, Uri uri) {
        try {
            Intent result = new Intent(Intent.ACTION_VIEW);
            result.setData(uri);
            result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Success is reported once startActivity returns. Only ActivityNotFoundException is
            // handled here; other exceptions reach the caller.
            AppLinkLauncher.startActivity(context, result);
            return true;

        } catch (ActivityNotFoundException e) {
            // 앱미설치시
            try {
                String pid = uri.getQueryParameter("id");

                // Without an id there is nothing to fall back to, so the result is false.
                if (pid == null) {
                    String message = e.getMessage();
                    return false;

                } else {
                    // Returns whether the browser launch itself succeeded.
                    return AppLinkLauncher.startViewIntent(context, "https://play.google.com/store/apps/details?id="+ pid);
                }

            } catch (Exception urlError) {
                String message = urlError.getMessage();
            }

            return false;
        }
    }

    /**
     * 구글 스토어 url을 실행한다. 기본브라우저 또는 구글플레이 스토어 실행
     * @param context 앱 컨텍스트
     * @param scheme 실행할 url 스킴
     */
    public static void openStoreSearch(Context context, String scheme) {
        try {
            Intent result = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q="+ scheme)
            );
            result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            AppLinkLauncher.startActivity(context, result);

        } catch (ActivityNotFoundException e) {
            if (scheme != "") {
                AppLinkLauncher.startViewIntent(context, "https://play.google.com/store/search?q="+ scheme);
            }
        }
    }

    /**
     * True only when an active network exists and is connected or connecting; getActiveNetworkInfo
     * returns null when there is no default network, which gives false.
     */
    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * "1"이 주어지면 앱이 포그라운드가 아닐 때 true, 그 외에는 false
     */
    public static boolean isAppForeground(Context context, String optForeground) {
        // Any value other than "1", including null, returns false without checking processes.
        if ("1".equals(optForeground)) {
            // Starts true and is cleared only when a foreground-importance process lists this
            // app's package. A null or empty process list, or any thrown error, leaves it true.
            boolean notInForeground = true;
            try {
                ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

                if (appProcesses != null && appProcesses.size() > 0) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            for (String activeProcess : appProcess.pkgList) {

                                if (activeProcess.equals(context.getPackageName())) {
                                    notInForeground = false;
                                }
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {}
            return notInForeground;
        }

        return false;
    }

    /**
     * Any exception, including ActivityNotFoundException, yields false; true only means the start
     * call returned.
     */
    public static boolean startViewIntent(Context context, String url) {
        try {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
            );
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppLinkLauncher.startActivity(context, intent);
            return true;

        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * 앱 포그라운드 액티비티 시작
     * @param context 앱 컨텍스트
     * @param intent launcher intent
     */
    public static void startActivity(Context context, Intent intent) {
        // Writes a fixed debug line before every launch, even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored silently, so callers cannot tell that nothing started.
        if (intent == null)
            return;

        context.startActivity(intent);
    }
}
