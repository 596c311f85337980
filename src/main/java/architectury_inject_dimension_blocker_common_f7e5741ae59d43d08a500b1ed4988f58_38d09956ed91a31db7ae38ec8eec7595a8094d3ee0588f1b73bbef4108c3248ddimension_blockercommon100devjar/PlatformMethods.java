/*
 * Returns a fixed loader name, so every caller gets "neoforge" whatever is running.
 */
package architectury_inject_dimension_blocker_common_f7e5741ae59d43d08a500b1ed4988f58_38d09956ed91a31db7ae38ec8eec7595a8094d3ee0588f1b73bbef4108c3248ddimension_blockercommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
