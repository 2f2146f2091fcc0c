// Stand-in for the ads service's client: it keeps the init listeners and the adapter creator and
// tells the listeners when it is initialized.
package adsinit;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;
import java.util.List;

public final class AdsServiceClient {
    private final List<InitListener> listeners = new ArrayList<>();
    public AdapterCreator adapterCreator;

    public void addInitListener(InitListener listener) throws RemoteException {
        this.listeners.add(listener);
    }

    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    void initialize() {
        for (InitListener listener : this.listeners) {
            listener.run();
        }
    }
}
