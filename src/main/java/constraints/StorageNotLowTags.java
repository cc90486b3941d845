package constraints;

import checks.NullChecks;

import logging.WorkLogger;

public abstract class StorageNotLowTags {

  public static final String TAG;

  static {
    // Computed once at class load and used as this tracker's log tag.
    String tag = WorkLogger.tagWithPrefix("StorageNotLowTracker");
    NullChecks.checkNotNullExpressionValue(tag, "tagWithPrefix(\"StorageNotLowTracker\")");
    TAG = tag;
  }
}
