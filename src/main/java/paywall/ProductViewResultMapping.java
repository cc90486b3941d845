/*
 * Maps each PLYProductViewResult ordinal to a fixed switch case number: PURCHASED to 1, CANCELLED
 * to 2, RESTORED to 3; any other constant keeps 0.
 */
package paywall;

import io.fenteno.ext.PLYProductViewResult;

public abstract class ProductViewResultMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[PLYProductViewResult.values().length];
    try {
      mapping[PLYProductViewResult.PURCHASED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PLYProductViewResult.CANCELLED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PLYProductViewResult.RESTORED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
