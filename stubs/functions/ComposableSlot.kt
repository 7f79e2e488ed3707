// Stand-in: a composable content lambda with a receiver scope (scope, composer, changed flags) in its compiled form,
// under the name the recovered code uses: Kotlin's Function3.
package functions

interface ComposableSlot : Function3<Any?, Any?, Any?, Any?>
