package com.hihonor.popularapps.utils;

import java.util.List;

import unnamed.GsonTypeToken;

/**
 * Type token for a list of {@link AgreementUtil.LangUrlItem}.
 */
public final class LangUrlListType extends GsonTypeToken<List<? extends AgreementUtil.LangUrlItem>> {
}
