/*
 * Decides whether the host is a cluster node: on the Windows OS group it answers true, otherwise
 * it reads ORACLE_HOME from the output of /usr/bin/env and looks for lib/libcmdll.so beneath it,
 * falling back to /etc/rac_on.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

class sQueryCluster {
    public static boolean isCluster() {
        boolean foundClusterLib = false;

        if (DeterminePlatform.getOSGroup().compareTo("WINDOWS") == 0) {
            return true;
        }
        String envVarName = "ORACLE_HOME";
        Process myProcess = null;
        BufferedReader myBuffReader = null;
        String myLine = null;
        String envVarValue = "";

        try {
            myProcess = Runtime.getRuntime().exec("/usr/bin/env");
            myBuffReader = new BufferedReader(
                    new InputStreamReader(myProcess.getInputStream()));

            // Only the line for the name itself is taken, not one for a longer name.
            while ((myLine = myBuffReader
                    .readLine()) != null) {
                // If several lines match, the last one read wins.
                if (myLine
                        .startsWith(envVarName + "=")) {
                    int indexOfEq = myLine.indexOf("=");

                    try {
                        // Everything after the first '=' is kept, so "ORACLE_HOME=/u01/db" yields
                        // "/u01/db".
                        envVarValue = myLine.substring(indexOfEq + 1);
                    } catch (StringIndexOutOfBoundsException sioobe) {
                        System.out.println("StringIndex Exception:"
                                + sioobe);
                    }
                }
            }
        } catch (IOException ioe) {
            // A read failure is only printed, and the check goes on with whatever value was read
            // before it.
            System.out.println("IOException : " + ioe);
        } finally {
            if (myProcess != null) {
                // The child process is ended whether or not reading succeeded.
                myProcess.destroy();
            }
        }

        String libcmdllPath = envVarValue + "/lib/libcmdll.so";
        File testFileForCM = new File(libcmdllPath);
        if (testFileForCM.exists()) {
            foundClusterLib = true;
        }
        // check for file /etc/rac_on
        else {
            // Checked only when the library file is absent.
            File testFileForRacOn = new File("/etc/rac_on");

            if (testFileForRacOn.exists())
                foundClusterLib = true;
        }

        return foundClusterLib;
    }
}
