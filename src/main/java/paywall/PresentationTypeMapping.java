/*
 * Maps each PLYPresentationType ordinal to a fixed switch case number: NORMAL to 1, FALLBACK to 2,
 * DEACTIVATED to 3; any other constant keeps 0.
 */
package paywall;

import io.fenteno.ext.PLYPresentationType;

public abstract class PresentationTypeMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[PLYPresentationType.values().length];
    try {
      mapping[PLYPresentationType.NORMAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PLYPresentationType.FALLBACK.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PLYPresentationType.DEACTIVATED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
