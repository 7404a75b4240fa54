/*
 * Builds a reactive source that fetches one unit's settings. The result is mapped to
 * BenefitSettings through a LambdaTask wrapped as a DelegatingListener with code 2.
 */
package app.benefit

import app.dispatch2.LambdaTask

import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings

import operators.MappingObservable

import io.reactivex.I_2

class BenefitSettingsLambda(@JvmField val manager: UnitManager, @JvmField val unitId: String) : (Boolean) -> I_2<*> {
    override fun invoke(p1: Boolean): I_2<*> {
        // The Boolean is not read; each invocation starts a new fetch for unitId.
        val settings = manager.b.execute(unitId)
        val mapper = LambdaTask(manager, 22)
        val mapping = DelegatingListener(mapper, 2)
        return MappingObservable(settings, mapping, 1)
    }

    companion object {
        // Applies the mapper to a fetched unit and yields its settings
        @JvmStatic
        fun toBenefitSettings(mapper: LambdaTask, value: Any): BenefitSettings {
            // The cast throws ClassCastException if the mapper returns anything other than
            // BenefitSettings.
            return mapper.invoke(value) as BenefitSettings
        }
    }
}
