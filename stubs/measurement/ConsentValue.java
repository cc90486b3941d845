// Stand-in for Firebase measurement's consent values (not served).
package measurement;

public enum ConsentValue {
    UNINITIALIZED,
    GRANTED,
    DENIED;

    public static ConsentValue fromText(String text) {
        if ("granted".equals(text)) {
            return GRANTED;
        }
        if ("denied".equals(text)) {
            return DENIED;
        }
        return UNINITIALIZED;
    }
}
