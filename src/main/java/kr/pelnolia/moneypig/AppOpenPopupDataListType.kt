/*
 * Aliases a Gson TypeToken over List<AppOpenPopupData>, keeping the element type for JSON parsing.
 */
package kr.pelnolia.moneypig

import com.google.gson.reflect.TypeToken
import kr.pelnolia.domain.model.api.AppOpenPopupData

typealias AppOpenPopupDataListType = TypeToken<List<AppOpenPopupData>>
