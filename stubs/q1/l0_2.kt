// Stand-in: AndroidComposeView's matrix helper under the obfuscated name the recovered code uses: r(matrix, other)
// pre-transforms matrix by other (other applies first), on the 4x4 values of Compose matrices.
package q1

import androidx.compose.ui.graphics.Matrix

object l0_2 {
    @JvmStatic
    fun r(values: FloatArray, other: FloatArray) {
        val product = Matrix(other.copyOf())
        product.timesAssign(Matrix(values))
        product.values.copyInto(values)
    }
}
