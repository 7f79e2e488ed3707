package app.layout;

import l6.o_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpSemanticsBlock extends Lambda implements Function1 {
   public static final NoOpSemanticsBlock instance = new NoOpSemanticsBlock(1);

   public NoOpSemanticsBlock(int arity) {
      super(arity);
   }

   /**
    * Takes the receiver, changes nothing and always returns o_2.a.
    */
   @Override
   public final Object invoke(Object value) {
      return o_2.a;
   }
}
