/* Stand-in: Compose foundation's MutatePriority (one Compose stand-in) under a renamed name. */
package sources;

public enum SourceType {
    UserInput
}
