package constraints;

import checks.NullChecks;

import logging.WorkLogger;

public abstract class BatteryNotLowTags {

  public static final String TAG;

  static {
    // Computed once at class load and used as this tracker's log tag.
    String tag = WorkLogger.tagWithPrefix("BatteryNotLowTracker");
    NullChecks.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
    TAG = tag;
  }
}
