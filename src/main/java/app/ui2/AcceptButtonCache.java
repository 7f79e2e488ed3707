/*
 * Holds one static ComposableLambdaImpl that wraps AcceptButton.INSTANCE and is created once, when
 * the class loads.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AcceptButtonCache {

   public static final ComposableLambdaImpl acceptButtonContent = new ComposableLambdaImpl(1796682653, false, AcceptButton.INSTANCE);
}
