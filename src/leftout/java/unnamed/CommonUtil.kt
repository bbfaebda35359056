/*
 * Bundles unrelated helpers: reflective static-method calls guarded by an argument check, XML
 * parser and serializer helpers, and expiry checks against the system clock. It also holds
 * StringBuilder and collection-to-array extensions, AES-CBC encryption that prefixes a fresh IV, a
 * database-to-domain app detail mapper, rounded-background updates for views, and coroutine debug
 * strings. The only state the helpers share is a zero-length array reused by the array
 * conversions. invokeStaticMethodByName resolves the class and defers to invokeStaticMethod, which
 * runs checkInvokeParams before reflecting. Both view helpers route through updateBackgroundOffset
 * in the same way.
 */
package unnamed

import android.view.View
import com.hihonor.apprepo.database.entity.AppDetailPO
import com.hihonor.apprepo.database.entity.AppInfoPO
import com.hihonor.framework.common.Logger
import com.hihonor.popularapps.core.base.entity.AppDetail
import com.hihonor.popularapps.core.base.entity.AppInfo
import java.io.ByteArrayInputStream
import java.lang.reflect.InvocationTargetException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import org.xmlpull.v1.XmlSerializer

/** 工具类 */
object CommonUtil {

    /**
     * Shared result for empty collections; having no slots, it can be handed out repeatedly
     * without callers affecting each other.
     */
    private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    fun invokeStaticMethod(
        cls: Class<*>,
        methodName: String,
        paramTypes: Array<Class<*>>?,
        params: Array<Any?>?
    ): Any? {
        // Runs outside the try, so a mismatched type/argument pair reaches the caller as
        // IllegalArgumentException instead of a logged null.
        checkInvokeParams(cls, paramTypes, params)
        try {
            // getMethod finds only public methods, inherited ones included; the null receiver
            // makes this a static call, and a null array becomes an empty vararg spread.
            return cls.getMethod(methodName, *(paramTypes ?: emptyArray()))
                .invoke(null, *(params ?: emptyArray()))
        } catch (e: IllegalAccessException) {
            HnLog.logDebug("HnInvoke", "IllegalAccessException")
        } catch (e: IllegalArgumentException) {
            HnLog.logDebug("HnInvoke", "IllegalArgumentException")
        } catch (e: NoSuchMethodException) {
            HnLog.logError("HnInvoke", "NoSuchMethodException")
        } catch (e: InvocationTargetException) {
            HnLog.logDebug("HnInvoke", "InvocationTargetException")
        } catch (e: Exception) {
            HnLog.logError("HnInvoke", "Exception")
        }
        // Every caught failure ends here, so null is returned both on error and when the target
        // method itself returns null or is void.
        return null
    }

    fun invokeStaticMethodByName(
        clazz: String,
        methodName: String,
        paramTypes: Array<Class<*>>?,
        params: Array<Any?>?
    ): Any? {
        try {
            // Class.forName errors and the argument-check exception thrown by invokeStaticMethod
            // are all logged here and turned into null.
            return invokeStaticMethod(Class.forName(clazz), methodName, paramTypes, params)
        } catch (e: ClassNotFoundException) {
            HnLog.logError("HnInvoke", "ClassNotFoundException")
        } catch (e: Exception) {
            HnLog.logError("HnInvoke", "Exception")
        } catch (e: Throwable) {
            HnLog.logError("HnInvoke", "Throwable")
        }
        return null
    }

    @Throws(XmlPullParserException::class)
    fun createXmlParser(resouceDataBytes: ByteArray): XmlPullParser {
        val xmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
        val byteArrayInputStream = ByteArrayInputStream(resouceDataBytes)
        // Decodes the bytes as UTF-8; the caller owns the returned parser and drives it from its
        // first event.
        xmlPullParser.setInput(byteArrayInputStream, "UTF-8")
        return xmlPullParser
    }

    fun checkInvokeParams(
        clazz: Class<*>,
        paramsType: Array<Class<*>>?,
        params: Array<Any?>?
    ) {
        // Both arrays null means a no-argument call; one null without the other, or differing
        // lengths, throws IllegalArgumentException (require throws the same type).
        if (paramsType == null) {
            if (params != null) {
                throw IllegalArgumentException("paramsType is null, but params is not null")
            }
        } else {
            if (params == null) {
                throw IllegalArgumentException("paramsType or params should be same")
            }
            require(paramsType.size == params.size) {
                ("paramsType len:" + paramsType.size
                        + " should equal params.len:" + params.size)
            }
        }
    }

