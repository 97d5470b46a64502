package app.core;

import java.io.InputStream;

public final class NullResultConverter implements ResultConverter {

    public static final NullResultConverter INSTANCE = new NullResultConverter();

    @Override
    public final ResultValue convert(Object result) {
        InputStream stream = (InputStream) result;
        return StaticHelpers.immediateFuture(null);
    }
}
