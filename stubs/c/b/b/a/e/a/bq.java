// Stand-in for part of the mobile ads SDK (obfuscated name): the ads singleton that
// MainActivity.onCreate initializes. Initialization runs in this process and completes on the main
// looper.
package c.b.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

public class bq {
    private static bq instance;
    /** Lock for e, f and the waiting listeners b_4. */
    public final Object c_4 = new Object();
    public final ArrayList<OnInitializationCompleteListener> b_4 = new ArrayList<>();
    /** e: initialization is under way; f: it has completed. */
    public boolean e;
    public boolean f;
    public SettingsManager d;
    /** The request configuration. */
    public final up g = new up();
    public zp h;

    public static bq a() {
        if (instance == null) {
            instance = new bq();
        }
        return instance;
    }

    /** The SDK's version. */
    public String b() {
        return "stand-in";
    }

    public InitializationStatus c() {
        return new zp(this);
    }

    /** Makes the settings manager on first use. */
    public void d(Context context) {
        if (d == null) {
            d = new SettingsManager();
        }
    }

    public static class SettingsManager {
        private aq initializationListener;

        public void e1(aq listener) throws RemoteException {
            initializationListener = listener;
        }

        /** Takes the adapter creator; the stand-in has no mediation adapters to make. */
        public void p0(o10 adapterCreator) throws RemoteException {
        }

        /** Initializes, and tells the listener set by e1 on the main looper. */
        public void b() throws RemoteException {
            aq listener = initializationListener;
            if (listener != null) {
                hb0.a.post(listener::a);
            }
        }

        /** Hands over the app's id; the stand-in needs none. */
        public void k0(String appId, IObjectWrapper context) throws RemoteException {
        }
    }
}
