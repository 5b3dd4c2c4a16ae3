/*
 * Prints to standard output whether sQueryCluster.isCluster() reports a cluster.
 */
package oracle.ops.mgmt.nativesystem;

public class Example {
    public static void main(String[] args) {
        System.out.println(sQueryCluster.isCluster());
    }
}
