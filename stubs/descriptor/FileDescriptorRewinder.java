// Stand-in for Glide's ParcelFileDescriptorRewinder: hands back the descriptor with its offset moved to the start.
package descriptor;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileDescriptorRewinder {
    private final ParcelFileDescriptor descriptor;

    public FileDescriptorRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor rewindAndGet() throws IOException {
        new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        return descriptor;
    }
}
