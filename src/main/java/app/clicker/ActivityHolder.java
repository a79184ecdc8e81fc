/*
 * Holds a reference to a MainActivity in one final field.
 */
package app.clicker;

import gms.epkg.prosperity.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;
    public ActivityHolder(MainActivity a) { this.activity = a; }
}
