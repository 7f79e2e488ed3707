// Stand-in: the Facebook SDK's on-device model utilities: a tensor's size from its shape (sizeOf) and the text
// vectorizer (lookup).
package app.effects

object ModelUtils {
    @JvmStatic
    fun sizeOf(shape: IntArray): Int = shape.fold(1) { product, dim -> product * dim }

    @JvmField
    val lookup = Tokenizer()

    // Turns a text into 128 token ids: its UTF-8 bytes, zero-padded or cut to length.
    class Tokenizer {
        fun tokenize(text: String): IntArray {
            val bytes = text.trim().toByteArray(Charsets.UTF_8)
            return IntArray(128) { if (it < bytes.size) bytes[it].toInt() and 0xff else 0 }
        }
    }
}
