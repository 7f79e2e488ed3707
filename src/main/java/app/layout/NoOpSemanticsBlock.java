package app.layout;

import l6.o_2;

import v1.h_2;

import y6.c_2;

import z6.j_2;

public final class NoOpSemanticsBlock extends j_2 implements c_2 {
   public static final NoOpSemanticsBlock instance = new NoOpSemanticsBlock(1);

   public NoOpSemanticsBlock(int arity) {
      super(arity);
   }

   /**
    * Takes the receiver, changes nothing and always returns o_2.a.
    */
   @Override
   public final Object invoke(Object value) {
      h_2 receiver = (h_2)value;
      return o_2.a;
   }
}
