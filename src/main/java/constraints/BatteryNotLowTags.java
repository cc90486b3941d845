/*
 * Holds the log tag for battery-not-low tracking, built once at class load by
 * WorkLogger.tagWithPrefix and checked non-null.
 */
package constraints;

import kotlin.jvm.internal.Intrinsics;

import logging.WorkLogger;

public abstract class BatteryNotLowTags {

  public static final String TAG;

  static {
    String tag = WorkLogger.tagWithPrefix("BatteryNotLowTracker");
    Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
    TAG = tag;
  }
}
