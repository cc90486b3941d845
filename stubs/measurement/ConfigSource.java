// Stand-in for Firebase measurement's remote config source (not served).
package measurement;

public class ConfigSource {
}
