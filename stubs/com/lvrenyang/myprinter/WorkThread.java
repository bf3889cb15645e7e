// Stand-in for the lvrenyang printer library's printer thread (the type of WorkService.workThread): a fake printer that keeps what it was sent.
package com.lvrenyang.myprinter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A device stand-in, no Bluetooth. {@link #connectBt} always connects and reports it
 * ({@link #MSG_CONNECT_RESULT}, arg1 1). While connected, {@link #handleCmd} keeps the bytes it was
 * sent in {@link #SENT} (readable by tests), appends them to {@link #outputFile()} and reports them
 * printed ({@link #MSG_PRINT_RESULT}, arg1 1); while not connected it reports a failure (arg1 0).
 * The reports go to the handlers registered with {@link WorkService#addHandler}.
 */
public class WorkThread {

    /** Connect result, arg1 1 = connected. */
    public static final int MSG_CONNECT_RESULT = 100005;
    /** Print result, arg1 1 = printed. */
    public static final int MSG_PRINT_RESULT = 100101;

    /** Write the bytes of "bytespara1" from "intpara1", "intpara2" long. */
    public static final int CMD_WRITE = 100100;
    /** Print the Bitmap of "parce1" ("intpara1" = the widest width). */
    public static final int CMD_PRINT_PICTURE = 100108;
    /** Print the text/raw bytes of "bytespara1" from "intpara1", "intpara2" long. */
    public static final int CMD_PRINT_TEXT = 100307;

    /** One kept print job. For a picture, bytes is empty and bitmap is set. */
    public static final class Job {
        public final int cmd;
        public final byte[] bytes;
        public final Bitmap bitmap;

        Job(int cmd, byte[] bytes, Bitmap bitmap) {
            this.cmd = cmd;
            this.bytes = bytes;
            this.bitmap = bitmap;
        }
    }

    /** The bytes of every job the stand-in printed, in order, in this process. */
    public static final List<byte[]> SENT = Collections.synchronizedList(new ArrayList<>());
    /** Every job the stand-in printed, in order, in this process. */
    public static final List<Job> JOBS = Collections.synchronizedList(new ArrayList<>());

    private final File mOutput;
    private volatile boolean mConnected;
    private volatile String mAddress;

    WorkThread(Context context) {
        File dir = context != null ? context.getFilesDir() : null;
        if (dir == null) {
            dir = new File(System.getProperty("java.io.tmpdir"));
        }
        mOutput = new File(dir, "printer-standin.bin");
    }

    /** The file to which every printed job's bytes are appended. */
    public File outputFile() {
        return mOutput;
    }

    public String connectedAddress() {
        return mAddress;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void connectBt(String address) {
        mAddress = address;
        mConnected = true;
        WorkService.notifyHandlers(MSG_CONNECT_RESULT, 1);
    }

    public void disconnectBt() {
        mConnected = false;
        mAddress = null;
    }

    public void handleCmd(int cmd, Bundle data) {
        if (!mConnected || data == null) {
            WorkService.notifyHandlers(MSG_PRINT_RESULT, 0);
            return;
        }
        Job job;
        if (cmd == CMD_PRINT_PICTURE) {
            job = new Job(cmd, new byte[0], (Bitmap) data.getParcelable("parce1"));
        } else {
            byte[] all = data.getByteArray("bytespara1");
            if (all == null) {
                WorkService.notifyHandlers(MSG_PRINT_RESULT, 0);
                return;
            }
            int offset = Math.max(0, Math.min(data.getInt("intpara1", 0), all.length));
            int count = data.getInt("intpara2", all.length - offset);
            count = Math.max(0, Math.min(count, all.length - offset));
            byte[] bytes = new byte[count];
            System.arraycopy(all, offset, bytes, 0, count);
            job = new Job(cmd, bytes, null);
        }
        JOBS.add(job);
        SENT.add(job.bytes);
        try (OutputStream out = new FileOutputStream(mOutput, true)) {
            out.write(job.bytes);
        } catch (IOException ignored) {
            // the kept copy in SENT is enough
        }
        WorkService.notifyHandlers(MSG_PRINT_RESULT, 1);
    }
}
