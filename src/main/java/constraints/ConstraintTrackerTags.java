package constraints;

import checks.NullChecks;

import logging.WorkLogger;

public abstract class ConstraintTrackerTags {

  public static final String TAG;

  static {
    // Computed once at class load and used as this tracker's log tag.
    String tag = WorkLogger.tagWithPrefix("ConstraintTracker");
    NullChecks.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTracker\")");
    TAG = tag;
  }
}
