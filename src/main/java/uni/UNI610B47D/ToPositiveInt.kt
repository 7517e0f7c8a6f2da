/*
 * Stateless function object forwarding a value and its fallback to the page's toPositiveInt
 * routine.
 */
package uni.UNI610B47D

internal object ToPositiveInt : ((Any, Number) -> Number) {
    override fun invoke(value: Any, fallback: Number): Number {
        return `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_toPositiveInt_fn`(value, fallback)
    }
}
