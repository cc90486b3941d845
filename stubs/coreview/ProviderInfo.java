// Stand-in for an unknown SDK's location provider description (origin not identified): type only, no members used.
package coreview;

public class ProviderInfo {
}
