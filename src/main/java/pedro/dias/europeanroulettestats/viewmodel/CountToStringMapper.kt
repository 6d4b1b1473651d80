/*
 * Formats a nullable count as text, and gives "0" when the count is null.
 */
package pedro.dias.europeanroulettestats.viewmodel

import androidx.arch.core.util.Function

object CountToStringMapper : Function<Int, String> {
    override fun apply(count: Int?): String {
        return count?.toString() ?: "0"
    }
}
