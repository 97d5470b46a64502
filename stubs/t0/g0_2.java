/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package t0;

import android.os.RemoteException;

import app.core.t40;

/** Native ad loader builder: R2 sets the loaded listener, k3 takes the ad listener (which the stand-in never calls), b builds the loader. */
public final class g0_2 {
    private final c3_2 listeners = new c3_2();

    public void R2(t40 loadedListener) throws RemoteException {
        listeners.a = loadedListener;
    }

    public void k3(t3_2 adListener) throws RemoteException {
    }

    public b3_2 b() throws RemoteException {
        return new b3_2(listeners);
    }
}
