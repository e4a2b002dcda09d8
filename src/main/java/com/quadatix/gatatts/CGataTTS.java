/*
 * Wraps a native text-to-speech engine behind one lazily created instance that owns a single
 * MediaPlayer. init copies the engine's data files from the app assets into the app data
 * directory, starts the native engine there and sets speed, voice and volume. It must run before
 * speak, which relies on the wavPath that init sets. speak synthesises text on a background task,
 * writes the returned bytes to that file and plays it through the shared player. Both entry points
 * return at once while the static enabled flag is false.
 */
package com.quadatix.gatatts;

import android.app.Activity;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CGataTTS {

    /**
     * Checked at the start of init and speak; while it is false, neither does anything.
     */
    private static boolean enabled = false;
    private MediaPlayer player;
    private static CGataTTS instance;
    /**
     * Null until init reaches the step that sets it.
     */
    private String wavPath;

    static {
        AppUtils.log("arch = " + Build.CPU_ABI);
    }

    public native void GINIT(Object act, String GDirPath, String PackageName, String Voicename, int RandomState, String License);

    public native void SetSpeakerVoice(int voice);

    public native void GSetSpeed(int speed);

    public native void GSetVolume(double volume);

    public native byte[] GSpeak(String txt);


    private CGataTTS() {
        player = new MediaPlayer();
    }


    /**
     * Synchronized so that concurrent first calls cannot build two instances, each with its own
     * MediaPlayer.
     */
    public synchronized static CGataTTS getInstance() {
        if (instance == null) {
            instance = new CGataTTS();
        }

        return instance;
    }

    public void init(final Activity act) {
        if (!enabled)
            return;
        try {
            // The data files must be in place before GINIT, which is given the same data directory
            // path.
            copyAssets(act.getAssets(), ContextCompat.getDataDir(act).getPath());
            GINIT(act, ContextCompat.getDataDir(act).getPath(), act.getPackageName(), "AtsCr", 2, "1");
            // Every speak call overwrites this one file, so only the latest synthesis is kept.
            wavPath = ContextCompat.getDataDir(act).getPath() + "/rasa.wav";
            AppUtils.log("filepath = " + wavPath);
            GSetSpeed(1);
            SetSpeakerVoice(1);
            GSetVolume(0);
        } catch (Exception e) {
            // Failures are only logged; if one happens before wavPath is assigned, it stays null.
            AppUtils.logException(e);
        }
    }

    // Copies the engine's data files from the "gata" assets folder into <dir>/Data when missing
    private void copyAssets(AssetManager assetManager, String dir) {
        // Copying happens only if Data already exists or mkdir succeeds; otherwise nothing is
        // copied and no error is reported. Each file is copied only when it is absent, so an
        // existing copy is never refreshed.
        if ((new File(dir + "/Data")).exists() || (new File(dir + "/Data")).mkdir()) {
            final String destDir = dir + "/Data" + "/";
            if (!fileExists(destDir, "0A894BFA.DDL"))
                copyAsset(assetManager, destDir, "0A894BFA.DDL");
            if (!fileExists(destDir, "1F7090A0.DDL"))
                copyAsset(assetManager, destDir, "1F7090A0.DDL");
            if (!fileExists(destDir, "9BCCA94F.DDL"))
                copyAsset(assetManager, destDir, "9BCCA94F.DDL");
            if (!fileExists(destDir, "FFE09EA0.DDL"))
                copyAsset(assetManager, destDir, "FFE09EA0.DDL");
            if (!fileExists(destDir, "UserDic.dat"))
                copyAsset(assetManager, destDir, "UserDic.dat");
            if (!fileExists(destDir, "GataUserDic.txt"))
                copyAsset(assetManager, destDir, "GataUserDic.txt");
        }
    }

    private void copyAsset(AssetManager assetManager, String path, String
            fileName) {
        InputStream in = null;
        OutputStream out = null;
        File outFile = null;
        try {
            in = assetManager.open("gata/" + fileName);
            outFile = new File(path + fileName);
            out = new FileOutputStream(outFile);
            copyStream(in, out);
            out.flush();
            out.close();
            out = null;
            in.close();
            in = null;
        } catch (IOException e) {
            AppUtils.logException(e);
        } finally {
            // If out is still non-null here, the copy failed partway, so the partial file is
            // deleted and the next existence check will copy it again.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                outFile.delete();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void copyStream(InputStream in, OutputStream out) throws IOException {
        int len;
        byte[] buffer = new byte[1024];
        // read returns -1 at end of stream; each pass writes only the len bytes that were actually
        // read.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }


    public void speak(final String txt) {
        if (!enabled)
            return;
        TaskRunner.runInBackground(new BackgroundTask() {
            @Override
            public void run() {
                // Native synthesis runs off the calling thread; a null result skips both writing
                // and playback.
                byte[] buf = GSpeak(txt);
                if (buf != null) {
                    AppUtils.log("text = " + txt);
                    writeFile(buf, wavPath);
                    try {
                        // reset returns the shared player to its idle state, so setDataSource is
                        // allowed even if an earlier clip was still playing.
                        player.reset();
                        player.setDataSource(wavPath);
                        // prepare is synchronous here, so it blocks only the background task.
                        player.prepare();
                        player.start();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
            }
        });
    }


    private void writeFile(byte[] data, String fileName) {
        try {
            FileOutputStream out = new FileOutputStream(fileName);
            try {
                out.write(data);
            } catch (Throwable t) {
                try {
                    out.close();
                } catch (Throwable ignored) {
                }
                throw t;
            }
            out.close();
        } catch (IOException e) {
            AppUtils.logException(e);
        }
    }


    /**
     * dir must end with a separator, because the file name is appended to it directly.
     */
    private boolean fileExists(String dir, String fileName) {
        File file = new File(dir + fileName);
        return file.exists();
    }


}
