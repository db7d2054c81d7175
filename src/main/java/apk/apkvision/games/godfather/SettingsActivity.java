/*
 * A settings screen with native lifecycle and helper methods, working over a ConfigFile and
 * per-instance selected values. Its static initializer registers the class and fills four shared
 * tables. Three of them are fixed integer choice lists. The fourth holds thirteen labels read from
 * NativeRegistry strings 1609 through 1621.
 */
package apk.apkvision.games.godfather;

import app.core.ConfigFile;

import android.app.Activity;
import android.os.Bundle;

import apk.apkvision.games.loader.NativeRegistry;

public class SettingsActivity extends Activity {

    public ConfigFile settingsStore;
    public int[] selectedValues;
    public static int[] qualityPercents;
    public static int[] timeoutMinutes;
    public static int[] backupIntervals;
    public static String[] optionLabels;

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onPause();

    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    public final native void b();

    public final native void c(int kind, int[] choices, String title, int selectedIndex);

    public final native void a(int quality, int timeout, int vsync, int cpuThreads, int audioBuffer);

    static {
        NativeRegistry.register(38, SettingsActivity.class);
        // Five ascending values, from 50 to 100.
        qualityPercents = new int[]{50, 60, 75, 90, 100};
        timeoutMinutes = new int[]{30, 60};
        // Starts at 0, then doubles each step: 2, 4, 8, 16.
        backupIntervals = new int[]{0, 2, 4, 8, 16};
        // The last two labels are fetched first
        String secondToLastLabel = NativeRegistry.getString(1609);
        String lastLabel = NativeRegistry.getString(1610);
        // Index order differs from fetch order: strings 1611 to 1621 land at indices 0 to 10.
        // String 1609 goes to index 11 and 1610 to index 12.
        optionLabels = new String[]{
                NativeRegistry.getString(1611),
                NativeRegistry.getString(1612),
                NativeRegistry.getString(1613),
                NativeRegistry.getString(1614),
                NativeRegistry.getString(1615),
                NativeRegistry.getString(1616),
                NativeRegistry.getString(1617),
                NativeRegistry.getString(1618),
                NativeRegistry.getString(1619),
                NativeRegistry.getString(1620),
                NativeRegistry.getString(1621),
                secondToLastLabel,
                lastLabel
        };
    }
}
