/*
 * Gives each thread its own SecureRandom, which draws and discards one long when it is created.
 */
package app.core;

import java.security.SecureRandom;
import java.util.Random;

public final class SecureRandomLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        Random random = new SecureRandom();
        random.nextLong();
        return random;
    }
}
