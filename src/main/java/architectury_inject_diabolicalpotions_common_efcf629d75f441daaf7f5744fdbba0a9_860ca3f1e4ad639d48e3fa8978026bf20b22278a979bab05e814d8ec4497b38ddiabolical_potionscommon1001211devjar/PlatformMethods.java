/*
 * Answers which mod loader this build targets; getCurrentTarget returns the constant "fabric" on
 * every call.
 */
package architectury_inject_diabolicalpotions_common_efcf629d75f441daaf7f5744fdbba0a9_860ca3f1e4ad639d48e3fa8978026bf20b22278a979bab05e814d8ec4497b38ddiabolical_potionscommon1001211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
