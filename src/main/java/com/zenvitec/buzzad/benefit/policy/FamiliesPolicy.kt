/*
 * Treats a birth year as a child's when it is missing, earlier than 1900, or gives an age of 13 or
 * less from the current calendar year.
 */
package com.zenvitec.buzzad.benefit.policy

import java.util.Calendar

class FamiliesPolicy {
    companion object {
        const val RESTRICTED_MAXIMUM_AGE: Int = 13
    }

    /**
     * Age is the plain difference of years and ignores month and day. For example, 100 minus 87
     * gives 13, which isChildAge counts as a child.
     */
    fun getAge(yearNow: Int, birthYear: Int): Int {
        return yearNow - birthYear
    }

    /**
     * @return True if birth year is null or before 1900, or user younger than or equal to 13
     */
    fun isChild(birthYear: Int?): Boolean {
        return if (birthYear == null || birthYear < 1900) {
            true
        } else {
            isChildAge(getAge(birthYear))
        }
    }

    fun getAge(birthYear: Int): Int {
        // Uses the device's current calendar year, so the same birth year can change result at a
        // year boundary.
        val calendar: Calendar = Calendar.getInstance()
        val yearNow: Int = calendar.get(Calendar.YEAR)
        return getAge(yearNow, birthYear)
    }

    fun isChildAge(age: Int): Boolean {
        return age <= RESTRICTED_MAXIMUM_AGE
    }
}
