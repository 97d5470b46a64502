// Stand-in for a checked exception of the ad SDK.
package app.core;

public class ProcessingException extends Exception {
}
