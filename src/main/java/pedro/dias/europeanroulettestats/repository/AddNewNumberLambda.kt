/*
 * Puts the dao's getCaseCount result for the GAME_NUM label into the shared holder, which the
 * caller reads after invoke returns.
 */
package pedro.dias.europeanroulettestats.repository

import kotlin.jvm.internal.Ref
import pedro.dias.europeanroulettestats.roulette.BetType

internal class AddNewNumberLambda(
        private val repository: Repository, private val result: Ref.ObjectRef<Int>) {

    operator fun invoke(): Unit {
        result.element = repository.databaseDao.getCaseCount(BetType.GAME_NUM.label)
    }
}
