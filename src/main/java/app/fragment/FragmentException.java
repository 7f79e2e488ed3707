/*
 * Unchecked exception that records the fragment it concerns; the constructor passes that fragment
 * to i_2.f under the name "fragment" before storing it.
 */
package app.fragment;

import app.tasks.v_2;

import z6.i_2;

public final class FragmentException extends RuntimeException {
   public final v_2 fragment;

   public FragmentException(v_2 fragment, String message) {
      super(message);
      i_2.f(fragment, "fragment");
      this.fragment = fragment;
   }
}
