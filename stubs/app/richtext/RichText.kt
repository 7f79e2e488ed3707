// Stand-in: Compose's AnnotatedString under the name androidx/lifecycle/z.kt uses.
package app.richtext

typealias RichText = androidx.compose.ui.text.AnnotatedString
