/*
 * Reads named animation parameters for one scene. A scene comes from the app's own XML, parsed
 * into a map, unless the androidhnext package holds an XML resource of that name, in which case
 * values come through AnimSceneEx. The constructor calls checkHnextResource first, and parses XML
 * only when the flag it sets is false. getParameter then either delegates to getParameterFromHnext
 * or looks the value up under the shared key. There, a value holding a colon (and any interpolator
 * request) names a resource to resolve, and any other value is parsed as a literal; failures
 * surface as ParameterInvalidException.
 */
package com.hihonor.hnanimscene;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.animation.AnimationUtils;

import com.hihonor.android.content.res.AnimSceneEx;

import java.security.InvalidParameterException;
import java.util.HashMap;

import unnamed.ParameterKey;
import unnamed.XmlParamParser;

/**
 * The public entry for HnAnimScene.Get parameters
 *
 */
public final class AnimScene {
    /**
     * Parsed XML values keyed by ParameterKey, each read back as a String; stays null for
     * androidhnext scenes because parsing is skipped.
     */
    public HashMap params;
    public final Context context;
    public final String sceneName;
    /**
     * A single key reused for every lookup: version and sceneName are fixed here, while
     * getParameter overwrites moduleName, configName and paramName on each call, so each lookup
     * replaces the names left by the previous one.
     */
    public final ParameterKey key;
    /**
     * Set by checkHnextResource during construction; true sends every getParameter call to
     * AnimSceneEx instead of params.
     */
    public boolean isHnextScene;

    /**
     * AnimScene construction method
     *
     * @param context HnAnimScene context
     * @param sceneName HnAnimScene sceneName
     * @throws ParameterInvalidException the exception info of ParameterInvalidException
     */
    public AnimScene(Context context, String sceneName) throws ParameterInvalidException {
        this.context = context;
        this.sceneName = sceneName;
        key = new ParameterKey();
        key.version = "0";
        key.sceneName = sceneName;
        try {
            // Must run before parsing, because the flag it sets decides whether the app XML is
            // read at all.
            checkHnextResource();
            if (!isHnextScene) {
                params = XmlParamParser.parse(context, sceneName);
                // A null parse result is rejected, so a constructed non-androidhnext scene always
                // has a map.
                if (params == null) {
                    throw new ParameterInvalidException("The parsed xml content is empty!");
                }
            }
        } catch (ParameterInvalidException | Resources.NotFoundException e) {
            // A missing resource during lookup or parsing is rethrown as ParameterInvalidException
            // with the same message, so callers handle one exception type.
            throw new ParameterInvalidException(e.getMessage());
        }
    }

