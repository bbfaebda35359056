/*
 * Holds fixed audio attribute values and builds a platform AudioAttributes from them on first
 * request, then caches it in a public field. The default constructor sets content type 0, flags 0,
 * usage 1 and capture policy 1. equals and hashCode use only these four ints and ignore the cached
 * object.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesCompat {

    public static final AudioAttributesCompat DEFAULT = new AudioAttributesCompat();


    public AudioAttributes audioAttributes;
    public final int allowedCapturePolicy;
    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttributesCompat() {
        contentType = 0;
        flags = 0;
        usage = 1;
        allowedCapturePolicy = 1;
    }

    public final AudioAttributes getAudioAttributes() {
        // The object is built once and reused afterwards. The four source fields are final, so the
        // cache cannot drift from them through this class.
        if (audioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                    .setContentType(contentType)
                    .setFlags(flags)
                    .setUsage(usage);
            // The allowed capture policy setter is only available from API level 29, so older
            // devices build the attributes without it.
            if (Defaults.SDK_INT >= 29) {
                AudioAttributesApi29.setAllowedCapturePolicy(builder, allowedCapturePolicy);
            }
            audioAttributes = builder.build();
        }
        return audioAttributes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AudioAttributesCompat.class != o.getClass()) {
            return false;
        }
        AudioAttributesCompat other = (AudioAttributesCompat) o;
        return contentType == other.contentType
                && flags == other.flags
                && usage == other.usage
                && allowedCapturePolicy == other.allowedCapturePolicy;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, so equal instances produce equal
        // hashes.
        int result = 17;
        result = 31 * result + contentType;
        result = 31 * result + flags;
        result = 31 * result + usage;
        result = 31 * result + allowedCapturePolicy;
        return result;
    }
}
