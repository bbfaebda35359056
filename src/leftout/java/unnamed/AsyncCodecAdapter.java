/*
 * Holds a MediaCodec together with the handler thread that drives it, a shared error slot and a
 * condition used to wait on that thread. flush() makes a blocking round trip: it drops pending
 * handler messages, closes the condition, posts a flush request, waits for the thread to reopen
 * the condition, then rethrows any error the thread stored. A static pool hands out reusable
 * parameter holders for queued messages.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/** Holds a codec with its handler thread and pools the parameters of queued messages. */
public final class AsyncCodecAdapter {

  public static final Object poolLock = new Object();
  public static final ArrayDeque<MessageParams> messagePool = new ArrayDeque<>();

  public final boolean needsWorkaround;
  public final MediaCodec codec;
  public final HandlerThread handlerThread;
  public final AtomicReference<RuntimeException> pendingError;
  public final ConditionVariable conditionVariable;

  public CodecHandler handler;
  public boolean asyncEnabled;

  public AsyncCodecAdapter(MediaCodec codec, HandlerThread handlerThread, boolean forceWorkaround) {
    conditionVariable = new ConditionVariable();
    this.codec = codec;
    this.handlerThread = handlerThread;
    pendingError = new AtomicReference<>();
    String manufacturer;
    // The assignment sits inside the condition, so the manufacturer is only read when the
    // workaround is not forced; it then matches one of two lowercase names.
    needsWorkaround =
        forceWorkaround
            || (manufacturer = TextUtil.toLowerCase(DeviceInfo.manufacturer)).contains("samsung")
            || manufacturer.contains("motorola");
  }

  /**
   * A pooled holder keeps its old field values, so whoever fills one must set every field;
   * cryptoInfo is allocated once per holder and survives reuse.
   */
  public static final class MessageParams {
    public int index;
    public int size;
    public int offset;

    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
  }

  public static MessageParams obtain() {
    synchronized (messagePool) {
      return messagePool.isEmpty() ? new MessageParams() : messagePool.removeFirst();
    }
  }

  public final void flush() {
    if (!asyncEnabled) {
      return;
    }
    try {
      int sdkInt = DeviceInfo.sdkInt;
      // A null token removes every pending message and callback, so no queued work runs after the
      // flush request.
      handler.removeCallbacksAndMessages(null);
      synchronized (conditionVariable) {
        // The condition is closed before the request is sent, so the wait below cannot pass on an
        // open state left from an earlier round.
        conditionVariable.isOpen = false;
      }
      // Message 2 asks the handler thread to flush; it reopens the condition when done.
      handler.obtainMessage(2).sendToTarget();
      synchronized (conditionVariable) {
        while (!conditionVariable.isOpen) {
          conditionVariable.wait();
        }
      }
      // getAndSet clears the slot, so each stored error is thrown once only.
      RuntimeException error = pendingError.getAndSet(null);
      if (error != null) {
        throw error;
      }
    } catch (InterruptedException e) {
      // Keep the interrupted status flag set.
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}