    fun writeTextTag(serializer: XmlSerializer?, tag: String?, text: String?) {
        if (text == null || serializer == null) {
            return // 文本或序列化器为空时不处理
        }
        // An empty string still writes an empty element; the tag is written without a namespace.
        serializer.startTag(null, tag).text(text).endTag(null, tag)
    }

    /**
     * A null time counts as expired; a time equal to the current millisecond still counts as valid
     * because the difference 0 passes the >= 0 test.
     */
    fun isExpired(expireTime: Long?): Boolean {
        if (expireTime == null) {
            Logger.v("e", "Method isTimeExpire input param expireTime is null.")
            return true
        }
        return try {
            val currTime = System.currentTimeMillis()
            // Example: an expiry 1000 ms ahead gives 1000, so the result is false; one 1000 ms
            // past gives -1000 and true.
            val spExpire = expireTime - currTime
            if (spExpire >= 0) {
                Logger.v("e", "isSpExpire false.")
                false
            } else {
                Logger.v("e", "isSpExpire true.")
                true
            }
        } catch (ne: NumberFormatException) {
            Logger.v("e", "isSpExpire spValue NumberFormatException.")
            true
        }
    }

    fun isExpiringSoon(expireTime: Long?): Boolean {
        if (expireTime == null) {
            Logger.v("e", "Method isTimeWillExpire input param expireTime is null.")
            return true
        }
        return try {
            // Adds a five-minute margin (5*60*1000 = 300000 ms): an expiry 4 minutes away gives
            // 240000 - 300000 < 0, so it already counts as expiring; null also returns true.
            val spExpire = expireTime - (System.currentTimeMillis() + 5 * 60 * 1000);
            if (spExpire >= 0) {
                Logger.v("e", "isSpExpire false.")
                return false;
            }
            true;
        } catch (ne: NumberFormatException) {
            Logger.v("e", "isSpExpire spValue NumberFormatException.")
            true;
        }
    }

