// Stand-in for Glide's ArrayPool, reduced to the byte arrays the header readers use.
package pool;

public interface ArrayPool {
    byte[] get(int size);

    void put(byte[] array);
}
