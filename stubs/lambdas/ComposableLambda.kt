// Stand-in: Compose's ComposableLambdaImpl under the readable name MainActivity uses (new ComposableLambda(key,
// tracked, block)); it hands every invoke on to a real composable lambda around the same block.
package lambdas

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambda(key: Int, tracked: Boolean, block: Any) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
