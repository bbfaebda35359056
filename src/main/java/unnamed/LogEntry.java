/*
 * Holds one log record taken from a LogEntryBuilder and renders it as a single bracketed line. The
 * builder stamps wall-clock time, process id and thread id when it is constructed, so those values
 * reflect when the builder was made, not when the entry is printed. The LogEntry constructor then
 * copies every builder field unchanged, and toString formats the header, the message and any stack
 * trace.
 */
package unnamed;

import android.os.Process;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 一条日志的数据 + 格式化 {@link #toString}.
 */
public final class LogEntry {

    public final long timestamp;
    public final String tag;
    public final long pid;
    public final long tid;
    public final String location;
    public final int level;
    public final String message;
    public final String stackTrace;

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    public LogEntry(LogEntryBuilder builder) {
        timestamp = builder.timestamp;
        pid = builder.pid;
        tid = builder.tid;
        level = builder.level;
        tag = builder.tag;
        location = builder.location;
        message = builder.message;
        stackTrace = builder.stackTrace;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(dateFormat.format(Long.valueOf(timestamp)));
        sb.append(" ");
        int i10 = level;
        // Maps Android log priorities: 3 to D, 4 to I, 5 to W, 6 to E and 7 to A. Any other value,
        // including 2, prints V; for example, level 5 gives "W".
        char c10 = i10 != 3
                ? i10 != 4
                ? i10 != 5
                ? i10 != 6 ? i10 != 7 ? 'V' : 'A' : 'E' :
                'W' : 'I' : 'D';
        sb.append(c10);
        sb.append("/");
        sb.append(tag);
        sb.append(" ");
        sb.append(pid);
        sb.append(":");
        sb.append(tid);
        sb.append(" ");
        sb.append(location);
        // A fixed ":0] " follows the location, so an entry with an empty location reads like
        // "[time W/tag 123:456 :0] message".
        sb.append(":0] ");
        sb.append(message);
        // Only a null trace is skipped. The builder's empty string still adds a line feed, so such
        // entries end with two.
        String traceStr = stackTrace;
        if (traceStr != null) {
            sb.append('\n');
            sb.append(traceStr);
        }
        sb.append("\n");
        return sb.toString();
    }

    /**
     * 封装 {@link LogEntry} 构造字段的中间构建者.
     */
    public static final class LogEntryBuilder {
        public final int level;
        public final String tag;
        public final long timestamp;
        public final long pid;
        public final long tid;
        public final String location;
        public String message;
        public final String stackTrace;

        public LogEntryBuilder(int priority, String tag) {
            level = priority;
            this.tag = tag;
            timestamp = System.currentTimeMillis();
            pid = Process.myPid();
            tid = Process.myTid();
            location = "";
            stackTrace = "";
        }
    }
}