    /**
     * distinguish android_assets and hnext application
     *
     * @param moduleName AnimScene moduleName
     * @param configName AnimScene configName
     * @param key AnimScene key
     * @param type TypeValue
     * @param <T> AnimScene Generic function
     * @return function of <T>
     * @throws ParameterInvalidException the exception info of ParameterInvalidException
     */
    public final <T> T getParameter(String moduleName, String configName, String key, TypeValue type)
            throws ParameterInvalidException {
        if (isHnextScene) {
            return getParameterFromHnext(moduleName, configName, key, type);
        }
        this.key.moduleName = moduleName;
        this.key.configName = configName;
        this.key.paramName = key;
        // HashMap lookup relies on ParameterKey's equals and hashCode, since the same key object
        // is mutated rather than recreated.
        if (!params.containsKey(this.key)) {
            throw new ParameterInvalidException("No such parameters.");
        }
        T result = null;
        // A colon marks a resource reference; interpolators can only be loaded from resources, so
        // TYPE_INTERPOLATOR always takes this branch.
        if ((((String)params.get(this.key)).contains(":")) || (type == TypeValue.TYPE_INTERPOLATOR)) {
            // Splitting on either ':' or '/' turns a reference such as pkg:integer/name into
            // package, resource type and entry name; any other part count is rejected.
            String[] paramInfo = ((String)params.get(this.key)).split("[:/]");
            if (paramInfo== null || paramInfo.length != 3) {
                throw new ParameterInvalidException("Incorrect parameter name.");
            }
            int resId = 0;
            if (isHnextScene) {
                resId = context.getResources().getIdentifier(paramInfo[2],
                        paramInfo[1], paramInfo[0]);
            } else {
                // Only the type and entry name from the reference are used here; the lookup
                // package is the app's own, so the first part has no effect.
                resId = context.getResources().getIdentifier(paramInfo[2],
                        paramInfo[1], context.getPackageName());
            }
            // getIdentifier returns 0 when no such resource exists.
            if (resId == 0) {
                throw new ParameterInvalidException("get error resId = 0, please check parameter format");
            }

            switch (type) {
                case TYPE_STRING:
                    try {
                        result = (T)context.getResources().getString(resId);
                    } catch (Resources.NotFoundException e) {
                        throw new ParameterInvalidException(e.getMessage());
                    }
                    break;
                case TYPE_INT:
                    try {
                        result = (T)((Integer)context.getResources().getInteger(resId));
                    } catch (Resources.NotFoundException e) {
                        throw new ParameterInvalidException(e.getMessage());
                    }
                    break;
                case TYPE_FLOAT:
                    try {
                        // Resources.getFloat exists only from API level 29, so older devices get
                        // ParameterInvalidException instead of calling it.
                        if (Build.VERSION.SDK_INT < 29) {
                            throw new ParameterInvalidException(
                                    "Build SDK too old.To use this API,SDK should higher than 29");
                        }
                        result = (T)((Float)context.getResources().getFloat(resId));
                    } catch (Resources.NotFoundException | NumberFormatException e) {
                        throw new ParameterInvalidException(e.getMessage());
                    }
                    break;
                case TYPE_BOOLEAN:
                    try {
                        result = (T)((Boolean)(context.getResources().getBoolean(resId)));
                    } catch (Resources.NotFoundException e) {
                        throw new ParameterInvalidException(e.getMessage());
                    }
                    break;
                case TYPE_INTERPOLATOR:
                    try {
                        result = (T)(AnimationUtils.loadInterpolator(context, resId));
                    } catch (Resources.NotFoundException e) {
                        throw new ParameterInvalidException(e.getMessage());
                    }
                    break;
                default:
                    throw new ParameterInvalidException("Invalid type value");
            }
        } else {
            // Values without a colon are literals converted from the stored string.
            String paramValue = (String)params.get(this.key);
            switch (type) {
                case TYPE_STRING:
                    result = (T)paramValue;
                    break;
                case TYPE_INT:
                    try {
                        // Lowercase 0x selects base 16, e.g. 0x1F parses "1F" to 31; uppercase 0X
                        // goes to Integer.valueOf and fails, and values above 0x7FFFFFFF overflow
                        // parseInt; both failures become NumberFormatException messages.
                        if (paramValue.startsWith("0x")) {
                            int paramValString = Integer.parseInt(((String)params.get(this.key)).substring(2),16);
                            result = (T)((Integer)paramValString);
                        } else {
                            result = (T)((Integer)Integer.valueOf((String)params.get(this.key)));
                        }
                    } catch (Resources.NotFoundException e) {
                        throw new ParameterInvalidException(e.getMessage());
                    } catch (NumberFormatException e) {
                        throw new ParameterInvalidException("NumberFormatException: " + e.getMessage());
                    } catch (ClassCastException e) {
                        throw new ParameterInvalidException("ClassCastException: " + e.getMessage());

                    }
                    break;
                case TYPE_FLOAT:
                    try {
                        result = (T)((Float)Float.valueOf((String)params.get(this.key)));
                    } catch (NumberFormatException e) {
                        throw new ParameterInvalidException("NumberFormatException: " + e.getMessage());
                    } catch (ClassCastException e) {
                        throw new ParameterInvalidException("ClassCastException: " + e.getMessage());
                    } catch (Resources.NotFoundException e) {
                        throw new ParameterInvalidException(e.getMessage());
                    }
                    break;
                case TYPE_BOOLEAN:
                    try {
                        // Only exact lowercase true and false pass; TRUE is rejected here although
                        // Boolean.valueOf would accept it, and text such as 1 is rejected instead
                        // of becoming false.
                        if (((String)params.get(this.key)).equals("true")
                                || ((String)params.get(this.key)).equals("false")) {
                            result = (T)((Boolean)Boolean.valueOf((String)params.get(this.key)));
                        } else {
                            throw new ParameterInvalidException("parameter is not a boolean value, please check.");
                        }
                    } catch (Resources.NotFoundException e) {
                        throw new ParameterInvalidException(e.getMessage());
                    }
                    break;
                default:
                    throw new ParameterInvalidException("Invalid type value");
            }
        }
        return result;
    }

    /**
     * Passes the integer code for the type to AnimSceneEx; each literal equals TypeValue.getValue
     * for its constant (string 0 through interpolator 4). The result is cast unchecked, so a T
     * that does not match the type fails only where the caller uses it.
     */
    public final <T>T getParameterFromHnext(String moduleName, String configName, String key, TypeValue type)
            throws ParameterInvalidException {
        switch (type) {
            case TYPE_STRING:
                return (T)AnimSceneEx.getParameter(context, sceneName, moduleName, configName, key,
                        0);
            case TYPE_INT:
                return (T)AnimSceneEx.getParameter(context, sceneName, moduleName,
                        configName, key, 1);
            case TYPE_FLOAT:
                return (T)AnimSceneEx.getParameter(context, sceneName,
                        moduleName, configName, key, 2);
            case TYPE_BOOLEAN:
                return (T)AnimSceneEx.getParameter(context, sceneName,
                        moduleName, configName, key, 3);
            case TYPE_INTERPOLATOR:
                return (T)AnimSceneEx.getParameter(context, sceneName,
                        moduleName, configName, key, 4);
            default:
                throw new ParameterInvalidException("Invalid type value");
        }
    }

    /**
     * Looks for an XML resource named after the scene in the androidhnext package; getIdentifier
     * returns 0 when none exists, which selects the app's own XML.
     */
    public final void checkHnextResource() {
        try {
            int resId = context.getResources().getIdentifier(sceneName, "xml", "androidhnext");
            if (resId == 0) {
                isHnextScene = false;
            } else {
                isHnextScene = true;
            }
        } catch (InvalidParameterException e) {
            Log.d("AnimScene", "invalid parameters: " + e.getMessage());
            isHnextScene = false;
        }
        return;
    }

    /**
     * the enum of TypeValue
     */
    public enum TypeValue {
        /**
         * the index of TYPE_STRING
         */
        TYPE_STRING(0),

        /**
         * the index of TYPE_INT
         */
        TYPE_INT(1),

        /**
         * the index of TYPE_FLOAT
         */
        TYPE_FLOAT(2),

        /**
         * the index of TYPE_BOOLEAN
         */
        TYPE_BOOLEAN(3),

        /**
         * the index of TYPE_INTERPOLATOR
         */
        TYPE_INTERPOLATOR(4);

        TypeValue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
        /**
         * Field initializers run before the constructor body, so each constant keeps the index
         * passed to it rather than 0.
         */
        private int value = 0;
    }
}
