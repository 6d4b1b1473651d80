/*
 * Turns a list of GeneralEntity rows into a map from caseName to percent; if two rows share a
 * name, the later row wins.
 */
package pedro.dias.europeanroulettestats.viewmodel

import androidx.arch.core.util.Function
import pedro.dias.europeanroulettestats.database.GeneralEntity

internal object CasePercentMapper : Function<List<GeneralEntity>, Map<String, Int>> {
    override fun apply(list: List<GeneralEntity>): Map<String, Int> {
        return list.map { it.caseName to it.percent }.toMap()
    }

}
