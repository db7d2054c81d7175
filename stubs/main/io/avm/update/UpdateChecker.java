package io.avm.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Replacement for the outside update library, which can't be had. The update address comes from
 * the system property io.avm.update.url (a file: URL serves); it holds the newest version code.
 */
public final class UpdateChecker {

    private UpdateChecker() {
    }

    public static void check(final Activity activity) {
        final String address = System.getProperty("io.avm.update.url");
        if (address == null) {
            throw new IllegalStateException("io.avm.update.url is not set");
        }
        final long newest;
        final long installed;
        try (InputStream in = new URL(address).openStream()) {
            newest = Long.parseLong(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
            installed = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (IOException | PackageManager.NameNotFoundException error) {
            throw new IllegalStateException("Update check failed", error);
        }
        if (newest > installed) {
            new AlertDialog.Builder(activity)
                    .setTitle("Update available")
                    .setMessage("Version " + newest + " is available.")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
