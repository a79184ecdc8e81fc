// Stand-in for the app-compat activity base class that MainActivity extends (obfuscated name in
// the build this project came from). It adds nothing to android.app.Activity.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
