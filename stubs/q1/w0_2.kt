// Stand-in: AndroidComposeView's CalculateMatrixToWindow under the obfuscated name the recovered code uses: b(view,
// matrix) writes the view's transform to the window into the 4x4 matrix values.
package q1

import android.view.View

interface w0_2 {
    fun b(view: View, matrix: FloatArray)
}
