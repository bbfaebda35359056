/*
 * Groups separate static helpers: writing text to a cache file and returning a FileProvider uri,
 * null checks over an array prefix, and colour math between L*, sRGB and XYZ. It also parses a
 * metadata table out of a mapped big-endian table directory and scans MP4-style atoms for an
 * accepted ftyp brand. The helpers share only the constant tables at the top, and the class
 * doubles as an InstanceCreator producing a new ConcurrentSkipListMap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.Result;

public final class ImageColorUtils implements InstanceCreator {
   public static final float[][] xyzToCone = new float[][]{
      {0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}
   };
   public static final float[][] coneToXyz = new float[][]{
      {1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}
   };

   /**
    * Reference white in XYZ, scaled so Y is 100; lstarToArgb multiplies its relative x, y and z by
    * these three values.
    */
   public static final float[] whitePoint = new float[]{95.047F, 100.0F, 108.883F};

   /**
    * Rows give X, Y and Z from linear sRGB; the middle row holds the luminance weights, which sum
    * to 1.
    */
   public static final float[][] srgbToXyz = new float[][]{
      {0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}
   };

   /**
    * Additional 32-bit ftyp brand values that hasSupportedBrand accepts besides its two inline
    * checks; they are scanned linearly, so their order does not matter.
    */
   public static final int[] brandCodes = new int[]{
      1769172845,
      1769172786,
      1769172787,
      1769172788,
      1769172789,
      1769172790,
      1769172793,
      1635148593,
      1752589105,
      1751479857,
      1635135537,
      1836069937,
      1836069938,
      862401121,
      862401122,
      862417462,
      862417718,
      862414134,
      862414646,
      1295275552,
      1295270176,
      1714714144,
      1801741417,
      1295275600,
      1903435808,
      1297305174,
      1684175153,
      1769172332,
      1885955686
   };

   /**
    * Returns null for null or empty content. Otherwise it writes the content to appList.txt in a
    * files folder under the cache dir, replacing earlier contents, and returns a uri from
    * FileProvider for the fixed authority. An error while creating the folder, the file or the uri
    * is logged and yields null.
    */
   public static Uri buildFileProviderUri(Context context, String content) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (content != null && content.length() != 0) {
         Object result;
         try {
            // getCanonicalPath can throw IOException, which the outer catch turns into a failed
            // Result.
            File dir = new File(context.getCacheDir().getCanonicalPath() + File.separator + "files");
            dir.mkdirs();
            File file = new File(dir, "appList.txt");
            if (!file.exists()) {
               file.createNewFile();
            }

            // A failed write is only logged; the uri is still built
            try (Writer writer = new FileWriter(file)) {
               writer.write(content);
               writer.flush();
            } catch (Throwable writerError) {
               PopularAppsUtil.logErrorWithThrowable("f6", "writer throwable", writerError);
            }

            result = Result.constructor_impl(FileProvider.a(context, "com.hihonor.popularapps.fileprovider").b(file));
         } catch (Throwable e) {
            result = Result.constructor_impl(kotlin.ResultKt.createFailure(e));
         }

         Throwable failure = Result.exceptionOrNull_impl(result);
         if (failure != null) {
            PopularAppsUtil.logErrorWithThrowable("FileProviderUtil", "buildFileProviderUri throwable", failure);
         }

         // The Result holds either the Uri or a failure, and a failure maps to null.
         return (Uri) (Result.isFailure_impl(result) ? null : result);
      } else {
         PopularAppsUtil.logInfo("FileProviderUtil", "buildFileProviderUri str isNullOrEmpty");
         return null;
      }
   }

   @CanIgnoreReturnValue
   public static void checkNoNulls(int count, Object[] array) {
      for (int i = 0; i < count; i++) {
         if (array[i] == null) {
            throw new NullPointerException(ErrorLogger.concat("at index ", i));
         }
      }
   }

   /**
    * Maps CIE L* lightness to a grey ARGB through XYZ. Values below 1 give opaque black
    * (0xFF000000) and values above 99 give opaque white (-1). In between, fy = (L+16)/116, and X,
    * Y and Z all get the same relative value, so the colour lies on the white-point axis. E.g. L*
    * 50 gives fy ≈ 0.5690, a cube ≈ 0.1842 and Y ≈ 18.42.
    */
   public static int lstarToArgb(float lStar) {
      if (lStar < 1.0F) {
         return -16777216;
      } else if (lStar > 99.0F) {
         return -1;
      } else {
         float fy = (lStar + 16.0F) / 116.0F;
         // Y takes the cube above L* 8 and L/903.2963 below it; 903.2963 is the CIE kappa
         // constant.
         float y = lStar > 8.0F ? fy * fy * fy : lStar / 903.2963F;
         float cube = fy * fy * fy;
         boolean aboveEpsilon;
         if (cube > 0.008856452F) {
            aboveEpsilon = true;
         } else {
            aboveEpsilon = false;
         }

         // X and Z switch on whether the cube exceeds the CIE epsilon 0.008856452 instead, and L*
         // 8 gives a cube of about that epsilon, so both tests split the range at nearly the same
         // point.
         float x = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
         float z = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;

         float[] fArray = whitePoint;
         return ColorUtils.argbFromXyz(x * fArray[0], y * fArray[1], z * fArray[2]);
      }
   }

   /**
    * Undoes sRGB gamma for an 8-bit channel and scales the result to 0..100. Values at or below
    * 0.04045 use the linear segment and the rest use the 2.4 power curve; e.g. 255 gives 100, 0
    * gives 0 and 128 gives about 21.59.
    */
   public static float channelToLinearPercent(int channel) {
      float normalized = (float)channel / 255.0F;
      if (normalized <= 0.04045F) {
         normalized /= 12.92F;
      } else {
         normalized = (float)Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316);
      }

      return 100.0F * normalized;
   }

   /**
    * Works on a duplicate, so the caller's buffer position and byte order stay unchanged. It skips
    * 4 bytes, reads an unsigned 16-bit table count (more than 100 is rejected), skips 6, then
    * scans 16-byte records of tag, skipped int, offset and skipped int for the meta tag. Inside
    * that table it skips 12 bytes, reads an entry count and scans 12-byte entries of tag, offset
    * and skipped int. A missing table or entry throws IOException.
    */
   public static MetadataBox readHeifMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
      ByteBuffer byteBuffer = mappedByteBuffer.duplicate();
      byteBuffer.order(ByteOrder.BIG_ENDIAN);
      byteBuffer.position(byteBuffer.position() + 4);
      int tableCount = byteBuffer.getShort() & '\uffff';
      if (tableCount > 100) {
         throw new IOException("Cannot read metadata.");
      } else {
         byteBuffer.position(byteBuffer.position() + 6);
         long metaOffset = -1L;
         boolean found = false;

         for (int i = 0; i < tableCount; i++) {
            int tag = byteBuffer.getInt();
            byteBuffer.position(byteBuffer.position() + 4);
            long offset = (long)byteBuffer.getInt() & 4294967295L;
            byteBuffer.position(byteBuffer.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
               found = true;
               metaOffset = offset;
               break;
            }
         }

         if (found) {
            // Equivalent to position(metaOffset); an offset past the limit makes position throw
            // IllegalArgumentException rather than IOException.
            byteBuffer.position(byteBuffer.position() + (int)(metaOffset - (long)byteBuffer.position()));
            byteBuffer.position(byteBuffer.position() + 12);
            long entryCount = (long)byteBuffer.getInt() & 4294967295L;

            for (int i = 0; i < entryCount; i++) {
               int tag = byteBuffer.getInt();
               long dataOffset = (long)byteBuffer.getInt() & 4294967295L;
               byteBuffer.getInt();
               // 'Emji' or 'emji' entry
               if (1164798569 == tag || 1701669481 == tag) {
                  // Entry offsets are relative to the start of the meta table, not to the buffer.
                  byteBuffer.position((int)(dataOffset + metaOffset));
                  MetadataBox metadataBox = new MetadataBox();
                  byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                  // The root offset is relative to where it is stored: e.g. at position 200, a
                  // stored 12 puts the table at 212. The vtable sits at the table minus the signed
                  // int stored there, and its first short is read as the vtable size. The returned
                  // box keeps this duplicate in little-endian order.
                  int tablePosition = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
                  metadataBox.buffer = byteBuffer;
                  metadataBox.tablePosition = tablePosition;
                  metadataBox.vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                  metadataBox.vtableSize = metadataBox.buffer.getShort(metadataBox.vtableStart);
                  return metadataBox;
               }
            }
         }

         throw new IOException("Cannot read metadata.");
      }
   }

   /**
    * Peeks through MP4-style atoms in at most the first 4096 bytes, or the whole input when it is
    * known and shorter, looking for an ftyp atom with an accepted brand and noting any moof or
    * mvex atom. It returns true only when such a brand was found and the fragmentation seen
    * matches the fragmented argument.
    */
   public static boolean hasSupportedBrand(ExtractorInput2 input, boolean fragmented, boolean acceptHeic) throws IOException {
      long length = input.getLength();
      boolean lengthKnown = length != -1L;
      // An unknown length (-1) or a length above 4096 caps the search at 4096 bytes; e.g. a
      // 1000-byte input searches 1000.
      int bytesToSearch = (int) (lengthKnown && length <= 4096L ? length : 4096L);
      BitReader2 bitReader2 = new BitReader2(64);
      int bytesSearched = 0;
      boolean foundGoodFileType = false;
      boolean isFragmented = false;

      while (bytesSearched < bytesToSearch) {
         bitReader2.reset(8);
         // A false return ends the scan without an error, so the result depends on what was
         // already found.
         if (!input.peekFullyOptional(bitReader2.data, 0, 8, true)) {
            break;
         }

         long atomSize = bitReader2.readUnsignedInt();
         int atomType = bitReader2.readInt();
         int headerSize;
         if (atomSize == 1L) {
            // 64-bit atom size follows the header
            input.copyBytes(8, 8, bitReader2.data);
            bitReader2.setLimit(16);
            atomSize = bitReader2.readUnsignedLong();
            headerSize = 16;
         } else {
            if (atomSize == 0L) {
               // atom extends to the end of the input
               long endPosition = input.getLength();
               if (endPosition != -1L) {
                  // The size is the remaining bytes plus the 8 header bytes already peeked; with
                  // an unknown length it stays 0, and the size check below returns false.
                  atomSize = endPosition - input.getPeekPosition() + 8;
               }
            }
            headerSize = 8;
         }

         if (atomSize < (long)headerSize) {
            return false;
         }

         bytesSearched += headerSize;
         // 'moov'
         if (atomType == 1836019574) {
            // The contents of moov are walked into rather than skipped, by widening the window by
            // the atom size, clamped to a known length.
            bytesToSearch += (int) atomSize;
            if (lengthKnown && bytesToSearch > length) {
               bytesToSearch = (int) length;
            }
            continue;
         }

         // 'moof' or 'mvex'
         if (atomType == 1836019558 || atomType == 1836475768) {
            isFragmented = true;
            break;
         }

         // An atom whose data reaches past the window stops the scan without its data being read.
         if (bytesSearched + atomSize - (long)headerSize >= bytesToSearch) {
            break;
         }

         int atomDataSize = (int) (atomSize - (long)headerSize);
         bytesSearched += atomDataSize;
         // 'ftyp'
         if (atomType == 1718909296) {
            if (atomDataSize < 8) {
               return false;
            }

            bitReader2.reset(atomDataSize);
            input.copyBytes(0, atomDataSize, bitReader2.data);
            // Brands are 4-byte words: word 0 is the major brand, word 1 is skipped and the rest
            // follow. The first accepted brand ends the loop, and if none is accepted the input is
            // rejected.
            int brandCount = atomDataSize / 4;
            for (int i = 0; i < brandCount; i++) {
               if (i == 1) {
                  // minor version
                  bitReader2.skipBytes(4);
                  continue;
               }

               int brand = bitReader2.readInt();
               // A brand is accepted when its upper 24 bits match the inline value, when it equals
               // the value gated by acceptHeic, or when it appears in brandCodes.
               boolean supported = brand >>> 8 == 3368816 || (brand == 1751476579 && acceptHeic);
               if (!supported) {
                  for (int code : brandCodes) {
                     if (code == brand) {
                        supported = true;
                        break;
                     }
                  }
               }

               if (supported) {
                  foundGoodFileType = true;
                  break;
               }
            }

            if (!foundGoodFileType) {
               return false;
            }
         } else if (atomDataSize != 0) {
            input.advancePeekPosition(atomDataSize);
         }
      }

      // E.g. an accepted ftyp with no moof or mvex seen returns true only when fragmented is
      // false.
      return foundGoodFileType && fragmented == isFragmented;
   }

   /**
    * Y for L* 50 by the cube branch: (66/116)^3 × 100 ≈ 18.42, the same Y that lstarToArgb
    * computes for L* 50.
    */
   public static float midGrayLuminance() {
      double y = (50.0f + 16.0) / 116.0;
      return 100.0f * (float) Math.pow(y, 3.0);
   }

   // ------------------------------
   // InstanceCreator implementation
   // ------------------------------
   @Override
   public Object construct() {
      // Each call returns a new empty map, so instances share no state.
      return new ConcurrentSkipListMap<>();
   }

}
