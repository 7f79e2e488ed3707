/*
 * Unchecked exception carrying the missing i5.d_2 feature; its message is "Missing " plus
 * String.valueOf(feature), so null gives "Missing null".
 */
package app.api;

public final class MissingFeatureException extends UnsupportedOperationException {
   public final i5.d_2 feature;

   public MissingFeatureException(i5.d_2 feature) {
      this.feature = feature;
   }

   @Override
   public final String getMessage() {
      return "Missing " + String.valueOf(this.feature);
   }
}
