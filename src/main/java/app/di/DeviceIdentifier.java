/*
 * Works out one device identifier and stores it in IdentityStore.handler.target, acting as the
 * OAID library's result callback. A non-empty OAID is stored as is. An empty one, or a failed
 * lookup, falls back to resolveDeviceId. That method uses the Android ID, and if there is none it
 * tries the "GUID_uuid" system setting, then the first line of the GUID file, then the "uuid"
 * preference. If all of these are empty, it makes a random UUID and saves it to all three places,
 * so later runs can find it.
 */
package app.di;

import android.provider.Settings;
import android.text.TextUtils;

import com.gartatra.clock.Hilt_App;
import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.OAIDException;

import identity.IdentityStore;
import app.util.MultiplexHandler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.UUID;

public final class DeviceIdentifier implements IGetter {

    /**
     * Supplies the content resolver, the preferences and the location of the GUID file.
     */
    public final Hilt_App app;

    public DeviceIdentifier(Hilt_App app) {
        this.app = app;
    }

    @Override
    public void onOAIDGetComplete(String result) {
        setOaid(result);
    }

    /**
     * No OAID could be had: the Android ID, GUID or a new UUID is used instead.
     */
    @Override
    public void onOAIDGetError(Exception error) {
        resolveDeviceId();
    }

    /**
     * A null or empty OAID takes the same fallback path as a failed lookup.
     */
    public void setOaid(String oaid) {
        if (TextUtils.isEmpty(oaid)) {
            new OAIDException("OAID is empty");
            resolveDeviceId();
        } else {
            IdentityStore.handler.target = oaid;
        }
    }

    public void resolveDeviceId() {
        MultiplexHandler handler = IdentityStore.handler;
        Hilt_App app = this.app;
        // This can return null, and the check below turns null into an empty string.
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // this fixed value is treated as having no Android ID
        if (androidId == null || "9774d56d682e549c".equals(androidId)) {
            androidId = "";
        }
        if (!TextUtils.isEmpty(androidId)) {
            handler.target = (androidId);
            return;
        } else {
            // The same variable now holds the GUID candidate; a null result from the system
            // setting counts as empty.
            androidId = Settings.System.getString(app.getContentResolver(), "GUID_uuid");
            if (TextUtils.isEmpty(androidId)) {
                // getGuidFile may return null, in which case the file is skipped and the value
                // stays empty.
                File file = MultiplexHandler.getGuidFile(app);
                androidId = "";
                if (file != null) {
                    try {
                        BufferedReader reader = new BufferedReader(new FileReader(file));
                        try {
                            // Only the first line is read. An empty file gives null, which the
                            // next check treats as missing.
                            androidId = reader.readLine();
                        } catch (Throwable t) {
                            try {
                                reader.close();
                            } catch (Throwable t2) {
                                t.addSuppressed(t2);
                            }
                            // The error is rethrown after closing, and the outer catch swallows
                            // it, so a read failure just moves on to the preference fallback.
                            throw t;
                        }
                        reader.close();
                    } catch (Exception e) {
                    }
                }
            }
            if (TextUtils.isEmpty(androidId)) {
                // Mode 0 is Context.MODE_PRIVATE.
                androidId = app.getSharedPreferences("GUID", 0).getString("uuid", "");
            }
            if (TextUtils.isEmpty(androidId)) {
                androidId = UUID.randomUUID().toString();
                // apply writes asynchronously, but the value is used at once below either way.
                app.getSharedPreferences("GUID", 0)
                        .edit()
                        .putString("uuid", androidId)
                        .apply();
                // Writing system settings needs the WRITE_SETTINGS grant. Without it, or if the
                // write throws, the UUID is kept only in the preference and the file.
                if (Settings.System.canWrite(app)) {
                    try {
                        Settings.System.putString(
                                app.getContentResolver(),
                                "GUID_uuid",
                                androidId);
                    } catch (Exception e) {
                    }
                }
                File file = MultiplexHandler.getGuidFile(app);
                if (file != null) {
                    // Failures while writing the file are ignored, so the UUID may survive only in
                    // the preference.
                    try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        writer.write(androidId);
                        writer.flush();
                    } catch (Exception e) {
                    }
                }
            }
            // Whichever source produced a value is stored here, including a newly made UUID.
            handler.target = (androidId);
        }
    }
}
