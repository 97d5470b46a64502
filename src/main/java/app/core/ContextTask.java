/*
 * Callable that picks one of three jobs by kind when run. Kind 0 lists the app's requested
 * permissions that are granted. Kind 1 measures milliseconds since the timestamp in the stored
 * settings. Any other kind reads the advertising id and packs it into an AdIdRecord. The input
 * object must be the type that kind expects, or the cast fails.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import advertising.IdClient;
import errors.ServiceException;
import services.ServiceRegistry;
import wrappers.PackageWrappers;

public final class ContextTask implements Callable {
    public final int kind;
    public final Object input;

    public ContextTask(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object call() throws IOException, ServiceException {
        switch (this.kind) {
            case 0: {
                Context context = ContextUtil.unwrap(((PermissionsSource) this.input).context);
                ArrayList list = new ArrayList<>();
                PackageInfo info;
                try {
                    info = PackageWrappers.of(context).getPackageInfo(context.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    // If the package can't be found, the result is an empty list and not an error.
                    return list;
                }
                // Collect only the requested permissions that are granted
                if (info.requestedPermissions != null && info.requestedPermissionsFlags != null) {
                    // The flags array is indexed with the same i as the permissions array, so the
                    // two arrays must line up entry by entry.
                    for (int i = 0;; ++i) {
                        String[] requestedPermissions = info.requestedPermissions;
                        if (i >= requestedPermissions.length) {
                            break;
                        }
                        if ((info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                            list.add(requestedPermissions[i]);
                        }
                    }
                }
                return list;
            }
            case 1: {
                ServiceRegistry registry = ServiceRegistry.instance;
                Objects.requireNonNull(registry.clock);
                // Example: a current time of 10_000 ms and a stored timestamp of 4_000 ms give an
                // elapsed time of 6_000 ms.
                return new ElapsedTimeResult(System.currentTimeMillis() - registry.appState.getStore().getSettings().timestampMs);
            }
            default: {
                Context context = ((AdIdSource) this.input).context;
                AdIdRecordBuilder builder = AdIdRecord.newBuilder();
                IdClient.IdInfo idInfo = IdClient.getIdInfo(context);
                String id = idInfo.id;
                if (id != null && id.matches("")) {
                    // Encode the id's 16 bytes as URL-safe Base64 without padding or wrapping
                    UUID uuid = UUID.fromString(id);
                    // The two longs fill 16 bytes in ByteBuffer's default big-endian order, high
                    // bits first.
                    byte[] bytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                }
                // With no id, nothing is set and build returns a record with only default fields.
                if (id != null) {
                    builder.setId(id);
                    boolean limitTracking = idInfo.limitTracking;
                    // copyOnWrite runs before each direct write to builder.instance, so every
                    // static setter changes the builder's own working copy.
                    builder.copyOnWrite();
                    AdIdRecord.setLimitTracking((AdIdRecord) builder.instance, limitTracking);
                    builder.copyOnWrite();
                    AdIdRecord.setDefaultSource((AdIdRecord) builder.instance);
                }
                return builder.build();
            }
        }
    }
}
