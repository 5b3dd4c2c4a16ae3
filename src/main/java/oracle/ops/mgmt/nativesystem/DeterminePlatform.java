/*
 * Classifies the host into a WINDOWS or UNIX group.
 */
package oracle.ops.mgmt.nativesystem;

class DeterminePlatform {
    /**
     * Returns "WINDOWS" when the os.name system property starts with Windows, else "UNIX".
     */
    public static String getOSGroup() {
        // The property is reread on each call, so changing os.name at runtime changes the result.
        if (System.getProperty("os.name").startsWith("Windows")) {
            return "WINDOWS";
        }
        return "UNIX";
    }
}
