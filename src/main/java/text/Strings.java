/*
 * join3 uses plain concatenation, so a null part appears as "null".
 */
package text;

/**
 * String helpers: join3 concatenates three parts, e.g. join3("size", "=", "3") gives "size=3".
 */
public final class Strings {
    private Strings() {
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }
}
