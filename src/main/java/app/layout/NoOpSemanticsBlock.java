/*
 * One-argument function that ignores its argument and returns Unit; its shared instance, built
 * with arity 1, is passed to AppendedSemanticsElement in ThumbnailDefaults.
 */
package app.layout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpSemanticsBlock extends Lambda implements Function1 {
   public static final NoOpSemanticsBlock instance = new NoOpSemanticsBlock(1);

   public NoOpSemanticsBlock(int arity) {
      super(arity);
   }

   /**
    * Takes the receiver, changes nothing and always returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
