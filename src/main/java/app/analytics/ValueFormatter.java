/*
 * Turns values into short strings, recursing through lists and maps up to a depth of ten. Empty
 * values (null, empty strings, zero numbers and false) render as an empty string, so they drop out
 * of map output. merge is left to each subclass.
 */
package app.analytics;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ValueFormatter {
    public static String format(int i, Object obj) {
        // i is the nesting depth, with 0 treated as top level. Past depth 10 the error text
        // replaces the value, which stops cycles such as a list that contains itself.
        if (i > 10) {
            return "ERROR: Recursive toString calls";
        }
        if (obj == null) {
            return "";
        }
        boolean z = obj instanceof String;
        if (!z || !TextUtils.isEmpty((String) obj)) {
            if (z) {
                if (TextUtils.isEmpty((String) obj)) {
                    return "";
                }
                return obj.toString();
            } else if (obj instanceof Integer) {
                if (((Integer) obj).intValue() != 0) {
                    return obj.toString();
                }
                return "";
            } else if (obj instanceof Long) {
                if (((Long) obj).longValue() != 0) {
                    return obj.toString();
                }
                return "";
            } else if (obj instanceof Double) {
                if (((Double) obj).doubleValue() != 0.0d) {
                    return obj.toString();
                }
                return "";
            } else if (!(obj instanceof Boolean)) {
                if (obj instanceof List) {
                    StringBuilder sb = new StringBuilder();
                    // Brackets appear only for nested lists: [1, "a"] renders as 1, a at depth 0
                    // and as [1, a] below it.
                    if (i > 0) {
                        sb.append("[");
                    }
                    List<Object> list = (List<Object>) obj;
                    int length = sb.length();
                    for (Object obj2 : list) {
                        if (sb.length() > length) {
                            sb.append(", ");
                        }
                        sb.append(format(i + 1, obj2));
                    }
                    if (i > 0) {
                        sb.append("]");
                    }
                    return sb.toString();
                } else if (!(obj instanceof Map)) {
                    return obj.toString();
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    boolean z2 = false;
                    int i2 = 0;
                    // Copying into a TreeMap sorts entries by key, so keys must be mutually
                    // comparable, and each key is cast to String when appended.
                    for (Map.Entry entry : new TreeMap<Object, Object>((Map) obj).entrySet()) {
                        String format = format(i + 1, entry.getValue());
                        if (!TextUtils.isEmpty(format)) {
                            // The opening brace is added lazily at the first non-empty entry, and
                            // i2 marks where entries start so the first gets no separator. At
                            // depth 1, {b=2, a=0, c="x"} renders as {b=2, c=x}, and a map whose
                            // values are all empty renders as nothing.
                            if (i > 0 && !z2) {
                                sb2.append("{");
                                i2 = sb2.length();
                                z2 = true;
                            }
                            if (sb2.length() > i2) {
                                sb2.append(", ");
                            }
                            sb2.append((String) entry.getKey());
                            sb2.append('=');
                            sb2.append(format);
                        }
                    }
                    if (z2) {
                        sb2.append("}");
                    }
                    return sb2.toString();
                }
            } else if (((Boolean) obj).booleanValue()) {
                return obj.toString();
            } else {
                return "";
            }
        }
        return "";
    }

    public abstract void merge(ValueFormatter valueFormatter);
}
