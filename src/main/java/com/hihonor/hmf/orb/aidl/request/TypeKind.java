package com.hihonor.hmf.orb.aidl.request;

/**
 * 类型分类.
 *
 * Type category
 */
public enum TypeKind {
    /**
     * Kinds of type reference.
     */
    CLASS,

    NamedClass
}
