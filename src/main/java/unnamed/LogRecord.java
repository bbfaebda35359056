/*
 * Captures one log entry at construction: its level, a fixed tag, the time, the process and thread
 * ids, and the calling source file and line. Callers fill the message builder afterwards. toString
 * then formats a bracketed header followed by a space and the message text, and it rebuilds this
 * string on every call.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogRecord {
    public final int level;                     // 日志级别
    public final String tag;                    // 日志标签
    public final StringBuilder messageBuilder = new StringBuilder();                  // 日志消息
    public String fileName;                 // 日志文件名
    public int lineNumber;                      // 日志行号
    public long timeMillis = 0L;                 // 日志时间
    public long threadId = 0;                   // 线程 ID
    public final int processId;                     // 进程 ID

    public LogRecord(int level) {
        this.level = level;
        this.tag = "BridgeActivity";
        this.timeMillis = System.currentTimeMillis();
        Thread currentThread = Thread.currentThread();
        this.threadId = currentThread.getId();
        processId = android.os.Process.myPid();
        // Element 8 of the current thread's stack is taken as the caller; when the stack has 8 or
        // fewer elements, fileName stays null and lineNumber stays 0.
        StackTraceElement[] elements = currentThread.getStackTrace();
        if (elements.length > 8) {
            StackTraceElement caller = elements[8];
            this.fileName = caller.getFileName();
            this.lineNumber = caller.getLineNumber();
        }
    }

    public final void appendHeader(StringBuilder stringBuilder) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
                Locale.getDefault());
        stringBuilder.append('[');
        stringBuilder.append(simpleDateFormat.format(timeMillis));
        stringBuilder.append(' ');
        final String levelText;     // 日志级别
        // Levels other than android.util.Log DEBUG, INFO, WARN and ERROR are printed as their
        // number; VERBOSE (2), for example, appears as "2".
        switch (level) {
            case Log.DEBUG:
                levelText = "D";
                break;
            case Log.INFO:
                levelText = "I";
                break;
            case Log.WARN:
                levelText = "W";
                break;
            case Log.ERROR:
                levelText = "E";
                break;
            default:
                levelText = String.valueOf(level);
                break;
        }
        stringBuilder.append(levelText);
        stringBuilder.append('/');
        stringBuilder.append(tag);
        stringBuilder.append('/');
        stringBuilder.append((String) null);
        stringBuilder.append(' ');
        stringBuilder.append(processId);
        stringBuilder.append(':');
        stringBuilder.append(threadId);
        stringBuilder.append(' ');
        stringBuilder.append(fileName);
        stringBuilder.append(':');
        stringBuilder.append(lineNumber);
        stringBuilder.append(']');
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        appendHeader(stringBuilder);
        stringBuilder.append(' ');
        stringBuilder.append(messageBuilder.toString());
        return stringBuilder.toString();
    }
}
