/*
 * Looks up the platform default charset and the Shift_JIS charset once, when the class loads.
 * SJIS_CHARSET is null when the runtime does not support that charset, so callers must check for
 * null.
 */
package bits;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetHolder {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();

    public static final Charset SJIS_CHARSET;

    static {
        Charset SJISCharset = null;
        Charset EUC_JPCharset = null;
        try {
            // If the charset is unsupported, the exception is swallowed and the value stays null,
            // so loading the class never fails because of it.
            SJISCharset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException uce) {
        }
        SJIS_CHARSET = SJISCharset;
        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException uce) {
        }
        try {
            EUC_JPCharset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException uce) {
        }
        if (SJIS_CHARSET != null && SJIS_CHARSET.equals(DEFAULT_CHARSET)) {
        }
        else if (EUC_JPCharset != null && EUC_JPCharset.equals(DEFAULT_CHARSET)) {
        }
    }

}
