/*
 * Holds the log tag for battery-charging tracking, built once at class load by
 * WorkLogger.tagWithPrefix and checked non-null.
 */
package constraints;

import kotlin.jvm.internal.Intrinsics;

import logging.WorkLogger;

public abstract class BatteryChargingTags {

  public static final String TAG;

  static {
    String tag = WorkLogger.tagWithPrefix("BatteryChrgTracker");
    Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
    TAG = tag;
  }
}
