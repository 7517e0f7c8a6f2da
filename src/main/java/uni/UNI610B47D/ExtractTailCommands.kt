/*
 * Stateless singleton that splits a string into a TailSplitResult through the shared routine.
 */
package uni.UNI610B47D

internal object ExtractTailCommands   : Function1<String, TailSplitResult> {
    override fun invoke (s: String): TailSplitResult {
        return GenComponentsBlueToothBlueTooth.setupLambda81GenExtractTailCommandsFn(s)
    }
}
