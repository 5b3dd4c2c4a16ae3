/*
 * Checks sQueryCluster.isCluster() against the host: true while ORACLE_HOME/lib/libcmdll.so
 * exists, otherwise equal to whether /etc/rac_on exists, and true whenever os.name starts with
 * Windows.
 */
package oracle.ops.mgmt.nativesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;

public class sQueryClusterTest {
    @Test
    public void answersFromLibcmdllThenRacOn() throws Exception {
        File lib = new File(System.getenv("ORACLE_HOME"), "lib/libcmdll.so");
        lib.getParentFile().mkdirs();
        lib.createNewFile();
        try {
            assertTrue(sQueryCluster.isCluster());
        } finally {
            // The file is removed in finally, so the second assertion runs without the library
            // file.
            lib.delete();
        }
        assertEquals(new File("/etc/rac_on").exists(), sQueryCluster.isCluster());
    }

    @Test
    public void windowsIsAlwaysCluster() {
        String osName = System.getProperty("os.name");
        System.setProperty("os.name", "Windows 10");
        try {
            assertTrue(sQueryCluster.isCluster());
        } finally {
            // Restores os.name so later tests see the real platform.
            System.setProperty("os.name", osName);
        }
    }
}
