/*
 * Persists "do not show today" choices as one JSON record in key-value storage, stamped with a
 * yyyyMMdd string taken from the injected clock. doNotShowToday reads the record, stamps it with
 * today and adds the id, while isNotShowingToday compares the stored date with today and, on a new
 * day, empties the ids, so hidden items reappear the next day. Every call rereads and reparses
 * storage; nothing is cached in memory.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import com.zenvitec.lib.BuzzLog
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

class EntryPointPreferences(
    context: Context,
    private val clock: Clock = SystemClock(),
    private val storage: PreferenceStorage =
        SharedPreferenceStorage(
            context.getSharedPreferences(ENTRY_POINT_PREFS, Context.MODE_PRIVATE),
        ),
    private val gson: Gson = Gson(),
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault()),
) {
    private fun formatToday(): String = dateFormat.format(clock.getCurrentDate())

    fun saveDoNotShowData(data: DoNotShowData) {
        try {
            val jsonString = gson.toJson(data)
            BuzzLog.d(TAG, "Saving DoNotShowData data: $jsonString")
            storage.putString(ENTRY_POINT_DO_NOT_SHOW_TODAY, jsonString)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Error saving DoNotShowData data", e)
        }
    }

    fun clearDoNotShowData() {
        storage.remove(ENTRY_POINT_DO_NOT_SHOW_TODAY)
    }

    fun getDoNotShowData(): DoNotShowData {
        // A null default means no record has been saved yet, which leads to a fresh, empty record
        // for today.
        val jsonString = storage.getString(ENTRY_POINT_DO_NOT_SHOW_TODAY, null)

        return if (jsonString != null) {
            try {
                val data: DoNotShowData? = gson.fromJson(jsonString, DoNotShowData::class.java)
                // Gson returns null for empty JSON and can leave non-null Kotlin fields unset when
                // keys are missing, hence the fallbacks to today and an empty set.
                val todayDateString = data?.today ?: formatToday()
                val idsSet = data?.ids?.toMutableSet() ?: mutableSetOf()
                return DoNotShowData(todayDateString, idsSet)
            } catch (e: Exception) {
                BuzzLog.e(TAG, "Error parsing DoNotShowData", e)
                DoNotShowData(today = formatToday())
            }
        } else {
            DoNotShowData(today = formatToday())
        }
    }

    fun doNotShowToday(entryPointId: Int) {
        val data = getDoNotShowData()
        val currentDate = formatToday()
        if (currentDate != data.today) {
            data.ids.clear()
        }
        data.today = currentDate
        // Repeating the call for an id that is already hidden skips the write entirely.
        if (!data.ids.contains(entryPointId)) {
            data.ids.add(element = entryPointId)
            BuzzLog.d(TAG, "Not showing entry point $entryPointId for today")
            saveDoNotShowData(data)
        }
    }

    fun isNotShowingToday(entryPointId: Int): Boolean {
        val data = getDoNotShowData()
        val currentDate = formatToday()

        // On a different day every id reads as visible; the cleared record is written only if
        // there were ids to drop, which avoids a write for an already-empty set.
        if (currentDate != data.today) {
            if (data.ids.isNotEmpty()) {
                data.ids.clear()
                data.today = currentDate
                saveDoNotShowData(data)
            }
            return false
        }

        val isNotShowingToday = data.ids.contains(entryPointId)
        BuzzLog.d(TAG, "Entry point $entryPointId data.ids: ${data.ids}")
        BuzzLog.d(TAG, "Entry point $entryPointId DoNotShowToday: $isNotShowingToday")
        return isNotShowingToday
    }

    companion object {
        private const val TAG = "EntryPointPreferences"
        private const val ENTRY_POINT_PREFS = "buzz_entry_point_prefs"
        private const val ENTRY_POINT_DO_NOT_SHOW_TODAY = "entry_point_do_not_show_today"
    }
}
