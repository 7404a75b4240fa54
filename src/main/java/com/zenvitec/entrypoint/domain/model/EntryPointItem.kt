/*
 * Describes one entry point and decides whether it is visible now and which typed extra data it
 * carries. It is visible only when its status is active and the current time falls within its
 * start-to-end window. Each convert method returns data only when the type matches and extraData
 * is present.
 */
package com.zenvitec.entrypoint.domain.model

import java.util.Date

/**
 * 데이터 클래스로 Entry Point 정보를 담고 있습니다.
 *
 * @property[id] Entry Point ID.
 * @property[appId] App ID.
 * @property[title] Entry Point 이름.
 * @property[imageUrl] Entry Point 이미지 URL.
 * @property[category] [EntryCategory] 내부(internal) / 외부(external) 여부.
 * @property[type] [EntryType] Entry Point 타입.
 * @property[landing] [Landing] 이동 타입.
 * @property[startTime] 시작 시간.
 * @property[endTime] 종료 시간.
 * @property[statusType] 상태 타입.
 * @property[displayOrder] Entry Point 순서.
 * @property[extraData] [ExtraData] Entry Point 생성시 추가 데이터.
 */
data class EntryPointItem(
    val id: Int,
    val appId: Long,
    val title: String,
    val imageUrl: String,
    val category: EntryCategory,
    val type: EntryType,
    val landing: Landing,
    val startTime: Date,
    val endTime: Date,
    val statusType: Int,
    val displayOrder: Int,
    val extraData: ExtraData? = null,
) {
    fun canShow(): Boolean {
        if (!isActive()) {
            return false
        }
        // Both ends of the window count as visible. With startTime 1000 and endTime 2000, a now of
        // 1000 or 2000 shows the entry point, but 2001 does not.
        val now = timeProvider()
        return startTime.time <= now && endTime.time >= now
    }

    fun convertToFabData(): FabData? {
        if (type != EntryType.FAB) {
            return null
        }

        return extraData?.toFabData()
    }

    fun convertToNativeOverlayData(): NativeOverlayExtraData? {
        if (type != EntryType.NATIVE_OVERLAY) {
            return null
        }

        return extraData?.toNativeOverlayData()
    }

    fun convertToCustomData(): CustomData? {
        if (type != EntryType.CUSTOM) {
            return null
        }

        return extraData?.toCustomData()
    }

    fun isActive(): Boolean = statusType == STATUS_ACTIVE

    companion object {
        const val STATUS_ACTIVE = 1
        /**
         * canShow reads this clock on every call. It is an internal var, so code in this module
         * can replace the default wall-clock milliseconds.
         */
        internal var timeProvider: () -> Long = System::currentTimeMillis
    }
}
