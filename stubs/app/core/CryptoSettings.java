// Stand-in for media3's CryptoInfo, held by each DecoderInputBuffer.
package app.core;

public final class CryptoSettings {
}
