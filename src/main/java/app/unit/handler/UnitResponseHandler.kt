/*
 * Turns a raw unit HTTP response into either a mapped, locally cached unit or a unit error, using
 * the repository's mappers and its local store.
 */
package app.unit.handler

import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.apiclient.feature.unit.UnitResponse
import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.UnitError
import io.reactivex.E_2
import retrofit2.Response
import kotlin.reflect.KClass

class UnitResponseHandler(
    private val repository: UnitRepositoryImpl,
    private val unitClass: KClass<*>,
) : (Response<UnitResponse?>) -> Any {

    override fun invoke(responseRaw: Response<UnitResponse?>): Any {
        val response = responseRaw.body()
        // A successful status with a null body still takes the error branch, so its code (e.g.
        // 204) is what gets mapped into an error type.
        if (responseRaw.isSuccessful && response != null) {
            return with(repository) {
                val unit = unitMapper.transform(response, unitClass) as Unit<*>
                unitLocalDataSource.putUnit(unit)
                E_2.c(unit)
            }
        } else {
            val errorType = repository.errorTypeMapper.transform(responseRaw.code())
            BuzzLog.e("UnitRepository", "${errorType.name} (${responseRaw.code()})")
            return E_2.b(UnitError(errorType))
        }
    }
}
