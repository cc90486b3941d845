/*
 * Holds the log tag shared by broadcast-receiver trackers, built once at class load by
 * WorkLogger.tagWithPrefix and checked non-null.
 */
package constraints;

import kotlin.jvm.internal.Intrinsics;

import logging.WorkLogger;

public abstract class BroadcastReceiverTags {

  public static final String TAG;

  static {
    String tag = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    TAG = tag;
  }
}
