// Stand-in: Compose's AndroidComposeView under the name androidx/lifecycle/z.kt uses; it is platform.ComposeHostView.
package app.platform

typealias ComposeHostView = platform.ComposeHostView
