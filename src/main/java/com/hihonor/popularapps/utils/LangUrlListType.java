package com.hihonor.popularapps.utils;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for a list of {@link AgreementUtil.LangUrlItem}.
 */
public final class LangUrlListType extends TypeToken<List<? extends AgreementUtil.LangUrlItem>> {
}
