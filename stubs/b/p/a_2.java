// Stand-in for the SDK's argument check helper (obfuscated name).
package b.p;

public final class a_2 {
    /** Returns the object, or throws a NullPointerException with the message when it is null. */
    public static <T> T f(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
