/*
 * Three offer states, each carrying the display label returned by getLabel; the entry list and the
 * AdMediaHelper companion built with 27 are created during class initialization.
 */
package app.backend2;

import app.collections.EnumEntryList;
import app.util.MaxAdConverter;
import media.support.AdMediaHelper;

import org.jetbrains.annotations.NotNull;

public enum OfferStatus {
    ACTIVE("Active"),
    FINISHED("Finished"),
    PENDING("Pending");

    private static final EnumEntryList ENTRIES = MaxAdConverter.createEntries(values());
    public static final AdMediaHelper COMPANION = new AdMediaHelper(27);
    @NotNull
    private final String label;

    OfferStatus(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