    /**
     * Appends [value] to this builder, through [transform] when one is given.
     */
    fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence)?) {
        // A given transform takes precedence over the type dispatch and receives null values too.
        if (transform != null) append(transform(value)) else {
            when (value) {
                // StringBuilder appends the text "null" for a null CharSequence; a Char goes to
                // the char overload rather than through toString.
                null -> append(null as CharSequence?)
                is CharSequence -> append(value)
                is Char -> append(value)
                else -> append(value.toString())
            }
        }
    }

    fun StringBuilder.appendObjectSummary(obj: LifecycleProvider?) {
        if (obj == null) {
            append("null")
        } else {
            val cls = obj.javaClass
            var simpleName = cls.simpleName
            // Anonymous classes have an empty simple name; the fallback strips the package, so a
            // name like a.b.Outer$1 becomes Outer$1.
            if (simpleName.isEmpty()) {
                simpleName = cls.name
                val lastDot = simpleName.lastIndexOf('.')
                if (lastDot > 0) simpleName = simpleName.substring(lastDot + 1)
            }
            append(simpleName)
            append('{')
            // The identity hash in hex tells instances apart even when the class overrides
            // hashCode.
            append(Integer.toHexString(System.identityHashCode(obj)))
        }
    }

    /**
     * Type 1 selects AltCodec; 0 and every other value, negatives included, fall back to
     * DefaultCodec.
     */
    fun createByType(type: Int): PopularAppsUtil = when (type) {
        0 -> DefaultCodec()
        1 -> AltCodec()
        else -> DefaultCodec()
    }

    // AES/CBC/PKCS5Padding 加密 iv + 加密后的数据
    fun aesCbcEncrypt(data: ByteArray?, key: ByteArray): ByteArray {
        var result: ByteArray
        // A fresh 16-byte IV is drawn on each call, so the same data and key give different output
        // each time.
        val iv = RandomBytes.generate(16)
        val randomArrkey16 = key
        // 检查输入参数有效性
        if (data == null || data.isEmpty() || randomArrkey16.size < 16 || iv.size < 16) {
            // Only a key shorter than 16 bytes is rejected here; other lengths that AES does not
            // accept surface as InvalidKeyException below.
            SafeLog.logError("lx0", "cbc encrypt param is not right")
            result = byteArrayOf()
        } else {
            val secretKey: Key = SecretKeySpec(randomArrkey16, "AES")
            var cipher: Cipher
            try {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val ivspec = IvParameterSpec(iv)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivspec)
                result = cipher.doFinal(data)
            } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
                SafeLog.logError("lx0", "NoSuchAlgorithmException: " + noSuchAlgorithmException.message)
                result = byteArrayOf()
            } catch (noSuchPaddingException: NoSuchPaddingException) {
                SafeLog.logError("lx0", "NoSuchPaddingException: " + noSuchPaddingException.message)
                result = byteArrayOf()
            } catch (invalidKeyException: InvalidKeyException) {
                SafeLog.logError("lx0", "InvalidKeyException: " + invalidKeyException.message)
                result = byteArrayOf()
            } catch (invalidAlgorithmParameterException: InvalidAlgorithmParameterException) {
                SafeLog.logError(
                    "lx0",
                    "InvalidAlgorithmParameterException: " + invalidAlgorithmParameterException.message
                )
                result = byteArrayOf()
            } catch (illegalBlockSizeException: IllegalBlockSizeException) {
                SafeLog.logError("lx0", "IllegalBlockSizeException: " + illegalBlockSizeException.message)
                result = byteArrayOf()
            } catch (badPaddingException: BadPaddingException) {
                SafeLog.logError("lx0", "BadPaddingException: " + badPaddingException.message)
                result = byteArrayOf()
            }
        }
        // 创建结果数组：IV + 密文
        val encryptedData = ByteArray(iv.size + result.size)
        // The IV always comes first: 20 bytes of data pad to 32, so 16 + 32 = 48 bytes are
        // returned; on rejected input or any caught exception result is empty and only the 16-byte
        // IV is returned.
        iv.copyInto(encryptedData, 0, 0, iv.size)
        result.copyInto(encryptedData, iv.size, 0, result.size)
        return encryptedData
    }

    fun Any?.identityHex(): String {
        // System.identityHashCode gives 0 for null, so a null receiver yields "0".
        return Integer.toHexString(System.identityHashCode(this))
    }

    /**
     * Returns the first of the next two states (cycling through 0..2) after [current]
     * that [flags] allows: state 0 always, state 1 with bit 0x01, state 2 with bit 0x02.
     * Returns [current] when neither is allowed.
     */
    fun cycleState(current: Int, flags: Int): Int {
        // Tries current+1 and then current+2, modulo 3. Because 0 is always allowed, the fallback
        // to current is reached only from 0 when neither flag bit is set. Example: current 0 with
        // flags 0x02 skips 1 and returns 2; current 1 returns 2 if bit 0x02 is set, else 0.
        for (value in 1..2) {
            val next = (current + value) % 3
            when (next) {
                0 -> return next
                1 -> if (flags and 0x01 != 0) return next
                2 -> if (flags and 0x02 != 0) return next
            }
        }
        return current
    }

    fun Collection<*>.toObjectArray(): Array<Any?> {
        // Size is only a first guess; the loop follows the iterator, trimming if it yields fewer
        // elements and growing if it yields more.
        val size = size
        if (size == 0) return EMPTY_ARRAY
        val iter = iterator()
        if (!iter.hasNext()) return EMPTY_ARRAY
        var result: Array<Any?> = arrayOfNulls(size)
        var index = 0
        while (true) {
            result[index++] = iter.next()
            if (index >= result.size) {
                if (!iter.hasNext()) return result
                // grow by half, capped near the maximum array size
                var newSize = (index * 3 + 1) ushr 1
                if (newSize <= index) {
                    if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!iter.hasNext()) {
                // The iterator ran out early, so the array is trimmed to the elements actually
                // copied.
                return result.copyOf(index)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> Collection<*>.toTypedArray(holder: Array<T>): Array<T> {
        val target = holder as Array<Any?>
        val size = size
        if (size != 0) {
            val iter = iterator()
            if (iter.hasNext()) {
                // Reuses the caller's array when it has room; otherwise allocates one with the
                // same component type and the collection's size.
                var array: Array<Any?> = if (size <= target.size) {
                    target
                } else {
                    java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
                }
                var index = 0
                while (true) {
                    array[index++] = iter.next()
                    if (index >= array.size) {
                        if (!iter.hasNext()) return array as Array<T>
                        // grow by half, capped near the maximum array size
                        var newSize = (index * 3 + 1) ushr 1
                        if (newSize <= index) {
                            if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        array = array.copyOf(newSize)
                    } else if (!iter.hasNext()) {
                        // When the caller's array is only partly filled, the slot after the last
                        // element is set to null as an end marker; e.g. 3 elements in a holder of
                        // 5 leave holder[3] null and holder[4] untouched.
                        if (array === target) {
                            target[index] = null
                            return holder
                        }
                        return array.copyOf(index) as Array<T>
                    }
                }
            }
        }
        // Empty collection: the holder is returned with its first slot nulled, if it has one.
        if (target.isNotEmpty()) {
            target[0] = null
        }
        return holder
    }

    /**
     * Copies each field one-to-one from the database entity into a new AppDetail; the source
     * entity is only read.
     */
    fun toAppDetail(appInfoPO: AppDetailPO): AppDetail {
        val appDetail = AppDetail()
        appDetail.setAppId(appInfoPO.getAppId())
        appDetail.setAgeLimit(appInfoPO.getAgeLimit())
        appDetail.setApkSize(appInfoPO.getApkSize())
        appDetail.setAppName(appInfoPO.getAppName())
        appDetail.setBrief(appInfoPO.getBrief())
        appDetail.setDownNum(appInfoPO.getDownNum())
        appDetail.setIconAddress(appInfoPO.getIconAddress())
        appDetail.setPackageName(appInfoPO.getPackageName())
        appDetail.setPreview(appInfoPO.getPreview())
        appDetail.setStars(appInfoPO.getStars())
        appDetail.setVersionCode(appInfoPO.getVersionCode())
        appDetail.setVersionName(appInfoPO.getVersionName())
        appDetail.setLandScape(appInfoPO.isLandScape())
        appDetail.setLanguage(appInfoPO.getLanguage())
        appDetail.setPkgChannel(appInfoPO.getPkgChannel())
        appDetail.setSubChannel(appInfoPO.getSubChannel())
        appDetail.setReqPkgChannel(appInfoPO.getReqPkgChannel())
        appDetail.setReqSubChannel(appInfoPO.getReqSubChannel())
        appDetail.setPrivacyAgreement(appInfoPO.getPrivacyAgreement())
        appDetail.setCompany(appInfoPO.getCompany())
        appDetail.setUpdaterTimestamp(appInfoPO.getUpdaterTimestamp())
        return appDetail
    }

    /**
     * Sets [radius] on the view's background when it is a [RoundedDrawable].
     */
    fun setBackgroundRadius(
        view: View,
        radius: Float
    ) {
        // A view with no background takes neither branch, since null is not a RoundedDrawable.
        view.background.let {
            if (it is RoundedDrawable) {
                it.radius = radius
            }
        }
    }

    /**
     * Updates the offset of the view's background when it is a [RoundedDrawable].
     */
    fun refreshBackgroundRadius(view: View) {
        view.background.let {
            if (it is RoundedDrawable) {
                updateBackgroundOffset(view, it)
            }
        }
    }

    /**
     * Update the background offset of the rounded drawable.
     */
    fun updateBackgroundOffset(view: View, drawable: RoundedDrawable) {
        // Offsets are tracked only for drawables with an enabled shadow; otherwise the stored
        // offset is left as it is.
        if (drawable.state.shadow?.enabled == true) {
            var offset = 0f
            var parentView = view.parent
            // Walks upward until a parent is no longer a View, which ends the sum at the top of
            // the view hierarchy.
            while (parentView is View) {
                // sum up the offsets of all ancestor views
                offset += ViewSupport.viewCache.getOffset(parentView)
                parentView = parentView.parent
            }
            // invalidateState runs only when the summed offset differs from the stored one, so
            // repeated refreshes with unchanged ancestors skip it.
            if (drawable.state.offset != offset) {
                drawable.state.offset = offset
                drawable.invalidateState()
            }
        }
    }

    /**
     * CompletedMarker instances use their own toString. Any other continuation gets its toString
     * plus its identity hash, falling back to the class name when toString throws.
     */
    inline fun Continuation<*>.safeToString(): String =
        if (this is CompletedMarker) toString() else {
            try { "${this}@${identityHex()}" } catch (e: Throwable) { "${javaClass.name}@${identityHex()}" }
        }
}
