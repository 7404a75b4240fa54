/*
 * Describes a zone with a fixed standard offset plus a saving that switches between two yearly
 * rules. At any instant, the rule in effect is the one whose next transition comes later, because
 * the other rule's transition must happen first. Offsets, name keys and transitions are all
 * derived by asking both rules for their next or previous change and comparing the two.
 */
package app.timezone;

import app.zone.BaseZone;

import java.util.Arrays;

public final class RecurringZone extends BaseZone {
    private static final long serialVersionUID = 6941492635554961361L;
    public final RecurrenceRule endRule;
    /**
     * The base offset in milliseconds; the in-effect rule's saveMillis is added to it to get the
     * actual offset.
     */
    public final int standardOffset;
    public final RecurrenceRule startRule;

    public RecurringZone(String str, int i, RecurrenceRule recurrenceRule, RecurrenceRule recurrenceRule2) {
        super(str);
        this.standardOffset = i;
        this.startRule = recurrenceRule;
        this.endRule = recurrenceRule2;
    }

    // Picks the rule whose next transition comes last, which is the one in effect.
    private RecurrenceRule findMatchingRecurrence(long j) {
        int i = this.standardOffset;
        RecurrenceRule recurrenceRule = this.startRule;
        RecurrenceRule recurrenceRule2 = this.endRule;
        long tmp1 = j;
        long tmp2 = j;
        try {
            // Each rule's next transition is computed from the standard offset and the other
            // rule's saving, which is the one in force just before that transition; if the call
            // throws, the time stays j.
            tmp1 = recurrenceRule.next(i, recurrenceRule2.saveMillis, j);
        } catch (IllegalArgumentException | ArithmeticException unused) {
        }
        try {
            tmp2 = recurrenceRule2.next(i, recurrenceRule.saveMillis, j);
        } catch (IllegalArgumentException | ArithmeticException unused2) {
        }
        // Example: if startRule next fires at 100 and endRule at 300, then endRule was the last to
        // fire, so it is returned; on a tie endRule also wins.
        if (tmp1 <= tmp2) {
            recurrenceRule = recurrenceRule2;
        }
        return recurrenceRule;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurringZone)) {
            return false;
        }
        RecurringZone recurringZone = (RecurringZone) obj;
        if (!getId().equals(recurringZone.getId()) || this.standardOffset != recurringZone.standardOffset || !this.startRule.equals(recurringZone.startRule) || !this.endRule.equals(recurringZone.endRule)) {
            z = false;
        }
        return z;
    }

    @Override
    public final String getNameKey(long j) {
        return findMatchingRecurrence(j).nameKey;
    }

    @Override
    public final int hashCode() {
        // Leaves out the id that equals compares, which still keeps equal zones hashing alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.standardOffset), this.startRule, this.endRule});
    }

    @Override
    public final int getOffset(long j) {
        // Example: a standard offset of 3600000 with an active saving of 3600000 gives 7200000.
        int i = findMatchingRecurrence(j).saveMillis;
        return this.standardOffset + i;
    }

    @Override
    public final int getStandardOffset(long j) {
        // Always the same value whatever the time, since only the saving changes between rules.
        return this.standardOffset;
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final long nextTransition(long j) {
        int i = this.standardOffset;
        RecurrenceRule recurrenceRule = this.startRule;
        RecurrenceRule recurrenceRule2 = this.endRule;
        long tmp1 = j;
        long tmp2 = j;
        try {
            tmp1 = recurrenceRule.next(i, recurrenceRule2.saveMillis, j);
            // A negative result for a positive j means the sum wrapped past Long.MAX_VALUE, so j
            // itself is returned in its place.
            if (j > 0 && tmp1 < 0) {
                tmp1 = j;
            }
        } catch (IllegalArgumentException | ArithmeticException unused) {
        }
        try {
            tmp2 = recurrenceRule2.next(i, recurrenceRule.saveMillis, j);
            if (j > 0 && tmp2 < 0) {
                tmp2 = j;
            }
        } catch (IllegalArgumentException | ArithmeticException unused2) {
        }
        // Returns the earlier of the two rules' next transitions, because that change happens
        // first.
        if (tmp1 > tmp2) {
            return tmp2;
        }
        return tmp1;
    }

    @Override
    public final long previousTransition(long time) {
        // Searching from time + 1 lets a transition exactly at time be found; the result is then
        // one millisecond before the later of the two previous transitions.
        long j = time + 1;
        int i = this.standardOffset;
        RecurrenceRule recurrenceRule = this.startRule;
        RecurrenceRule recurrenceRule2 = this.endRule;
        long tmp1 = j;
        long tmp2 = j;
        try {
            tmp1 = recurrenceRule.previous(i, recurrenceRule2.saveMillis, j);
            // A positive result for a negative j indicates wraparound, so j is used instead.
            if (j < 0 && tmp1 > 0) {
                tmp1 = j;
            }
        } catch (IllegalArgumentException | ArithmeticException unused) {
        }
        try {
            tmp2 = recurrenceRule2.previous(i, recurrenceRule.saveMillis, j);
            if (j < 0 && tmp2 > 0) {
                tmp2 = j;
            }
        } catch (IllegalArgumentException | ArithmeticException unused2) {
        }
        if (tmp1 > tmp2) {
            // Example: for time 999 the search starts at 1000; if the rules give 800 and 500, the
            // method returns 799.
            return tmp1 - 1;
        }
        return tmp2 - 1;
    }
}
