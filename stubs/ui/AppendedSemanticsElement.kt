// Stand-in: Compose's AppendedSemanticsElement (the semantics modifier) under the name the app files import, with the
// argument order they use (properties, mergeDescendants); the properties block gets the receiver as v1.h_2.
package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

class AppendedSemanticsElement(properties: Function1<Any?, *>, mergeDescendants: Boolean) :
    r0.l_2(Modifier.semantics(mergeDescendants) { properties.invoke(v1.h_2(this)) })
