package constraints;

import kotlin.jvm.internal.Intrinsics;

import logging.WorkLogger;

public abstract class ConstraintTrackerTags {

  public static final String TAG;

  static {
    // Computed once at class load and used as this tracker's log tag.
    String tag = WorkLogger.tagWithPrefix("ConstraintTracker");
    Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTracker\")");
    TAG = tag;
  }
}
